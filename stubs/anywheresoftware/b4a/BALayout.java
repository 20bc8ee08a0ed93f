// Stand-in for the runtime's activity layout: the view that an activity's layouts are loaded into.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    /** The device density that dip sizes are scaled by. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
