// Stand-in for the runtime's Intent object.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty action or uri is left unset. */
    public void Initialize(String action, String uri) {
        // An empty action or uri is passed to Intent as null, so it stays unset rather than
        // becoming an empty value.
        setObject(new Intent(action.length() == 0 ? null : action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    /** "package/.Class" or "package/full.Class", as ComponentName reads it. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    public void PutExtra(String name, Object value) {
        // Non-Parcelable values are stored as their text, unlike Intent's typed putExtra
        // overloads, so an Integer 5 is put as the String "5".
        if (value instanceof Parcelable)
            getObject().putExtra(name, (Parcelable) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }
}
