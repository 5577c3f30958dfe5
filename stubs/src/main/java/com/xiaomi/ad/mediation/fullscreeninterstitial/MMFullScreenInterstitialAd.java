// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.StandInAd;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener mListener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * This stub only reports shown and closed; the real SDK also reports clicks, video completion
     * and render failures.
     */
    public void showAd(Activity activity) {
        activity.addContentView(StandInAd.adView(activity, "Interstitial", () -> mListener.onAdClosed(this)),
                new FrameLayout.LayoutParams(-1, -1));
        mListener.onAdShown(this);
    }
}
