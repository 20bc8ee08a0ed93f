// Stand-in for the runtime's modal dialog state: the dialog that is open, closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog dialog;

    public static void dismiss(boolean pausing) {
        if (dialog != null && dialog.isShowing()) {
            isDismissing = true;
            dialog.dismiss();
        }
    }
}
