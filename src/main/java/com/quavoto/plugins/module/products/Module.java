/*
 * Holds the flow that every ad product module shares: init records the host Activity and config,
 * loadAds hands a list of items to the loader for their type, and play stores the host's callback
 * per item before dispatching to the player for that type. Subclasses report back through
 * setVdView, onUnitLoadResult, onAdPlaySuc and onAdPlayFail; the last two remove the stored
 * callback and call it once. init has to run before play, since OpenScreen plays get the Activity
 * that init stored.
 */
package com.quavoto.plugins.module.products;

import android.app.Activity;
import android.content.Context;

import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.item.ProductConfig;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plug-in's contract for one ad product. The host starts a module with init, loads items with
 * loadAds and plays one with play; the product's module fills in the abstract methods.
 */
public abstract class Module {
    private Activity mActivity;
    private ProductConfig mConfig;
    /**
     * The loaded ad of each item; null until a load finishes.
     */
    private final Map<ControlItem, Object> mAdViews = new HashMap<>();
    /**
     * The host's callback for the play that is running, per item.
     */
    private final Map<ControlItem, BooleanResultCB> mPlayCBs = new HashMap<>();

    public void init(Activity activity, ProductConfig config) {
        mActivity = activity;
        mConfig = config;
        // BannerUtil and NativeUtil read the Activity statically from AppConfig, so it is set
        // before the subclass's onActivityCreate runs.
        AppConfig.setActivity(activity);
        onActivityCreate(activity);
    }

    public boolean loadAds(SType type, List<ControlItem> datas) {
        // OpenScreen has no load branch and, like any unlisted type, returns false; a null type
        // throws NullPointerException from the switch.
        switch (type) {
            case Video:
                return doLoadVideoAd(datas);
            case ScreenAd:
                return doLoadScreenAd(datas);
            case Banner:
                return doLoadBannerAd(datas);
            case Native:
                return doLoadNativeAd(datas);
        }
        return false;
    }

    /**
     * Plays the item's ad; cb hears the result that the module reports.
     */
    public boolean play(int seatID, DisplayInfo info, ControlItem data, BooleanResultCB cb) {
        // Stored before dispatch so a module that reports from inside its doPlay method still
        // finds the callback. Items are keyed by object identity, since ControlItem does not
        // override equals; a second play of the same item replaces the earlier callback, which
        // then never fires.
        mPlayCBs.put(data, cb);
        switch (data.mType) {
            case Video:
                return doPlayVideoAd(seatID, data);
            case ScreenAd:
                return doPlayScreenAd(seatID, data);
            case Banner:
                return doPlayBannerAd(seatID, info, data);
            case Native:
                return doPlayNativeAd(seatID, info, data);
            case OpenScreen:
                // OpenScreen gets the Activity from init instead of a seat id.
                return doPlayOpenScreenAd(mActivity, data);
        }
        return false;
    }

    public ProductConfig getConfig() {
        return mConfig;
    }

    public Activity getActivity() {
        return mActivity;
    }

    protected void load(ControlItem data) {
        loadAd(data);
    }

    protected void setVdView(ControlItem data, Object ad) {
        mAdViews.put(data, ad);
    }

    protected Object getAdView(ControlItem data) {
        return mAdViews.get(data);
    }

    /**
     * An item counts as loaded once setVdView has stored a non-null ad for it.
     */
    protected boolean getAdStatus(ControlItem data) {
        return getAdView(data) != null;
    }

    protected void onUnitLoadResult(ControlItem data, boolean ret, String msg) {
        // Only logs, with no host callback: for a Video item with unit video1, a success logs
        // "Video load video1 ok", and an empty unit gives two spaces before "failed".
        LogHelper.printI(data.mType + " load " + data.mUnitParam + (ret ? " ok" : " failed: " + msg));
    }

    protected void onAdPlaySuc(ControlItem data) {
        onPlayResult(data, true, "");
    }

    protected void onAdPlayFail(ControlItem data, String msg) {
        onPlayResult(data, false, msg);
    }

    private void onPlayResult(ControlItem data, boolean ret, String msg) {
        // Example: a skipped Video item video1 logs "Video play video1 failed: skiped". Because
        // the callback is removed, a second report for the same play only logs.
        LogHelper.printI(data.mType + " play " + data.mUnitParam + (ret ? " success" : " failed: " + msg));
        BooleanResultCB cb = mPlayCBs.remove(data);
        if (cb != null) {
            cb.OnResult(ret);
        }
    }

    public abstract void onActivityCreate(Context activity);

    public abstract SProduct getProduct();

    public abstract boolean isLoadReady(ControlItem data);

    public abstract boolean hasType(SType type);

    protected abstract void loadAd(ControlItem data);

    protected abstract boolean doLoadVideoAd(List<ControlItem> datas);

    protected abstract boolean doLoadScreenAd(List<ControlItem> datas);

    protected abstract boolean doLoadBannerAd(List<ControlItem> datas);

    protected abstract boolean doLoadNativeAd(List<ControlItem> datas);

    protected abstract boolean doPlayVideoAd(int seatID, ControlItem data);

    protected abstract boolean doPlayScreenAd(int seatID, ControlItem data);

    protected abstract boolean doPlayBannerAd(int seatID, DisplayInfo info, ControlItem data);

    protected abstract boolean doPlayNativeAd(int seatID, DisplayInfo info, ControlItem data);

    protected abstract boolean doPlayOpenScreenAd(Activity activity, ControlItem data);

    public abstract boolean doHideNativeAd(int aid, ControlItem data);
}
