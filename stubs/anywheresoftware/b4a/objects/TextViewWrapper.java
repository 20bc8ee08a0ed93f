// Stand-in for the runtime's wrapper of views that show a text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(Object text) {
        getObject().setText(BA.ObjectToString(text));
    }
}
