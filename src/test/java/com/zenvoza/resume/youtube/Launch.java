// The start: launches main in Robolectric as the phone's launcher would and prints what the screen shows.
package com.zenvoza.resume.youtube;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Forgets what the last run left in static fields, as a new process starts with none, and all ad fills. */
    static void freshProcess() throws Exception {
        main.isFirst = true;
        main.mostCurrent = null;
        main.previousOne = null;
        // processGlobalsRun cannot be reached from this class, so reflection clears it.
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.set(null, false);
        // Tests turn these on after this call to make ads load. Left as set here, the native ad
        // fails to load, which is the case withNoNativeAdTheBannerShowsInPanel2 relies on.
        InterstitialAd.fill = false;
        NativeAd.fill = null;
    }

    /** Starts main from the launcher intent, then runs the main looper until its first layout and activity_create are done. */
    static ActivityController<main> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // returning.
        ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
        // Polls in 5 ms steps of fake time, at most 200 steps, or one second. The limit keeps a
        // launch that never reaches its first layout from hanging the test; the test goes on with
        // whatever state exists.
        for (int i = 0; i < 200 && !main.afterFirstLayout; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        // Then runs the tasks that are already due, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        freshProcess();
        main activity = launch().get();
        // A launch that closed itself, such as one with another app label, is marked as finishing.
        System.out.println("== screen" + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.findViewById(android.R.id.content), "");
        // Null when no dialog opened during this test, because Robolectric resets its shadows
        // between tests.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing())
            System.out.println("== dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            System.out.println(item.tag + ": " + item.msg);
    }

    /**
     * Prints the tree depth first, two spaces per level. Each view is named by its resource entry
     * name, or by its class when it has no id. Children of a hidden group are not printed.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        // Each \r\n inside a text is re-indented so later lines stay under the view. For example,
        // "A\r\nB" at indent "  " prints "  label1: A" and then "    B".
        String text = view instanceof TextView ? ": " + ((TextView) view).getText().toString().replace("\r\n", "\n  " + indent) : "";
        System.out.println(indent + id + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
