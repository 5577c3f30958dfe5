/*
 * Runs the host's whole sequence once against MIModule and prints the results instead of asserting
 * them. It starts the module, loads one item of each type, then plays a watched video, a closed
 * interstitial, a banner and a native ad that is hidden at the end. Loads and closes answer on the
 * main looper, so each step needs the looper idled first.
 */
package org.cocos2d.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavoto.ads.mi.R;
import com.quavoto.module.products.MIModule;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.item.DisplayInfo;
import com.quavoto.plugins.item.ProductConfig;
import com.quavoto.plugins.module.NativeUtil;
import com.quavoto.plugins.module.SType;
import com.quavoto.plugins.module.products.Module;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's part: start the MI module, load each ad type, play them and close them as a player
 * would. Run with: mvn -B -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    private Activity mActivity;

    @Test
    public void play() {
        // Sends Robolectric's log lines to standard output so the module's logging shows beside
        // the printed results.
        ShadowLog.stream = System.out;
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Module module = MIModule.getInstance();
        module.init(mActivity, new ProductConfig("example-app"));
        // The game has run for a while before its first ad.
        idle(31000);
        System.out.println("app name: " + ((MIModule) module).getAppName(mActivity));

        ControlItem video = new ControlItem(SType.Video, "video-unit");
        ControlItem screen = new ControlItem(SType.ScreenAd, "screen-unit");
        ControlItem banner = new ControlItem(SType.Banner, "banner-unit");
        ControlItem feed = new ControlItem(SType.Native, "native-unit");
        String image = new File("src/main/res/drawable/adlogo.png").getAbsolutePath();
        // Queues one native ad for the feed load, with an image path relative to the project root.
        MMAdFeed.mServerFill.add(new MMFeedAd("Example game ad", "A native ad", "Play", null, 1, image));
        module.loadAds(SType.Video, Arrays.asList(video));
        module.loadAds(SType.ScreenAd, Arrays.asList(screen));
        module.loadAds(SType.Banner, Arrays.asList(banner));
        module.loadAds(SType.Native, Arrays.asList(feed));
        // One idle runs all four posted load answers.
        idle(10);

        module.play(0, null, video, ret -> System.out.println("video result: " + ret));
        // Idling for the full PLAY_TIME before closing makes the video count as watched.
        idle(MMRewardVideoAd.PLAY_TIME);
        close();
        module.play(0, null, screen, ret -> System.out.println("interstitial result: " + ret));
        close();
        // A null callback is allowed because play only stores it and onPlayResult skips a null
        // callback.
        System.out.println("banner shown: " + module.play(0, null, banner, null));

        DisplayInfo info = new DisplayInfo(0, 0, 600, 400);
        module.play(0, info, feed, ret -> System.out.println("native result: " + ret));
        // The native template is the first child of the native area; passing the same DisplayInfo
        // leaves the area where it is.
        View template = NativeUtil.getNativeContainer_mi(info).getChildAt(0);
        System.out.println("native title: " + ((TextView) template.findViewById(R.id.view_title)).getText());
        // Hiding starts a reload, and the final idle lets it answer before the run ends.
        module.doHideNativeAd(0, feed);
        idle(10);
    }

    private void close() {
        ArrayList<View> found = new ArrayList<>();
        mActivity.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
