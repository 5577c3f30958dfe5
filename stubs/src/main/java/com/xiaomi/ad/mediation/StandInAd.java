// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here: what its loaders and ads share.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {
    protected final Context mContext;
    protected final String mUnitId;

    protected StandInAd(Context context, String unitId) {
        mContext = context;
        mUnitId = unitId;
    }

    public void onCreate() {
    }

    /**
     * Answers a load later on the main thread: an error for an empty unit id, else the ad.
     */
    protected void answer(Consumer<MMAdError> onError, Runnable onAd) {
        post(() -> {
            if (TextUtils.isEmpty(mUnitId)) {
                onError.accept(new MMAdError(MMAdError.NO_UNIT_ID, "empty unit id"));
            } else {
                onAd.run();
            }
        });
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * A plain ad view: its label and a close control, which takes the view off the screen first.
     */
    public static View adView(Context context, String label, Runnable onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        view.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }
}
