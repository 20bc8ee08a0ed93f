// Plain stand-in for the analytics service's update check: there is no update server here.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
    public static void silentUpdate(Context context) {
        Log.i("UmengUpdateAgent", "silentUpdate: no update server");
    }
}
