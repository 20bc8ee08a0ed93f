/*
 * Robolectric tests that drive main and srv as a user would. Each test starts from a reset process
 * state through Launch.freshProcess and launches through Launch.launch. It then clicks the views
 * that main exposes as wrapper fields, presses keys, or moves the controller through pause and
 * resume. Results are read from the activities and services started, from the latest AlertDialog,
 * and from the log, where calls to ad and analytics classes are counted by tag and exact text. A
 * dialog answer is queued before the action that opens the dialog, because a dialog keeps its
 * caller waiting until it closes.
 */
package com.zenvoza.resume.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Statics outlive a single test within the same sandbox, so each test clears them as a new
        // process would.
        Launch.freshProcess();
    }

    /**
     * ShadowLog is reset between tests, so this holds only this test's messages, in the order they
     * were logged.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    /**
     * Counts exact matches only, so "onEvent fb_click" does not count a message such as "onEvent
     * fb_click2".
     */
    private static int count(String tag, String message) {
        int n = 0;
        for (String m : logged(tag))
            n += m.equals(message) ? 1 : 0;
        return n;
    }

    /** The next dialog to open gets this button pressed, as a user would. */
    private static void answer(final int button) {
        // The click is posted rather than done now, because the dialog does not exist yet. It runs
        // the next time the main queue is drained: either by the dialog's own wait loop or by
        // idle(). If no dialog has opened by then, getLatestAlertDialog gives null and the click
        // fails with a NullPointerException.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressKey(main activity, int keyCode) {
        // The handler must return true, meaning main consumed the key.
        assertTrue(activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    private static String text(anywheresoftware.b4a.objects.TextViewWrapper<?> view) {
        // The object is the TextView that LoadLayout bound to this field.
        return view.getObject().getText().toString();
    }

    @Test
    public void launchShowsTheEnglishTextsAndTheDeviceInfo() {
        main activity = Launch.launch().get();
        assertEquals("Resume for YouTube", text(activity._button1));
        assertEquals("More", text(activity._button2));
        // Every line ends in \r\n, including the last one. "API: 35" expects the tests to run at
        // SDK level 35.
        assertEquals("Brand Name: " + Build.BRAND + "\r\nModel Name: " + Build.MODEL + "\r\nManufacturer: "
                + Build.MANUFACTURER + "\r\nProduct: " + Build.PRODUCT + "\r\nDevice: " + Build.DEVICE + "\r\nAPI: 35\r\n",
                text(activity._label1));
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aChineseDeviceGetsTheChineseTexts() {
        main activity = Launch.launch().get();
        // Unicode escapes keep the expected texts ASCII in the source.
        assertEquals("YouTube\u8bb0\u5fc6\u64ad\u653e", text(activity._button1));
        assertEquals("\u63a8\u8350", text(activity._button2));
    }

    @Test
    public void anotherAppLabelFinishesTheApp() {
        // Gives the app a label other than its own, which the launch must answer by finishing the
        // activity.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.nonLocalizedLabel = "Other";
        assertTrue(Launch.launch().get().isFinishing());
    }

    @Test
    public void button1OpensTheHistoryInTheVideoAppAndFinishes() {
        main activity = Launch.launch().get();
        activity._button1.getObject().performClick();
        // Started intents are returned in order and removed as they are read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.youtube.com/feed/history", started.getDataString());
        // The intent names the video app's package, so no browser or chooser can take it instead.
        assertEquals("com.google.android.youtube", started.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void button1WithoutTheVideoAppOffersTheStore() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.youtube"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        // Only the store intent resolves. With checkActivities(true), Robolectric makes
        // startActivity throw for any intent that nothing resolves, so opening the history fails
        // as it would on a device without the video app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        shadowOf(app).checkActivities(true);
        main activity = Launch.launch().get();

        // First round: the click opens the error dialog, and a negative answer must start nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        activity._button1.getObject().performClick();
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Second round: a positive answer opens the store page for the video app, and the activity
        // stays open.
        answer(DialogInterface.BUTTON_POSITIVE);
        activity._button1.getObject().performClick();
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void button2OpensTheDevelopersStorePage() {
        main activity = Launch.launch().get();
        activity._button2.getObject().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=example-developer", started.getDataString());
        assertEquals(1, count("MobclickAgent", "onEvent btn2_click"));
    }

    @Test
    public void checkbox1StartsAndStopsTheService() {
        main activity = Launch.launch().get();
        // The launch has already queued a stop of srv before any click. It is consumed here so the
        // next checks see only the clicks.
        ComponentName service = new ComponentName(app, srv.class);
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent());
        // Each click toggles the box: the first starts srv and the second stops it.
        activity._checkbox1.getObject().performClick();
        assertEquals(service, shadowOf(app).getNextStartedService().getComponent());
        activity._checkbox1.getObject().performClick();
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent());

        // Robolectric's startService only records the intent, so the service's own callbacks are
        // driven directly here.
        Robolectric.buildService(srv.class).create().startCommand(0, 1).destroy();
        // containsAll ignores order and any other B4A lines, such as "ignoring event" messages.
        assertTrue(logged("B4A").containsAll(List.of("** Service (srv) Create **", "** Service (srv) Start **",
                "** Service (srv) Destroy **")));
    }

    @Test
    public void backWithoutALoadedAdRequestsOneAndAsksToExit() {
        main activity = Launch.launch().get();
        // Fill is turned on only after launch, so the ad requested during launch did not load, and
        // the first back press finds none loaded.
        InterstitialAd.fill = true;

        // The press returns before any dialog opens, so the answer can be queued after it. idle()
        // then runs the task that opens the dialog, and the answer clicks it.
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        answer(DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(1, count("InterstitialAd", "show"));
        assertFalse(activity.isFinishing());

        pressKey(activity, KeyEvent.KEYCODE_BACK);
        answer(DialogInterface.BUTTON_POSITIVE);
        idle();
        assertTrue(activity.isFinishing());
        // back_click is reported once per press, once in each round.
        assertEquals(2, count("MobclickAgent", "onEvent back_click"));
    }

    @Test
    public void backWithALoadedAdShowsItAndTheExitDialogOnReturn() {
        // Set before launch, so the ad requested at launch is loaded by the time back is pressed.
        InterstitialAd.fill = true;
        ActivityController<main> controller = Launch.launch();
        pressKey(controller.get(), KeyEvent.KEYCODE_BACK);
        idle();
        assertEquals(1, count("InterstitialAd", "show"));
        // The loaded ad is shown instead of the exit dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // pause().resume() stands for returning from the full-screen ad. The exit dialog then
        // opens from a task that idle() runs, after the answer has been queued.
        controller.pause().resume();
        answer(DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void menuShowsALoadedAdElseRequestsOne() {
        main activity = Launch.launch().get();
        InterstitialAd.fill = true;
        // The first press finds no loaded ad, since fill was off during launch, and requests one.
        // The second press shows the ad that request loaded.
        pressKey(activity, KeyEvent.KEYCODE_MENU);
        assertEquals(0, count("InterstitialAd", "show"));
        pressKey(activity, KeyEvent.KEYCODE_MENU);
        assertEquals(1, count("InterstitialAd", "show"));
        assertEquals(2, count("MobclickAgent", "onEvent menu_click"));
    }

    @Test
    public void aLoadedAdShowsOnResumeButNotOnTheFirst() {
        InterstitialAd.fill = true;
        ActivityController<main> controller = Launch.launch();
        // The launch's own resume shows nothing, even with fill on.
        assertEquals(0, count("InterstitialAd", "show"));
        // A later resume shows the loaded ad.
        controller.pause().resume();
        idle();
        assertEquals(1, count("InterstitialAd", "show"));
    }

    @Test
    public void aLoadedNativeAdFillsBothPanelsAndReportsClicks() {
        // The array order gives the title, body, social context and call-to-action texts.
        // "Sponsored" is not in it, so that text is not supplied by the ad.
        NativeAd.fill = new String[] {"Title", "Body", "Friends like it", "Install"};
        main activity = Launch.launch().get();
        assertEquals("Title", text(activity._nativeadtitle));
        assertEquals("Body", text(activity._nativeadbody));
        assertEquals("Friends like it", text(activity._nativeadsocialcontext));
        assertEquals("Sponsored", text(activity._nativesponsored));
        assertEquals("Install", text(activity._nativeadcalltoaction));
        assertEquals(View.VISIBLE, activity._panel1.getObject().getVisibility());
        assertEquals(View.VISIBLE, activity._panel2.getObject().getVisibility());
        // Children 1 and 2 of panel2 must be the media and AdChoices views; child 0 is not
        // checked.
        assertTrue(activity._panel2.getObject().getChildAt(1) instanceof MediaView);
        assertTrue(activity._panel2.getObject().getChildAt(2) instanceof AdChoicesView);
        // The banner is INVISIBLE rather than GONE, so it keeps its space in panel2 while the
        // native ad shows.
        assertEquals(View.INVISIBLE, ((View) activity._adview.getObject()).getVisibility());
        assertEquals(1, count("MobclickAgent", "onEvent fb_load"));

        // A click on the call-to-action view is reported as fb_click.
        activity._nativeadcalltoaction.getObject().performClick();
        assertEquals(1, count("MobclickAgent", "onEvent fb_click"));
    }

    @Test
    public void withNoNativeAdTheBannerShowsInPanel2() {
        main activity = Launch.launch().get();
        View banner = (View) activity._adview.getObject();
        // When the native ad fails (fb_error), panel1 is GONE and panel2 shows the banner instead.
        assertEquals(View.GONE, activity._panel1.getObject().getVisibility());
        assertEquals(View.VISIBLE, activity._panel2.getObject().getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, count("MobclickAgent", "onEvent fb_error"));
    }

    @Test
    public void theBannerFillsPanel2AndFollowsTheActivity() {
        ActivityController<main> controller = Launch.launch();
        View banner = (View) controller.get()._adview.getObject();
        View panel2 = controller.get()._panel2.getObject();
        assertEquals(panel2, banner.getParent());
        // The banner copies panel2's layout width and height, whether these are pixel sizes or
        // MATCH_PARENT (-1).
        assertEquals(panel2.getLayoutParams().width, banner.getLayoutParams().width);
        assertEquals(panel2.getLayoutParams().height, banner.getLayoutParams().height);

        controller.pause().resume();
        idle();
        // resume is counted twice, once in launch and once after the pause, while the plain pause
        // destroys nothing.
        assertEquals(1, count("NativeExpressAdView", "pause"));
        assertEquals(2, count("NativeExpressAdView", "resume"));
        assertEquals(0, count("NativeExpressAdView", "destroy"));
        // Only a pause after finish() destroys the banner.
        controller.get().finish();
        controller.pause();
        assertEquals(1, count("NativeExpressAdView", "destroy"));
    }

    @Test
    public void theShortcutIsInstalledOnTheFirstRunOnly() throws Exception {
        // A full first run, then reset statics, then a second launch. Only one INSTALL_SHORTCUT
        // broadcast may appear across both, so the first-run mark must be kept somewhere other
        // than the statics that freshProcess clears.
        Launch.launch().pause().stop().destroy();
        Launch.freshProcess();
        Launch.launch();
        List<Intent> shortcuts = new ArrayList<Intent>();
        for (Intent sent : shadowOf(app).getBroadcastIntents())
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction()))
                shortcuts.add(sent);
        assertEquals(1, shortcuts.size());
        // "Youtube" here has a lower-case t, unlike the button text.
        assertEquals("Resume for Youtube", shortcuts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(shortcuts.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON));
        Intent target = shortcuts.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(new ComponentName(app, main.class), target.getComponent());
    }

    @Test
    public void wifiThatIsOffIsSwitchedOnAndStaysOn() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is off before the first launch. It must be on after that run and still on after a
        // second launch from reset statics.
        wifi.setWifiEnabled(false);
        Launch.launch().pause().stop().destroy();
        assertTrue(wifi.isWifiEnabled());
        Launch.freshProcess();
        Launch.launch();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void analyticsFollowTheActivityAndTheUpdateCheckRuns() {
        ActivityController<main> controller = Launch.launch();
        controller.pause();
        // The whole MobclickAgent log, in order: resume, the native ad failure from launch, and
        // pause. Nothing else may be reported.
        assertEquals(List.of("onResume", "onEvent fb_error", "onPause"), logged("MobclickAgent"));
        // Exactly one update agent message, whatever its text.
        assertEquals(1, logged("UmengUpdateAgent").size());
    }
}
