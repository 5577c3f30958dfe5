// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: the video "plays" for
// PLAY_TIME on the main looper's clock; closing it before then skips it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

public class MMRewardVideoAd {
    public static final long PLAY_TIME = 15000;

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private RewardVideoAdInteractionListener mListener;
    private boolean mComplete;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Clicks and errors are never reported here, while the real SDK reports both from the shown
     * ad.
     */
    public void showAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable complete = () -> {
            mComplete = true;
            mListener.onAdVideoComplete(this);
            mListener.onAdReward(this, new MMAdReward());
        };
        mComplete = false;
        activity.addContentView(StandInAd.adView(activity, "Reward video", () -> {
            handler.removeCallbacks(complete);
            if (!mComplete) {
                mListener.onAdVideoSkipped(this);
            }
            mListener.onAdClosed(this);
        }), new FrameLayout.LayoutParams(-1, -1));
        handler.postDelayed(complete, PLAY_TIME);
        mListener.onAdShown(this);
    }
}
