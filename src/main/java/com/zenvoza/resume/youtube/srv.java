/*
 * An Android service that takes no part in binding and hands each lifecycle callback, after
 * logging it, to the matching sub in this class. It does this through a BA that is built once per
 * process and made to load the class's static underscore methods.
 */
package com.zenvoza.resume.youtube;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class srv extends android.app.Service {
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		// processBA is static, so a later create in the same process reuses the first BA and the
		// subs it loaded. onStartCommand and onDestroy rely on onCreate having set it already.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.zenvoza.resume.youtube", "com.zenvoza.resume.youtube.srv");
			processBA.loadHtSubs(this.getClass());
		}
		BA.LogInfo("** Service (srv) Create **");
		processBA.raiseEvent(null, "service_create");
	}

	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (srv) Start **");
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(intent);
		processBA.raiseEvent(null, "service_start", iw);
		// START_NOT_STICKY: if the system kills the process, the service is not restarted with a
		// null intent.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (srv) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
