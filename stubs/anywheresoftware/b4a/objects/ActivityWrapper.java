// Stand-in for the runtime's Activity object: loads layouts and binds their views to the module's fields.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** Inflates res/layout/<name>.xml and binds each view with an id to the module's field "_<id>". */
    public void LoadLayout(String layout, BA ba) throws Exception {
        // Unlike the runtime, which loads a Designer layout file from the assets, this stub
        // inflates an Android XML layout resource and binds views by their resource id name.
        int id = ba.context.getResources().getIdentifier(layout.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
        View root = android.view.LayoutInflater.from(ba.context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(root, ba);
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, final BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            final String name = view.getResources().getResourceEntryName(view.getId());
            ((AbsObjectWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
            if (ba.subExists(name + "_click"))
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(v, name + "_click");
                    }
                });
            if (view instanceof CompoundButton && ba.subExists(name + "_checkedchange"))
                ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton v, boolean checked) {
                        ba.raiseEvent(v, name + "_checkedchange", checked);
                    }
                });
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
    }
}
