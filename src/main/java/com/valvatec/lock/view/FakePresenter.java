/*
 * Shows one of two disguise screens in a shared full-screen overlay: a fake force-close dialog for
 * type 1, or a fingerprint scan screen for type 2, with a tip for -1. Hidden gestures run the
 * caller's callback: a swipe or long click on the dialog button, or a tap followed by a long press
 * on the fingerprint. Back or the OK button runs dismiss. Views, animations, tap times and the
 * dialog sit in static fields shared with the listener classes. It also shows a message dialog
 * with a swipe-aware button and picks which of four launcher activities is enabled.
 */
package com.valvatec.lock.view;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.Utils;
import com.valvatec.lib.view.WidgetContainer;
import com.valvatec.lock.App;
import com.valvatec.lock.Fake1Activity;
import com.valvatec.lock.Fake2Activity;
import com.valvatec.lock.Fake3Activity;
import com.valvatec.lock.PatternActivity;
import com.valvatec.lock.meta.Pref;

public class FakePresenter {
	static Animation fadeAnimation;
	static Animation scanAnimation;
	private static View fingerprintView;
	static View dialogView;
	static WidgetContainer container;
	/**
	 * Tap times for the fingerprint gesture; secondClickTime 0 means no second tap is recorded.
	 */
	static long firstClickTime = 0;
	
	static long secondClickTime = 0;

	public static boolean isEnabled() {
		// A nonzero stored fake type means a disguise is on.
		return Pref.getFakeType(0) != 0;
	}

	public static void show(Context context, int type, CharSequence text, final Runnable callback, final Runnable dismiss) {
		if (container == null) {
			// Built once, from the application context, so later calls reuse the same container.
			container = new WidgetContainer(context.getApplicationContext(), Gravity.CENTER, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			container.setBackgroundColor(context.getResources().getColor(R.color.background_bg));
		}
        // Attached on every call before the type is checked, so any other type leaves the
        // container showing whatever views it already holds.
        container.attachToWindow();
		switch (type) {
		case 1:
			container.setListener(new CrashDialogBackListener(dismiss));
			container.removeAllViews();
			if (Utils.suppressOverlay) {
                container.detachFromWindow();
			}
			// The dialog view and its button listeners are built once, so the callback and dismiss
			// of the first call stay on the button; later calls only change the message.
			if (dialogView == null) {
				MessageBox.OnLongClickListener2 listener = new CrashDialogRevealListener(callback);
				
				dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_weizhuang, null, false);
				((TextView) dialogView.findViewById(R.id.bt_dialog)).setText(context.getString(R.string.fake_force_close,text));
				dialogView.findViewById(R.id.bt__dailog_yes).setOnClickListener(new CrashDialogOkListener(dismiss));
				dialogView.findViewById(R.id.bt__dailog_yes).setOnTouchListener(new CrashDialogSwipeListener(listener));
				
			} else {
				((TextView) dialogView.findViewById(R.id.bt_dialog)).setText(context.getString(R.string.fake_force_close,text));
			}
			// removeAllViews above removed the reused view from the container, so it can be added
			// again.
			container.addView(dialogView);
			break;
		case 2:
		case -1:

			container.removeAllViews();
			if (fingerprintView == null) {
				fingerprintView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.fingerprint, null, false);
				fadeAnimation = AnimationUtils.loadAnimation(App.getContext(), R.anim.fade_yoyo);
				scanAnimation = AnimationUtils.loadAnimation(App.getContext(), R.anim.scan_line);
				fingerprintView.findViewById(R.id.fingerprint).setOnClickListener(new FingerprintClickListener());
				container.addView(fingerprintView);
			}

			// On later calls removeAllViews has taken the view out, so it is added back here.
			if (!fingerprintView.isShown()) {

				container.addView(fingerprintView);
			}
		
			// -1 shows the tip view; 2 hides it.
			if(type == -1){
				fingerprintView.findViewById(R.id.tip).setVisibility(View.VISIBLE);
			}else{
				fingerprintView.findViewById(R.id.tip).setVisibility(View.GONE);
			}
			// Both animations restart on every show.
			fingerprintView.findViewById(R.id.bg_alpha_anim_target).startAnimation(fadeAnimation);
			fingerprintView.findViewById(R.id.scan_line_anim_target).startAnimation(scanAnimation);

			View imageView = fingerprintView.findViewById(R.id.fingerprint);
			// Back and long-click listeners are replaced on every call, so the latest callback and
			// dismiss apply here, unlike the reused crash dialog.
			container.setListener(new FingerprintBackListener(dismiss));
			imageView.setOnLongClickListener(new FingerprintLongClickListener(callback));

			break;
		}
	}
	
	public static boolean isShown() {
		return container != null && container.isShown();
	}

	public static void dismiss() {
        // show must run first, since the container is created there.
        container.detachFromWindow();
		if (dialog != null){
			dialog.cancel();
			dialog = null;
		}
    }

	static AlertDialog dialog;
	/**
	 * Shows a cancellable one-button message box and links the long-click listener to it; listener
	 * must not be null.
	 */
	public static AlertDialog showMessageDialog(Context context, int type, CharSequence text, final DialogInterface.OnClickListener dismiss, MessageBox.OnLongClickListener listener) {

		MessageBox.Data data = new MessageBox.Data();
		// Uses the AppCompat alert style from API 21 on and -1 below that.
		data.theme = android.os.Build.VERSION.SDK_INT > 20 ? R.style.AlertDialog_AppCompat_Alert : -1;
		data.type = type; 
		data.cancelable = true;
		data.message = text; 
		data.icon = -1; 
		data.buttonText = R.string.close; 
		data.buttonCount = 1;
		data.clickListener = dismiss;
		
		dialog = MessageBox.show(context, data);
		listener.dialog = dialog;
		// swiping across the positive button triggers the long-click action
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnTouchListener(new MessageDialogSwipeListener(listener));

		return dialog;
	}


	/**
	 * Enables the first class of the chosen order and disables the other three, so only one
	 * launcher entry stays on; which must be 0 to 3, or classes stays null.
	 */
	public static void setFakeActivity(int which) {


		Class[] classes=null;
		switch (which){
			case 0:
				classes = new Class[]{PatternActivity.class, Fake3Activity.class, Fake2Activity.class, Fake1Activity.class};
				break;
			case 1:
				classes = new Class[]{Fake1Activity.class, Fake2Activity.class, Fake3Activity.class, PatternActivity.class};
				break;
			case 2:
				classes = new Class[]{Fake2Activity.class, Fake1Activity.class, Fake3Activity.class, PatternActivity.class};
				break;
			case 3:
				classes = new Class[]{Fake3Activity.class, PatternActivity.class, Fake2Activity.class, Fake1Activity.class};
				break;
		}

		enableOnly(classes);
	}

	private static void enableOnly(Class... aliasesToEnable) {
		if (aliasesToEnable.length > 0) {

			// DONT_KILL_APP lets the switch happen without stopping the running process.
			App.getContext().getPackageManager().setComponentEnabledSetting(new ComponentName(App.getContext(), aliasesToEnable[0]),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

			for (int i = 1; i < aliasesToEnable.length; i++) {
				App.getContext().getPackageManager().setComponentEnabledSetting(new ComponentName(App.getContext(), aliasesToEnable[i]),
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
			}
		}
	}

	public static int getCurrentFake() {

		// This order, Pattern then Fake1 to Fake3, matches the which values of setFakeActivity.
		Class[] classes = new Class[]{PatternActivity.class, Fake1Activity.class, Fake2Activity.class, Fake3Activity.class};

		int curr = 0;

		for (Class clazz : classes) {

			int setting = App.getContext().getPackageManager().getComponentEnabledSetting(new ComponentName(App.getContext(), clazz));
			// Only an explicitly enabled state counts; if none is found, 0 is returned.
			if (setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
				return curr;
			}

			curr++;
		}

		return 0;
	}
}
