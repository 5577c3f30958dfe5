// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: it serves the feed ads
// that its caller put on mServerFill, as the ad server would fill them.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends StandInAd {
    public static final List<MMFeedAd> mServerFill = new ArrayList<>();

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }

    public MMAdFeed(Context context, String unitId) {
        super(context, unitId);
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        answer(listener::onFeedAdLoadError, () -> {
            List<MMFeedAd> ads = new ArrayList<>();
            while (ads.size() < config.adCount && !mServerFill.isEmpty()) {
                ads.add(mServerFill.remove(0));
            }
            if (ads.isEmpty()) {
                listener.onFeedAdLoadError(new MMAdError(MMAdError.NO_FILL, "no fill"));
            } else {
                listener.onFeedAdLoaded(ads);
            }
        });
    }
}
