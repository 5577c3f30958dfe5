// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: one feed ad as the
// server sends it; registerView puts the caller's template into its container.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd {
    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public static class Image {
        private final String mUrl;

        Image(String url) {
            mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }
    }

    private final String mTitle;
    private final String mDescription;
    private final String mCTAText;
    private final Bitmap mAdLogo;
    private final int mPatternType;
    private final List<Image> mImageList = new ArrayList<>();
    private View mTemplate;

    public MMFeedAd(String title, String description, String ctaText, Bitmap adLogo, int patternType,
                    String... imageUrls) {
        mTitle = title;
        mDescription = description;
        mCTAText = ctaText;
        mAdLogo = adLogo;
        mPatternType = patternType;
        for (String url : imageUrls) {
            mImageList.add(new Image(url));
        }
    }

    /**
     * Ignores context, clickableViews, creativeViews and videoListener and only adds the template
     * and reports onAdShown, so onAdClicked never fires in this stub, unlike the SDK, which
     * reports clicks on the registered clickable views.
     */
    public void registerView(Context context, ViewGroup container, View template, List<View> clickableViews,
                             List<View> creativeViews, FrameLayout.LayoutParams lp,
                             FeedAdInteractionListener listener, Object videoListener) {
        mTemplate = template;
        container.addView(template, lp);
        listener.onAdShown(this);
    }

    /**
     * The video of a pattern 5 ad: a plain black view here.
     */
    public View getVideoView(Context context) {
        View video = new View(context);
        video.setBackgroundColor(Color.BLACK);
        return video;
    }

    public void destroy() {
        if (mTemplate != null && mTemplate.getParent() != null) {
            ((ViewGroup) mTemplate.getParent()).removeView(mTemplate);
        }
        mTemplate = null;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCTAText() {
        return mCTAText;
    }

    public Bitmap getAdLogo() {
        return mAdLogo;
    }

    public int getPatternType() {
        return mPatternType;
    }

    public List<Image> getImageList() {
        return mImageList;
    }
}
