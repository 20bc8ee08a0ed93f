// Stand-in for the runtime's service helper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no starter service to wait for: the caller goes on at once. */
        public static boolean startFromActivity(BA ba, Runnable afterStarter, boolean fromActivity) {
            // afterStarter is ignored and never run here.
            return true;
        }
    }
}
