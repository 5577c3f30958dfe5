/*
 * Drives MIModule through Module's public calls on Robolectric's main looper and checks what the
 * host sees: play's return value, the callback results, the views on screen and the log. setUp
 * resets the MIModule singleton and the feed's server fill so that each test starts fresh. Each
 * test then moves the looper's clock with idleFor so that posted load answers and the 30 s waits
 * can run.
 */
package com.quavoto.module.products;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavoto.ads.mi.R;
import com.quavoto.plugin.helper.AppConfig;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.item.ProductConfig;
import com.quavoto.plugins.module.BannerUtil;
import com.quavoto.plugins.module.NativeUtil;
import com.quavoto.plugins.module.SProduct;
import com.quavoto.plugins.module.SType;
import com.quavoto.plugins.module.products.Module;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each job through Module's host calls, MIModule and the mediation stand-in. MIModule is compiled
 * against Robolectric's clock (instrumentedPackages), so its 30 s windows follow idleFor.
 */
@RunWith(RobolectricTestRunner.class)
public class MIModuleTest {
    /**
     * Callback results in arrival order; the play helper passes mResults::add as every callback.
     */
    private final List<Boolean> mResults = new ArrayList<>();
    private Activity mActivity;
    private Module mModule;

    @Before
    public void setUp() throws Exception {
        // Clears the static _instance field so that getInstance builds a new module for this test,
        // with nothing loaded by an earlier one.
        Field instance = MIModule.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppConfig.isDebugModel = false;
        // The server fill is static, so feed ads queued by an earlier test are dropped here.
        MMAdFeed.mServerFill.clear();
        // The game has been running for a while, as a device's clock has.
        idleFor(31000);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mModule = MIModule.getInstance();
        mModule.init(mActivity, new ProductConfig("app1"));
        idleFor(10);
    }

    @Test
    public void startInitialisesTheSdk() {
        assertSame(mModule, MIModule.getInstance());
        assertEquals(SProduct.mi, mModule.getProduct());
        assertTrue(logged("init appId=app1 appName=MI Ads debug=false staging=false"));
        assertTrue(logged("MiMoNewSdk init onSuccess"));

        // A debug build with an empty app id: the test expects staging to be on and the SDK init
        // to fail.
        AppConfig.isDebugModel = true;
        mModule.init(mActivity, new ProductConfig(""));
        idleFor(10);
        assertTrue(logged("debug=true staging=true"));
        assertTrue(logged("MiMoNewSdk init onFailed :"));
    }

    @Test
    public void appNameIsTheLabelOrNull() {
        assertEquals("MI Ads", ((MIModule) mModule).getAppName(mActivity));
        // A ContextWrapper with no base context has no label to read; getAppName is expected to
        // return null instead of throwing.
        assertNull(((MIModule) mModule).getAppName(new ContextWrapper(null)));
    }

    @Test
    public void rewardVideoSucceedsWhenWatchedThenClosed() {
        ControlItem item = new ControlItem(SType.Video, "video1");
        mModule.loadAds(SType.Video, Arrays.asList(item));
        // Load answers are posted to the main looper, so the item is not ready until idleFor runs
        // that answer.
        assertFalse(mModule.isLoadReady(item));
        idleFor(10);
        assertTrue(mModule.isLoadReady(item));
        assertTrue(play(item, null));
        idleFor(MMRewardVideoAd.PLAY_TIME);
        close();
        assertEquals(Arrays.asList(true), mResults);
    }

    @Test
    public void rewardVideoFailsWhenSkippedOrNotLoaded() {
        play(loaded(SType.Video, "video1"), null);
        // Closing 1000 ms short of PLAY_TIME counts as skipped and reports false.
        idleFor(MMRewardVideoAd.PLAY_TIME - 1000);
        close();
        // An empty unit id makes the load fail, so the play returns false at once and still
        // reports false through the callback.
        ControlItem empty = loaded(SType.Video, "");
        assertFalse(mModule.isLoadReady(empty));
        assertFalse(play(empty, null));
        assertEquals(Arrays.asList(false, false), mResults);
        assertTrue(logged("Video play video1 failed: skiped"));
        assertTrue(logged("Video load  failed:"));
        assertTrue(logged("Video play  failed: cache error"));
    }

    @Test
    public void interstitialSucceedsOnCloseThenWaits30sFromTheClose() {
        // An item that was never loaded returns false but still reports false, which becomes the
        // first entry of mResults.
        assertFalse(play(new ControlItem(SType.ScreenAd, "none"), null));
        ControlItem item = loaded(SType.ScreenAd, "screen1");
        assertTrue(mModule.isLoadReady(item));
        assertTrue(play(item, null));
        idleFor(20000);
        close();
        assertEquals(Arrays.asList(false, true), mResults);
        assertTrue(logged("ScreenAd play none failed: cache error"));
        // Timeline from the close: 15 s later the 30 s wait still blocks play, and at 31 s it has
        // passed.
        idleFor(15000);
        assertFalse(play(item, null));
        idleFor(16000);
        assertTrue(play(item, null));
    }

    @Test
    public void bannerShowsThenReloadsAfterDismissal() {
        ControlItem item = loaded(SType.Banner, "banner1");
        FrameLayout container = BannerUtil.getContainer();
        // The load answer already put one banner view into the container, which stays hidden until
        // a play shows it.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(play(item, null));
        assertEquals(View.VISIBLE, container.getVisibility());

        // Dismissing removes the banner view; 10 ms later a reload puts a new hidden one back, and
        // a play 30 s after that shows it again.
        close();
        assertEquals(0, container.getChildCount());
        idleFor(10);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        idleFor(30000);
        assertTrue(play(item, null));
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void bannerWithoutCacheLoadsAndOneShowPasses30sOverAllItems() {
        ControlItem first = new ControlItem(SType.Banner, "banner1");
        ControlItem second = new ControlItem(SType.Banner, "banner2");
        mModule.loadAds(SType.Banner, Arrays.asList(first, second));
        // Before the load answer both banners lack an ad; even after it, banner2 still returns
        // false until another 30 s have passed.
        assertFalse(play(first, null));
        idleFor(10);
        assertFalse(play(second, null));
        idleFor(30000);
        assertTrue(play(second, null));
        // Right after banner2 shows, banner1 is refused, so the wait is shared by all banner items
        // and not kept per item.
        assertFalse(play(first, null));
    }

    @Test
    public void nativeRendersTheAdIntoTheTemplate() throws Exception {
        // The relative path resolves against the working directory, so the test needs the project
        // root as that directory.
        String image = new File("src/main/res/drawable/adlogo.png").getAbsolutePath();
        // Pattern type 1 with one image URL: the test expects the large image to be shown and the
        // icon to be hidden.
        MMAdFeed.mServerFill.add(new MMFeedAd("First", "Desc", "Install", null, 1, image));
        ControlItem item = loaded(SType.Native, "native1");
        DisplayInfo info = new DisplayInfo(0, 0, 400, 300);
        assertTrue(play(item, info));
        assertEquals(Arrays.asList(true), mResults);

        ViewGroup area = NativeUtil.getNativeContainer_mi(info);
        assertEquals(View.VISIBLE, area.getVisibility());
        View template = area.getChildAt(0);
        assertEquals("First", text(template, R.id.view_title));
        assertEquals("Desc", text(template, R.id.view_desc));
        assertEquals("Install", text(template, R.id.view_ad_cta));
        ImageView logo = template.findViewById(R.id.view_ad_logo);
        // The ad has no logo bitmap, so the template is expected to fall back to the adlogo
        // drawable resource.
        assertEquals(R.drawable.adlogo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        ImageView large = template.findViewById(R.id.view_large_image);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertEquals(View.GONE, template.findViewById(R.id.view_icon).getVisibility());
        // Sleeps in real time as well as idling, so work on another thread can finish; 200 rounds
        // of 20 ms allow about 4 s before the assertion fails.
        for (int i = 0; i < 200 && large.getDrawable() == null; i++) {
            Thread.sleep(20);
            idleFor(10);
        }
        assertNotNull(large.getDrawable());
    }

    @Test
    public void nativeHideClearsAndReloadsForTheNextPlay() {
        MMAdFeed.mServerFill.add(new MMFeedAd("First", "Desc", "Install", null, 2));
        ControlItem item = loaded(SType.Native, "native1");
        DisplayInfo info = new DisplayInfo(0, 0, 400, 300);
        play(item, info);
        ViewGroup area = NativeUtil.getNativeContainer_mi(info);
        View template = area.getChildAt(0);

        Bitmap adLogo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Queued before the hide so that the reload started by hiding finds this pattern 5 ad,
        // with its own logo and empty CTA text.
        MMAdFeed.mServerFill.add(new MMFeedAd("Second", "Desc2", "", adLogo, 5));
        assertTrue(mModule.doHideNativeAd(0, item));
        assertEquals(0, area.getChildCount());
        assertEquals(View.GONE, area.getVisibility());
        assertTrue(logged("native close true"));
        idleFor(10);
        assertTrue(play(item, info));
        // The template view is reused for the next ad, and an empty CTA text leaves the earlier
        // Install in place.
        assertSame(template, area.getChildAt(0));
        assertEquals("Second", text(template, R.id.view_title));
        assertEquals("Install", text(template, R.id.view_ad_cta));
        ImageView logo = template.findViewById(R.id.view_ad_logo);
        assertSame(adLogo, ((BitmapDrawable) logo.getDrawable()).getBitmap());
        ViewGroup video = template.findViewById(R.id.view_video_container);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(1, video.getChildCount());
        assertEquals(View.GONE, template.findViewById(R.id.view_large_image).getVisibility());
        MMAdFeed.mServerFill.add(new MMFeedAd("Third", "Desc3", "", null, 5));
        mModule.doHideNativeAd(0, item);
        idleFor(10);
        assertTrue(play(item, info));
        // After a third ad the video container still holds one view, so the earlier video view was
        // replaced and not added to.
        assertEquals(1, video.getChildCount());

        // Nothing on the server's fill: the reload fails and the next play finds no ad.
        mModule.doHideNativeAd(0, item);
        idleFor(10);
        assertTrue(logged("Native onAdFailed:"));
        assertTrue(logged("load native1 failed"));
        assertFalse(play(item, info));
    }

    /**
     * Loads one item and runs its posted answer, returning an item whose load has finished or
     * failed.
     */
    private ControlItem loaded(SType type, String unit) {
        ControlItem item = new ControlItem(type, unit);
        mModule.loadAds(type, Arrays.asList(item));
        idleFor(10);
        return item;
    }

    private boolean play(ControlItem item, DisplayInfo info) {
        return mModule.play(0, info, item, mResults::add);
    }

    /**
     * Presses the close control of the ad view that was put on the screen last.
     */
    private void close() {
        ArrayList<View> found = new ArrayList<>();
        mActivity.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // Presses the Close control found last in the view tree; with none on screen, get throws
        // IndexOutOfBoundsException and the test fails.
        found.get(found.size() - 1).performClick();
    }

    private static String text(View template, int id) {
        return ((TextView) template.findViewById(id)).getText().toString();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs each task that falls due; the module's 30
        // s windows follow this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
