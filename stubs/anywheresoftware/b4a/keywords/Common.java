// Stand-in for the runtime's keywords: the built-in functions that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    public static final FileSystem File = new FileSystem();

    /** The folders that files are read from. */
    public static class FileSystem {
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getHeight());
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(serviceIntent(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(serviceIntent(ba, service));
    }

    /** A service module is the class named by the module name, in lower case, in the app's package. */
    private static Intent serviceIntent(BA ba, Object service) throws ClassNotFoundException {
        // Only a module name given as a string is turned into a class here, unlike the runtime,
        // whose StartService and StopService also take the service module itself.
        String name = ba.context.getPackageName() + "." + String.valueOf(service).toLowerCase(BA.cul);
        return new Intent(ba.context, Class.forName(name));
    }

    /**
     * Shows a dialog with the non-empty buttons and waits, running the main queue, until it closes.
     * Returns the DialogResponse of the button pressed, CANCEL when it closed without one.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener pressed = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, pressed);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, pressed);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, pressed);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                closed[0] = true;
            }
        });
        Msgbox.dialog = builder.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message msg = (Message) next.invoke(queue);
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Msgbox.dialog = null;
        return result[0];
    }
}
