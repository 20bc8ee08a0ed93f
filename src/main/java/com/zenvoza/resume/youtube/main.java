/*
 * Runs the app's single activity on the B4A runtime. Android lifecycle callbacks forward into a
 * process-wide BA object, which raises named events such as activity_create, activity_resume and
 * activity_keypress that reach the static underscore methods further down. Creation is deferred:
 * onCreate installs an empty BALayout and polls until it has a width, and only then does
 * afterFirstLayout build the per-activity BA, reset the globals and raise create and resume. The
 * handlers share static state through mostCurrent, the visible instance, and through flags such as
 * _skipinterstitial and _backadshown, which decide when the interstitial ad and the exit dialog
 * appear. The localized dialog strings are static and are filled by _langsetup before any dialog
 * reads them.
 */
package com.zenvoza.resume.youtube;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can call addMenuItem and reach this instance through the
 * static fields.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers below read views
	 * and ad objects through it, so they need it non-null when they run.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the layout has a size. It
	 * keeps a second posted WaitForLayout from running creation twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It selects
	 * process-level setup in onCreate and is passed to activity_create as firsttime.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its body once per process, even though the activity
     * object is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process. Every event, hook and subExists query in this
	 * class goes through it.
	 */
	public static BA processBA;
    /**
     * Built in afterFirstLayout and null before that. onResume uses that null to tell an
     * unfinished creation apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, read in onCreate before setContentView, which is when window
	 * features must be requested.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes that instance, so two copies do not both stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Starts true in _process_globals and is cleared at the end of every _activity_resume. The
     * resume that follows process start therefore never shows the interstitial, while later
     * resumes can.
     */
    public static boolean _skipinterstitial = false;
    /**
     * This string and the ones below start empty and get their text from _langsetup during
     * activity_create.
     */
    public static String _yestext = "";
    public static String _notext = "";
    public static String _canceltext = "";
    public static String _warningtitle = "";
    public static String _emptytext = "";
    public static String _exittitle = "";
    public static String _exitmessage = "";
    public static String _moreapptext = "";
    public static String _errortitle = "";
    public static String _cannotopentext = "";
    public static String _notfoundmessage = "";
    public static boolean _unusedflag = false;
    public static int _unusedcounter = 0;
    /**
     * Set when the back key shows the interstitial. The next _activity_resume clears it and opens
     * the exit dialog instead of showing another ad.
     */
    public static boolean _backadshown = false;
    public static boolean _initialized = false;
      public Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Reflection wrappers around ad, analytics and update SDK objects. _globals creates them empty,
 * and _advanceadv, _nativeadv or _loadnativeadsmanager give them their underlying instances.
 */
public JavaObject _analytics = null;
public JavaObject _interstitialad = null;
public JavaObject _interstitialrequestbuilder = null;
public JavaObject _interstitialrequest = null;
public JavaObject _adview = null;
public JavaObject _adview2 = null;
public JavaObject _adsize = null;
public JavaObject _bannerrequestbuilder = null;
public JavaObject _bannerrequest = null;
public JavaObject _updateagent = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public JavaObject _nativead = null;
public JavaObject _adlistener = null;
public JavaObject _nativeadsdownloader = null;
public JavaObject _nativeadview = null;
public JavaObject _optionsview = null;
public JavaObject _adchoicesview = null;
public JavaObject _adiconobject = null;
public JavaObject _adcoverobject = null;
public JavaObject _nativeadsmanager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nativeadicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nativeadcalltoaction = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadsocialcontext = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativesponsored = null;
public JavaObject _nativeadmediaview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public com.zenvoza.resume.youtube.srv _srv = null;
  
 @Override
 public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first creation in a process builds processBA and loads the hook subs. Later creations
    // instead finish any older paused instance still held in previousOne.
    if (isFirst) {
       processBA = new BA(this.getApplicationContext(), null, null, "com.zenvoza.resume.youtube", "com.zenvoza.resume.youtube.main");
       processBA.loadHtSubs(this.getClass());
        // The display density is handed to BALayout once per process, for its dip-to-pixel
        // conversions.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (main).");
           p.finish();
		}
    }
    processBA.runHook("oncreate", this, null);
    // requestFeature has to come before setContentView, which Android enforces by throwing if the
    // order is reversed.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    mostCurrent = this;
	// Drops the activity BA reference, so nothing reaches an old instance's BA until
	// afterFirstLayout publishes the new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Cleared so that the WaitForLayout created next actually runs instead of returning at once.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The wait is posted here only when startFromActivity returns true. On false this method does
    // not post wl itself.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

} 
    /**
     * Re-posts itself on the main handler every 5 ms until the root layout reports a non-zero
     * width. It then copies the measured size into the layout params and calls afterFirstLayout
     * exactly once.
     */
    static class WaitForLayout implements Runnable {
    	public void run() {
    		if (afterFirstLayout)
    			return;
    		// If the activity paused before layout finished, the method returns without
    		// re-posting, which ends the polling.
    		if (mostCurrent == null)
    			return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout stays at
			// the measured pixel size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
    	}
    }
    /**
     * Order matters here. The BA and ActivityWrapper must exist before any event is raised, and
     * _globals must create the wrapper fields before activity_create calls methods on them. The
     * resume event follows create in the same pass.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvoza.resume.youtube", "com.zenvoza.resume.youtube.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout that activity_create loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvoza.resume.youtube.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create can start activities or dialogs. If another instance became current
		// meanwhile, resume is not raised for this one.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
    }
	/**
	 * The list is created lazily on first use, and duplicate items are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation entirely. With no items, returning false
        // means no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each click raises the item's lowercased event name plus _click; for example, event
			// name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, so activities without one pay no event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Its class object is turned into a string by _getprocessba to locate this class by name.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Both caches are filled on the first key event and never queried again.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before the keypress handler is considered.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted instead of handled inline. It is reported
			// as consumed at once, and the handler's answer is applied when the post runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and fall through to super only when the
				// handler does not consume them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on back finishes the activity and
		 * still counts as consumed. A false result on any other key returns false.
		 * _activity_keypress returns true for menu and back and false otherwise, so other keys
		 * reach super.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Works like onKeyDown but without deferral: a null or true result from activity_keyup
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation still waits for layout; then no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes the UserClosed argument. _activity_pause destroys the banner when it
        // is true.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, for a later onCreate to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, so it runs after onResume returns rather than inside it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it raises resume only if that same activity is
     * still current, so a pause or replacement before then cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported; empty arrays report an empty name and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // The event is raised through raiseEventFromDifferentThread with the name and granted flag
        // built above.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

/**
 * True between the point where mostCurrent is set in onCreate or onResume and the point where
 * onPause clears it.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the main layout binds the view wrapper fields. The ad setup below adds views to _panel2,
// so it must come after this load.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_advanceadv();
_nativeadv();
_langsetup();
// Turns Wi-Fi on when it is off. Any failure only logs a message and creation continues.
try {
tillekesoft.b4a.ToggleWifiData.ToggleWifiData _wifi = new tillekesoft.b4a.ToggleWifiData.ToggleWifiData();
_wifi.Initialize(processBA);
if (anywheresoftware.b4a.keywords.Common.Not(_wifi.isWIFI_enabled())) { 
_wifi.toggleWIFI();
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log("Enable wifi error");
 };
try {
// InitializeStatic binds each class by name. If a class is absent, the exception is stored and "No
// UM" is logged.
mostCurrent._analytics.InitializeStatic("com.umeng.analytics.MobclickAgent");
mostCurrent._updateagent.InitializeStatic("com.umeng.update.UmengUpdateAgent");
mostCurrent._updateagent.RunMethod("silentUpdate",new Object[]{(Object)(_getcontext().getObject())});
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.Log("No UM");
 };
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
String _appname = "";
// If the label lookup throws, the activity is finished. Finish does not end this method, so the
// checkbox and shortcut steps still run.
try {
_appname = _pm.GetApplicationLabel("com.zenvoza.resume.youtube");
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
mostCurrent._activity.Finish();
 };
// close the app when its label does not match the expected name
if ((_appname).equals("Resume for YouTube") == false) { 
mostCurrent._activity.Finish();
 };
_checkboxsetup();
_createshortcut();
return "";
}
/**
 * Handles only the menu and back keys and returns true for both; every other key returns false, so
 * the system handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
if (_keycode==KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
try {
// If an interstitial is loaded it is shown; otherwise a load starts with the request built in
// _advanceadv.
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._interstitialrequest.getObject())});
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
_result = anywheresoftware.b4a.keywords.Common.True;
 };
// With an ad ready, the ad is shown now and the exit dialog is deferred to the next resume via
// _backadshown. Without one, a load starts and the dialog opens at once.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("back_click")});
 } 
       catch (Exception e26) {
			processBA.setLastException(e26); };
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_backadshown = Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._interstitialrequest.getObject())});
_showexitdialog();
 };
 } 
       catch (Exception e37) {
			// If the ad calls throw, only "No GP" is logged. The key is still consumed, so back
			// then neither exits nor opens the dialog.
			processBA.setLastException(e37);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
_result = anywheresoftware.b4a.keywords.Common.True;
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._analytics.RunMethod("onPause",new Object[]{(Object)(_getcontext().getObject())});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
mostCurrent._adview.RunMethod("pause",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The banner is destroyed only when the activity is finishing; a plain pause only pauses it.
if (_userclosed) { 
mostCurrent._adview.RunMethod("destroy",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public static String  _activity_resume() throws Exception{
com.rootsoft.oslibrary.OSLibrary _os = null;
String _info = "";
mostCurrent._adview.RunMethod("resume",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_os = new com.rootsoft.oslibrary.OSLibrary();
// Builds the device info text with CR LF line ends. For SDK 23, for example, the last line reads
// "API: 23" followed by characters 13 and 10.
_info = "Brand Name: "+_os.getBrand()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Model Name: "+_os.getModel()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Manufacturer: "+_os.getManufacturer()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Product: "+_os.getProduct()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"Device: "+_os.getDevice()+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_info = _info+"API: "+BA.NumberToString(_os.getSDK())+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
mostCurrent._label1.setText((Object)(_info));
try {
mostCurrent._analytics.RunMethod("onResume",new Object[]{(Object)(_getcontext().getObject())});
 } 
       catch (Exception e16) {
			processBA.setLastException(e16); };
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
// A loaded ad is shown only if this is not the first resume after process start and the back key
// did not just show one.
if (anywheresoftware.b4a.keywords.Common.Not(_skipinterstitial) && anywheresoftware.b4a.keywords.Common.Not(_backadshown)) { 
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._interstitialrequest.getObject())});
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
_showadvance();
// From here on, later resumes may show the interstitial.
_skipinterstitial = Common.False;
if (_backadshown) { 
_backadshown = Common.False;
_showexitdialog();
 };
return "";
}
public static Object  _admob_event(String _methodname,Object[] _args) throws Exception{
// Logs the method name and returns null.
anywheresoftware.b4a.keywords.Common.Log("ADMOB Event:"+_methodname);
return null;
}
public static String  _button1_click() throws Exception{
int _answer = 0;
try {
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
// setPackage limits the view intent to the YouTube app. If it cannot be started, the catch branch
// runs instead.
_intent.Initialize("android.intent.action.VIEW","https://www.youtube.com/feed/history");
JavaObject _obj = new JavaObject();
_obj.setObject((java.lang.Object)(_intent.getObject()));
_obj.RunMethod("setPackage",new Object[]{(Object)("com.google.android.youtube")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
mostCurrent._activity.Finish();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
// Msgbox2 blocks until the user answers. Only the positive answer opens the store page for the
// YouTube app; the cancel button is given an empty label.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(_notfoundmessage,_errortitle,_yestext,"",_notext,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
anywheresoftware.b4a.objects.IntentWrapper _marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=com.google.android.youtube");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
 };
 };
return "";
}
public static String  _button2_click() throws Exception{
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("btn2_click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
// Records the analytics event if possible, then opens the developer page in a browser.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=example-developer")));
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
_checkboxsetup();
return "";
}
/**
 * Starts Srv when the checkbox is checked and stops it otherwise. It runs on every create and
 * every change, and failures are only recorded.
 */
public static String  _checkboxsetup() throws Exception{
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
try {
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)("Srv"));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
 }else {
try {
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)("Srv"));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
 };
return "";
}
/**
 * Receives the native ad listener callbacks by method name. On onError, the banner in _panel2 is
 * shown instead of the native ad. On onAdLoaded, the native views are filled, and on onAdClicked
 * an analytics event is recorded.
 */
public static Object  _fb_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.List _clickableviews = null;
anywheresoftware.b4a.keywords.Common.Log("FB Event:"+_methodname);
if (_methodname.equals("onError")) { 
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._adview.RunMethod("setVisibility",new Object[]{(Object)(mostCurrent._adview.GetField("VISIBLE"))});
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("fb_error")});
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
 }else if(_methodname.equals("onAdLoaded")) { 
// Callbacks from any ad object other than the current _nativead are ignored.
if ((_args[(int) (0)]).equals(mostCurrent._nativead.getObject()) == false) { 
return null;};
if (mostCurrent._nativead== null) { 
return null;};
// The banner is hidden because the native ad now fills _panel2.
mostCurrent._adview.RunMethod("setVisibility",new Object[]{(Object)(mostCurrent._adview.GetField("INVISIBLE"))});
mostCurrent._nativeadsocialcontext.setText(mostCurrent._nativead.RunMethod("getAdSocialContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativesponsored.setText((Object)("Sponsored"));
mostCurrent._nativeadcalltoaction.setText(mostCurrent._nativead.RunMethod("getAdCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativeadtitle.setText(mostCurrent._nativead.RunMethod("getAdTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativeadbody.setText(mostCurrent._nativead.RunMethod("getAdBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._adiconobject.setObject(mostCurrent._nativead.RunMethod("getAdIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativead.RunMethod("downloadAndDisplayImage",new Object[]{(Object)(mostCurrent._adiconobject.getObject()),(Object)(mostCurrent._nativeadicon.getObject())});
mostCurrent._adcoverobject.setObject(mostCurrent._nativead.RunMethod("getAdCoverImage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativeadmediaview.InitializeStatic("com.facebook.ads.MediaView");
mostCurrent._nativeadmediaview = mostCurrent._nativeadmediaview.InitializeNewInstance("com.facebook.ads.MediaView",new Object[]{(Object)(_getcontext().getObject())});
mostCurrent._nativeadmediaview.RunMethod("setNativeAd",new Object[]{(Object)(mostCurrent._nativead.getObject())});
// The media view is 93% of the activity width less 1 dip, by 31% of its height plus 3 dip. For
// example, at 1080 px width and density 3: 1004 − 3 = 1001 px.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._nativeadmediaview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-Common.DipToCurrent((int) (1)),Common.PerYToCurrent((float) (31),mostCurrent.activityBA)+Common.DipToCurrent((int) (3)));
mostCurrent._adchoicesview.InitializeStatic("com.facebook.ads.AdChoicesView");
mostCurrent._adchoicesview = mostCurrent._adchoicesview.InitializeNewInstance("com.facebook.ads.AdChoicesView",new Object[]{(Object)(_getcontext().getObject()),(Object)(mostCurrent._nativead.getObject()),(Object)(Common.True)});
// The AdChoices view sits at the top left with the same width and a height of 5% of the activity
// width.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adchoicesview.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The two labels are brought back in front of the views just added over them.
mostCurrent._nativeadsocialcontext.BringToFront();
mostCurrent._nativesponsored.BringToFront();
_clickableviews = new anywheresoftware.b4a.objects.collections.List();
_clickableviews.Initialize();
_clickableviews.Add(mostCurrent._nativeadmediaview.getObject());
_clickableviews.Add((Object)(mostCurrent._nativeadcalltoaction.getObject()));
// Only the media view and the call-to-action button become clickable for the ad.
mostCurrent._nativead.RunMethod("registerViewForInteraction",new Object[]{(Object)(mostCurrent._activity.getObject()),(Object)(_clickableviews.getObject())});
mostCurrent._panel1.setVisible(Common.True);
mostCurrent._panel2.setVisible(Common.True);
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("fb_load")});
 } 
       catch (Exception e52) {
			processBA.setLastException(e52); };
 }else if(_methodname.equals("onAdClicked")) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontext().getObject()),(Object)("fb_click")});
 } 
       catch (Exception e55) {
			processBA.setLastException(e55); };
 };
return Common.Null;
}
public static Object  _getactivity() throws Exception{
// Looks up the current activity through the Reflection library.
return new Reflection().GetActivity(processBA);
}
public static JavaObject  _getprocessba() throws Exception{
JavaObject _object = null;
// resolve this class by name and read its static processBA field
_object = new JavaObject();
// The class string has the form "class com.zenvoza.resume.youtube.main"; cutting the "class "
// prefix leaves the name InitializeStatic needs.
_object.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _object.GetField("processBA"));
}
public static JavaObject  _getcontext() throws Exception{
// Reads the context field of processBA, which the ad, analytics and update calls all use.
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessba().GetField("context"));
}
/**
 * Creates fresh, empty wrappers on every activity creation, so none still refer to views from an
 * earlier instance before LoadLayout binds them.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._analytics = new JavaObject();
mostCurrent._interstitialad = new JavaObject();
mostCurrent._interstitialrequestbuilder = new JavaObject();
mostCurrent._interstitialrequest = new JavaObject();
mostCurrent._adview = new JavaObject();
mostCurrent._adview2 = new JavaObject();
mostCurrent._adsize = new JavaObject();
mostCurrent._bannerrequestbuilder = new JavaObject();
mostCurrent._bannerrequest = new JavaObject();
mostCurrent._updateagent = new JavaObject();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativead = new JavaObject();
mostCurrent._adlistener = new JavaObject();
mostCurrent._nativeadsdownloader = new JavaObject();
mostCurrent._nativeadview = new JavaObject();
mostCurrent._optionsview = new JavaObject();
mostCurrent._adchoicesview = new JavaObject();
mostCurrent._adiconobject = new JavaObject();
mostCurrent._adcoverobject = new JavaObject();
mostCurrent._nativeadsmanager = new JavaObject();
mostCurrent._nativeadicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nativeadcalltoaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nativeadtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativeadbody = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativeadsocialcontext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativesponsored = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativeadmediaview = new JavaObject();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Builds a 310 by 180 express ad view that fills _panel2 but starts invisible; _fb_event makes it
 * visible when the native ad fails. It then builds the interstitial and keeps its request in
 * _interstitialrequest, which every later loadAd call reuses.
 */
public static String  _advanceadv() throws Exception{
mostCurrent._adview.InitializeNewInstance("com.google.android.gms.ads.NativeExpressAdView",new Object[]{(Object)(_getactivity())});
mostCurrent._adsize = mostCurrent._adsize.InitializeNewInstance("com.google.android.gms.ads.AdSize",new Object[]{(Object)(310),(Object)(180)});
mostCurrent._adview.RunMethod("setAdSize",new Object[]{(Object)(mostCurrent._adsize.getObject())});
mostCurrent._adview.RunMethod("setAdUnitId",new Object[]{(Object)("YOUR_NATIVE_AD_UNIT_ID")});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adview.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._adview.RunMethod("setVisibility",new Object[]{(Object)(mostCurrent._adview.GetField("INVISIBLE"))});
mostCurrent._bannerrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adview.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._bannerrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))});
mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{(Object)(_getactivity())});
mostCurrent._interstitialad.RunMethod("setAdUnitId",new Object[]{(Object)("YOUR_INTERSTITIAL_AD_UNIT_ID")});
mostCurrent._interstitialrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._interstitialrequest.setObject(mostCurrent._interstitialrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._interstitialrequest.getObject())});
return "";
}
public static String  _nativeadv() throws Exception{
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
// The native ad is created with the app context and a placement id.
mostCurrent._nativead = mostCurrent._nativead.InitializeNewInstance("com.facebook.ads.NativeAd",new Object[]{(Object)(_getcontext().getObject()),(Object)("YOUR_FB_PLACEMENT_ID")});
// The FB prefix routes every listener callback to _fb_event as a method name plus arguments.
mostCurrent._adlistener.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.AdListener","FB",Common.False));
mostCurrent._nativead.RunMethod("setAdListener",new Object[]{(Object)(mostCurrent._adlistener.getObject())});
mostCurrent._nativead.RunMethod("loadAd",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Builds a native ads manager whose listener also uses the FB prefix, so its callbacks reach
 * _fb_event as well.
 */
public static String  _loadnativeadsmanager() throws Exception{
mostCurrent._nativeadsmanager.InitializeStatic("com.facebook.ads.NativeAdsManager");
mostCurrent._nativeadsmanager = mostCurrent._nativeadsmanager.InitializeNewInstance("com.facebook.ads.NativeAdsManager",new Object[]{(Object)(_getcontext().getObject()),(Object)("YOUR_FB_PLACEMENT_ID"),(Object)(5)});
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._adlistener.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.NativeAdsManager.Listener","FB",Common.False));
mostCurrent._nativeadsmanager.RunMethod("setListener",new Object[]{(Object)(mostCurrent._adlistener.getObject())});
mostCurrent._nativeadsmanager.RunMethod("loadAds",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _langsetup() throws Exception{
AHLocale _locale = new AHLocale();
_locale.Initialize();
// When the device's ISO 639-2 language code is zho, the escaped strings are used; every other
// language gets the English set. This must run before any dialog reads the texts.
if ((_locale.getISO3Language()).equals("zho")) { 
mostCurrent._button1.setText("YouTube\u8bb0\u5fc6\u64ad\u653e");
mostCurrent._button2.setText("\u63a8\u8350");
_yestext = "\u662f";
_notext = "\u4e0d\u7528\u4e86";
_canceltext = "\u4e0d\u7528\u4e86";
_warningtitle = "\u8b66\u544a!";
_emptytext = "";
_exittitle = "\u9000\u51fa";
_exitmessage = "\u9000\u51faYouTube\u8bb0\u5fc6\u64ad\u653e?";
_moreapptext = "\u66f4\u591a\u5e94\u7528!";
_errortitle = "\u9519\u8bef";
_cannotopentext = "\u4e0d\u80fd\u6253\u5f00YouTube!";
_notfoundmessage = "\u4e0d\u80fd\u627e\u5230YouTube\u5e94\u7528! \u7acb\u523b\u53bb\u8c37\u6b4c\u5e02\u573a\u4e0b\u8f7d?";
 }else {
mostCurrent._button1.setText("Resume for YouTube");
mostCurrent._button2.setText("More");
_yestext = "Yes";
_notext = "No,Thanks";
_canceltext = "Cancel";
_warningtitle = "Warning!";
_emptytext = "";
_exittitle = "Exit";
_exitmessage = "Exit the Resume for YouTube?";
_moreapptext = "More APP!";
_errortitle = "Error";
_cannotopentext = "Can not start YouTube!";
_notfoundmessage = "Can't find YouTube App! Do you want to download from google play?";
 };
return "";
}
/**
 * Sets the process globals of main and srv once. A checked exception is rethrown unchecked, which
 * stops the activity's creation.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        processGlobalsRun = true;
        try {
            _process_globals();
            srv._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
// The first resume of a process never shows the interstitial because this flag starts true.
_skipinterstitial = anywheresoftware.b4a.keywords.Common.True;
_yestext = "";
_notext = "";
_canceltext = "";
_warningtitle = "";
_emptytext = "";
_exittitle = "";
_exitmessage = "";
_moreapptext = "";
_errortitle = "";
_cannotopentext = "";
_notfoundmessage = "";
_unusedflag = false;
_unusedcounter = 0;
_backadshown = anywheresoftware.b4a.keywords.Common.False;
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _showadvance() throws Exception{
// Returns at once; _activity_resume still calls it on every resume.
return "";
}
public static String  _createshortcut() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
anywheresoftware.b4a.objects.IntentWrapper _iwrapper = null;
anywheresoftware.b4a.objects.IntentWrapper _shortcutintent = null;
anywheresoftware.b4a.phone.Phone _p = null;
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
// The rfyshortcutinstalled preference limits the shortcut to one attempt. The flag is set after
// the broadcast whatever the launcher does with it.
if (_manager.GetBoolean("rfyshortcutinstalled")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("SC");
_iwrapper = new anywheresoftware.b4a.objects.IntentWrapper();
_iwrapper.Initialize("","");
// The shortcut launches this activity through an explicit component.
_iwrapper.SetComponent("com.zenvoza.resume.youtube/.main");
_shortcutintent = new anywheresoftware.b4a.objects.IntentWrapper();
_shortcutintent.Initialize("","");
_shortcutintent.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_iwrapper.getObject()));
_shortcutintent.PutExtra("android.intent.extra.shortcut.NAME",(Object)("Resume for Youtube"));
_shortcutintent.PutExtra("android.intent.extra.shortcut.ICON",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png").getObject()));
// Sends the launcher's install-shortcut action with the name and the icon from the assets.
_shortcutintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_shortcutintent.getObject()));
_manager.SetBoolean("rfyshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _showexitdialog() throws Exception{
int _answer = 0;
// Blocks until answered. Yes finishes the activity, and the negative button, labeled with
// _moreapptext, shows or loads the interstitial. Any other answer does nothing.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(_exitmessage,_exittitle,_yestext,"",_moreapptext,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 }else if(_answer==DialogResponse.NEGATIVE) { 
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._interstitialrequest.getObject())});
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
 };
return "";
}
}
