// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: a load's settings.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public static final class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;
    }

    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public int videoOrientation = Orientation.ORIENTATION_VERTICAL;
    public boolean supportDeeplink;
    public int adCount = 1;
    public Activity mActivity;
    public ViewGroup mBannerContainer;

    public void setRewardVideoActivity(Activity activity) {
        mActivity = activity;
    }

    public void setInsertActivity(Activity activity) {
        mActivity = activity;
    }

    public void setBannerActivity(Activity activity) {
        mActivity = activity;
    }

    public void setFeedActivity(Activity activity) {
        mActivity = activity;
    }

    public void setBannerContainer(ViewGroup container) {
        mBannerContainer = container;
    }
}
