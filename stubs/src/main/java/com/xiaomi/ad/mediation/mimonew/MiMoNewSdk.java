// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: init checks the app id
// and answers later on the main thread.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init appId=" + appId + " appName=" + appName + " debug=" + config.mDebug
                + " staging=" + config.mStaging);
        StandInAd.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFailed(MMAdError.NO_APP_ID);
            } else {
                listener.onSuccess();
            }
        });
    }
}
