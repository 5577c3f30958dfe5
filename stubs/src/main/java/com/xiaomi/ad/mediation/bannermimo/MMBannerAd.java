// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: its close control
// dismisses the banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.view.View;

import com.xiaomi.ad.mediation.StandInAd;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    final View mView;
    private AdBannerActionListener mListener;

    MMBannerAd(Context context) {
        mView = StandInAd.adView(context, "Banner", () -> {
            if (mListener != null) {
                mListener.onAdDismissed();
            }
        });
    }

    public void show(AdBannerActionListener listener) {
        mListener = listener;
        listener.onAdShow();
    }
}
