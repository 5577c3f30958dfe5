/*
 * Adapts the mediation ad SDK to the plugin's Module contract, loading and showing rewarded video,
 * full-screen interstitial, banner and native feed ads for each ControlItem unit. The base class
 * calls the doLoad and doPlay hooks. Every load goes through loadAd, which first clears the cached
 * ad with setVdView(data, null) and then runs a per-type loader. Each loader reports through
 * onUnitLoadResult and caches the SDK ad object with setVdView, and the play methods read it back
 * with getAdView. Banner and native loaders need SDK objects that doLoadBannerAd and
 * doLoadNativeAd place in mmAdBannerMap or nativeMap first. onActivityCreate initialises the SDK
 * and sets the landscape flag used by the video and interstitial loaders.
 */
package com.quavoto.module.products;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavoto.ads.mi.R;
import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugin.helper.PropertyHelper;
import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.module.BannerUtil;
import com.quavoto.plugins.module.NativeUtil;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MIModule extends com.quavoto.plugins.module.products.Module {
    private boolean isSDKInitSuccess = false;

    private static MIModule _instance = null;
    /**
     * Set in onActivityCreate from the "adSplashLand" config; when true, video and interstitial
     * loads request horizontal video orientation.
     */
    private boolean isLand = false;

    private MIModule() {
    }

    /**
     * Lazily created singleton: the first call builds the instance and every later call returns
     * that same object.
     */
    public static com.quavoto.plugins.module.products.Module getInstance() {
        if (_instance == null) {
            _instance = new MIModule();
        }
        return _instance;
    }

    /**
     * Resolves the app label through its resource id from ApplicationInfo; if the label is not a
     * string resource (labelRes 0) or the package lookup fails, the exception is printed and null
     * is returned, which is then passed to the SDK init.
     */
    public String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityCreate(final Context activity) {
        MIMOAdSdkConfig config;
        // Debug builds switch the SDK to debug plus staging; release builds turn both off.
        if (AppConfig.isDebugModel) {
            config = new MIMOAdSdkConfig.Builder()
                    .setDebug(true)
                    .setStaging(true)
                    .build();
        } else {
            config = new MIMOAdSdkConfig.Builder()
                    .setDebug(false)
                    .setStaging(false)
                    .build();
        }
        // The init outcome arrives only through this listener and is only logged; nothing in this
        // class waits for it before loading ads.
        MiMoNewSdk.init(activity, getConfig().mAppId, getAppName(activity), config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                LogHelper.printI("MiMoNewSdk init onSuccess");
            }

            @Override
            public void onFailed(int errCode) {
                LogHelper.printI("MiMoNewSdk init onFailed :" + errCode);
            }
        });

        // A missing key defaults to "0" (portrait); any other value, such as "1", turns landscape
        // on.
        String adSplashLand = PropertyHelper.readConfig(AppConfig.getContext(), "adSplashLand", "0");
        isLand = !adSplashLand.equals("0");
    }

    @Override
    public SProduct getProduct() {
        return SProduct.mi;
    }

    @Override
    public boolean isLoadReady(ControlItem data) {
        boolean ret = false;
        switch (data.mType) {
            case Banner:
                ret = true;
                break;
            case Native:
                ret = true;
                break;
            default:
                ret = getAdStatus(data);
                break;
        }
        return ret;
    }

    @Override
    public boolean hasType(SType type) {
        boolean ret = false;
        switch (type) {
            case Banner:
            case Video:
            case ScreenAd:
            case Native:
            case OpenScreen:
                ret = true;
                break;
        }
        return ret;
    }

    @Override
    protected void loadAd(final ControlItem data) {
        LogHelper.printE(data.mType + " 开始加载版位:" + data.mUnitParam);
        switch (data.mType) {
            case ScreenAd:
                setVdView(data, null);
                loadScreenAd(data);
                break;
            case Banner:
                setVdView(data, null);
                loadBanner(data);
                break;
            case Video:
                setVdView(data, null);
                loadVideo(data);
                break;
            case Native:
                setVdView(data, null);
                loadNative(data);
                break;
        }
    }


    @Override
    protected boolean doLoadScreenAd(List<ControlItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return false;
        }
        int index = 0;
        while (index < datas.size()) {
            ControlItem item = datas.get(index);
            LogHelper.printI("doLoadScreenAd >> " + item.mUnitParam);
            loadAd(item);
            index++;
        }
        return true;
    }

    /**
     * A new MMAdRewardVideo is built for each load and onCreate is called before load; the reward
     * count, reward name and user id are fixed values, and the 1920x1080 image size is sent
     * whatever isLand says.
     */
    private void loadVideo(final ControlItem data) {
        MMAdRewardVideo video = new MMAdRewardVideo(getActivity(), data.mUnitParam);
        video.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        // 屏幕宽度
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // 奖品数量
        adConfig.rewardCount = 1;
        // 奖品名称
        adConfig.rewardName = "金币";
        // 用户id
        adConfig.userId = "test1234";
        // 激励视频展示上下文
        adConfig.setRewardVideoActivity(getActivity());
        //视频播放方向
        adConfig.videoOrientation = isLand ? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL : MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        // On success the result is reported first and then the ad is cached, which is what
        // doPlayVideoAd later casts back to MMRewardVideoAd.
        video.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                onUnitLoadResult(data, false, mmAdError.toString());
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                onUnitLoadResult(data, true, "");
                setVdView(data, mmRewardVideoAd);
            }
        });
    }

    /**
     * Written only when an interstitial closes, so the 30-second gap in doPlayScreenAd is counted
     * from the previous close; its start value of 0 lets the first play through.
     */
    private long lastTime_screenAd = 0;

    /**
     * Same pattern as loadVideo: a fresh interstitial object per load, with deeplinks allowed, and
     * the ad cached only after a successful load.
     */
    private void loadScreenAd(final ControlItem data) {
        MMAdFullScreenInterstitial interstitial = new MMAdFullScreenInterstitial(getActivity(), data.mUnitParam);
        interstitial.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // 屏幕宽度
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // 插屏展示上下文
        adConfig.setInsertActivity(getActivity());
        //视频播放方向
        adConfig.videoOrientation = isLand ? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL : MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        interstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                onUnitLoadResult(data, false, mmAdError.toString());
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                onUnitLoadResult(data, true, "");
                setVdView(data, mmFullScreenInterstitialAd);
            }
        });
    }

    /**
     * Keyed by ControlItem, so lookups depend on its equals and hashCode; filled by
     * doLoadBannerAd, and the same MMAdBanner is reused when a banner is reloaded after it is
     * dismissed.
     */
    Map<ControlItem, MMAdBanner> mmAdBannerMap = new HashMap<>();

    /**
     * An item that never went through doLoadBannerAd has no entry and returns here without
     * reporting any load result.
     */
    private void loadBanner(final ControlItem data) {
        MMAdBanner mmAdBanner = mmAdBannerMap.get(data);
        if (mmAdBanner == null) {
            return;
        }
        // The shared container from BannerUtil is cleared and then handed to the SDK as the banner
        // parent, with a requested view size of 600x90.
        BannerUtil.clear();
        FrameLayout layout = BannerUtil.getContainer();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        // banner广告容器
        adConfig.setBannerContainer(layout);
        adConfig.setBannerActivity(getActivity());
        mmAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                onUnitLoadResult(data, false, "banner load error:" + mmAdError.errorCode + "," + mmAdError.errorMessage);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> adList) {
                // Only the first ad in the list is cached, and the container is hidden until
                // doPlayBannerAd calls BannerUtil.show; an empty or null list counts as a load
                // failure.
                if (adList != null && adList.size() > 0) {
                    onUnitLoadResult(data, true, "");
                    setVdView(data, adList.get(0));
                    BannerUtil.hide();
                } else {
                    onUnitLoadResult(data, false, "banner load error: list is null");
                }
            }
        });
    }

    /**
     * Time of the last banner play attempt in milliseconds, used for the 30-second throttle in
     * doPlayBannerAd.
     */
    private long lastTime = 0l;

    @Override
    protected boolean doLoadVideoAd(List<ControlItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return false;
        }
        int index = 0;
        while (index < datas.size()) {
            ControlItem item = datas.get(index);
            LogHelper.printI("doLoadVideoAd >> " + item.mUnitParam);
            loadAd(item);
            index++;
        }
        return true;
    }

    @Override
    protected boolean doPlayVideoAd(int seatID, final ControlItem data) {

        // The cast holds because, for Video items, only loadVideo caches an object, and that
        // object is an MMRewardVideoAd.
        MMRewardVideoAd ad = (MMRewardVideoAd) getAdView(data);
        if (ad == null) {
            onAdPlayFail(data, "cache error");
            return false;
        }
        ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // Per-show flag: the play counts as a success only if the video finished before the
            // close. For example, complete then close calls onAdPlaySuc, while skip then close
            // reports "skiped"; onAdReward is ignored.
            boolean isEnd = false;

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                onAdPlayFail(data, mmAdError.toString());
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                isEnd = true;
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                if (isEnd) {
                    onAdPlaySuc(data);
                } else {
                    onAdPlayFail(data, "skiped");
                }
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {

            }
        });
        // Returns true once the show is requested; the real outcome comes later through the
        // listener above.
        ad.showAd(getActivity());
        return true;
    }

    @Override
    protected boolean doLoadBannerAd(List<ControlItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return false;
        }
        int index = 0;
        while (index < datas.size()) {
            ControlItem item = datas.get(index);
            LogHelper.printI("doLoadBannerAd >> " + item.mUnitParam);
            MMAdBanner mmAdBanner = new MMAdBanner(getActivity(), item.mUnitParam);
            mmAdBanner.onCreate();
            mmAdBannerMap.put(item, mmAdBanner);
            loadAd(item);
            index++;
        }
        return true;
    }

    @Override
    protected boolean doPlayBannerAd(int seatID, DisplayInfo info, final ControlItem data) {
        // The timestamp is recorded before the cache check, so a call that finds no banner still
        // starts a new window. Example: a play at t=0 s goes on, one at t=20 s returns false, and
        // one at t=31 s goes on.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime < 30 * 1000) {
            LogHelper.printI("banner展示间隔小于30秒");
            return false;
        }
        lastTime = nowTime;

        MMBannerAd ad = (MMBannerAd) getAdView(data);
        // With no cached banner, a reload is started and false is returned; a later play call can
        // use the result.
        if (ad == null) {
            loadAd(data);
            return false;
        }
        ad.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            // On dismissal the container is emptied and a new load is started, so the next play
            // has a fresh banner cached.
            @Override
            public void onAdDismissed() {
                BannerUtil.clear();
                loadAd(data);
            }

            @Override
            public void onAdRenderFail(int adError, String s) {

            }
        });
        // The container was hidden by loadBanner on load and is made visible only here, after show
        // has been called.
        BannerUtil.show();

        return true;
    }

    @Override
    protected boolean doLoadNativeAd(List<ControlItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return false;
        }
        int index = 0;
        while (index < datas.size()) {
            ControlItem data = datas.get(index);
            MMAdFeed feed = new MMAdFeed(getActivity(), data.mUnitParam);
            feed.onCreate();
            nativeMap.put(data, feed);
            loadNative(data);
            index++;
        }

        mView = LayoutInflater.from(getActivity()).inflate(R.layout.view_ad_list_item, null);
        LogHelper.printI("mView   " + mView.toString());
        mCTAView = mView.findViewById(R.id.view_ad_cta);
        LogHelper.printI("mCTAView   " + mCTAView.toString());
        return true;
    }

    /**
     * Filled by doLoadNativeAd; loadNative cannot load an item without an entry here.
     */
    private Map<ControlItem, MMAdFeed> nativeMap = new HashMap<ControlItem, MMAdFeed>();

    /**
     * Returns silently for unregistered items; otherwise it asks for one ad with a 240x240 image.
     */
    private void loadNative(final ControlItem data) {
        MMAdFeed feed = nativeMap.get(data);
        if (feed == null) {
            return;
        }

        MMAdConfig mmAdConfig = new MMAdConfig();
        // 单张大图广告传入大图期望宽高
        mmAdConfig.imageWidth = 240;
        mmAdConfig.imageHeight = 240;
        // 请求广告条数
        mmAdConfig.adCount = 1;
        //信息流展示上下文
        mmAdConfig.setFeedActivity(getActivity());

        feed.load(mmAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                LogHelper.printI("Native onAdFailed:" + mmAdError.toString());
                onUnitLoadResult(data, false, mmAdError.toString());
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                // Unlike the other loaders, the ad is cached before the success is reported; an
                // empty result is reported as "NOADReturn".
                if (list != null && list.size() != 0) {
                    setVdView(data, list.get(0));
                    onUnitLoadResult(data, true, "");
                } else {
                    LogHelper.printI("NOADReturn ");
                    onUnitLoadResult(data, false, "NOADReturn");
                }
            }
        });
    }

    @Override
    protected boolean doPlayNativeAd(int seatID, DisplayInfo info, final ControlItem data) {

        MMFeedAd ad = (MMFeedAd) getAdView(data);
        if (ad == null) {
            LogHelper.printI("Native 缓存错误");
            return false;
        }

        ViewGroup container = NativeUtil.getNativeContainer_mi(info);
        NativeUtil.showNative_mi(mView, info, new BooleanResultCB() {
            @Override
            public void OnResult(boolean ret) {
                LogHelper.printI("native close " + ret);
            }
        });

        renderAd(ad, container, data);
        return true;
    }

    private TextView mCTAView;
    private View mView;

    /**
     * Destroys the shown feed ad and calls the base load for the item so a new ad is cached for
     * the next show; it returns true even when nothing was cached.
     */
    @Override
    public boolean doHideNativeAd(int aid, ControlItem data) {
        NativeUtil.hideAdClear();
        MMFeedAd ad = (MMFeedAd) getAdView(data);
        if (ad != null) {
            ad.destroy();
        }
        load(data);
        return true;
    }

    /**
     * Binds one feed ad into the shared mView: the whole view is clickable, and the CTA text view
     * is the creative view. Success is reported only when the SDK signals the ad was shown, not at
     * registration. Because the views are shared, each render overwrites the previous ad's
     * content.
     */
    private void renderAd(final MMFeedAd ad, ViewGroup container, final ControlItem data) {

        LogHelper.printI("MMFeedAd " + ad.getClass().getName());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mView);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mCTAView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ad.registerView(getActivity(), container,
                mView, clickableViews,
                creativeViews, lp, new MMFeedAd.FeedAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFeedAd ad1) {
                        LogHelper.printI("native onAdShown");
                        onAdPlaySuc(data);
                    }

                    @Override
                    public void onAdClicked(MMFeedAd ad1) {
                        LogHelper.printI("native onAdClicked");
                    }

                    @Override
                    public void onAdError(MMFeedAd ad1, MMAdError error) {
                        LogHelper.printI("native onAdError :" + error.toString());
                    }
                }, null);

        // 填充标题、描述、logo 等广告信息
        TextView adTitle = mView.findViewById(R.id.view_title);
        adTitle.setText(ad.getTitle());

        TextView desc = mView.findViewById(R.id.view_desc);
        desc.setText(ad.getDescription());

        ImageView logoView = mView.findViewById(R.id.view_ad_logo);
        Bitmap logoBitmap = ad.getAdLogo();
        // If the ad has no logo bitmap, the bundled adlogo drawable is shown instead.
        if (logoBitmap != null) {
            logoView.setImageBitmap(logoBitmap);
        } else {
            logoView.setImageResource(R.drawable.adlogo);
        }

        // An empty CTA text leaves whatever text the view already had, possibly from an earlier
        // ad.
        if (!TextUtils.isEmpty(ad.getCTAText())) {
            mCTAView.setText(ad.getCTAText());
        }
        ImageView icon = mView.findViewById(R.id.view_icon);
        ImageView largeImgContainer = mView.findViewById(R.id.view_large_image);
        FrameLayout videoContainer = mView.findViewById(R.id.view_video_container);

        LogHelper.printI("adType  " + ad.getPatternType());
        // Only pattern 1 (single large image via Glide) and pattern 5 (video) are handled; any
        // other pattern, or pattern 1 with an empty image list, leaves the visibility of the three
        // views as the last render set it.
        switch (ad.getPatternType()) {
            case 1: // 单张大图
                if (ad.getImageList().size() > 0) {
                    LogHelper.printI("NATIVE_LARGE_1_IMAGE " + ad.getImageList().get(0).getUrl());
                    Glide.with(getActivity()).load(ad.getImageList().get(0).getUrl()).into(largeImgContainer);
                    largeImgContainer.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.GONE);
                }
                break;
            case 5: // 视频
                videoContainer.setVisibility(View.VISIBLE);
                largeImgContainer.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                View videoView = ad.getVideoView(getActivity());
                // Old video views are removed first so repeated renders do not stack players in
                // the container.
                videoContainer.removeAllViews();
                videoContainer.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                break;
        }

    }

    @Override
    protected boolean doPlayScreenAd(int seatID, final ControlItem data) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime_screenAd < 30000L) {
            LogHelper.printI("插屏展示间隔小于30秒");
            return false;
        }

        MMFullScreenInterstitialAd ad = (MMFullScreenInterstitialAd) getAdView(data);
        if (ad == null) {
            onAdPlayFail(data, "cache error");
            return false;
        }
        ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                // Closing the interstitial counts as success and starts the throttle window; a
                // render failure reports failure without touching the timestamp.
                onAdPlaySuc(data);
                lastTime_screenAd = System.currentTimeMillis();
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {

                onAdPlayFail(data, "errorCode:" + i + "," + s);
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });
        ad.showAd(getActivity());
        return true;
    }

    @Override
    protected boolean doPlayOpenScreenAd(Activity activity, ControlItem data) {
        return false;
    }
}
