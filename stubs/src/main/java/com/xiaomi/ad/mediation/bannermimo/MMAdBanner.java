// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: a loaded banner goes
// into the container that the load's settings name.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends StandInAd {
    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    public MMAdBanner(Context context, String unitId) {
        super(context, unitId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(listener::onBannerAdLoadError, () -> {
            MMBannerAd ad = new MMBannerAd(config.mActivity);
            config.mBannerContainer.addView(ad.mView);
            listener.onBannerAdLoaded(Collections.singletonList(ad));
        });
    }
}
