/*
 * Base activity for the app's screens. It pins the language-wrapped configuration when the base
 * context is attached. It relays menu, focus, key, touch and navigate-up events to an
 * ActivityCallbackDispatcher created in onCreate. It reports page exposure to ExposureManager
 * under an id built once per instance. On each resume it decides which floating room window to
 * show, trying the party window first and the live window only when the party one is not shown.
 * Results of activities it starts are handed to listeners kept in a stack, newest first. Most
 * methods begin by testing a bit of SwordSwitches.switches17; when the bit is set and SwordProxy
 * reports the call supported, the method returns at once, with the proxy's result where a value is
 * returned, and skips everything below.
 */
package com.tencent.karaoke.common.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.CollectionUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import com.belrinor.singpal.R;

import app.action.ActionRecorder;
import app.device.LanguageUtil;
import app.exposure3.ExposureManager;

import exposure.PageInfo;

import service.ServiceLocator;

import level.LevelListener;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

import zenriza.FriendKtvRoomInfo;

import ralvibex.RoomInfo;

import view.callback.ViewEventListener;

/**
 * Implements PageInfo for exposure reporting (page id, name and root view), ActivityCallbacks by
 * forwarding each register and unregister call to mHostImpl, and LevelListener with an empty
 * onLevelUpdate.
 */
@SuppressWarnings({"deprecation", "unused"})
public class BaseHostActivity extends AppCompatActivity implements PageInfo,
		ActivityCallbacks, LevelListener {

	public static final String TAG = "BaseHostActivity";

	private static final int DEFAULT_TITLE = R.string.app_name;
	// Title resource applied in onCreate; setTitle is skipped when this is 0, since 0 is not a
	// valid resource id.
	private int mTitle = DEFAULT_TITLE;

	// Public flags read by isWebPage and, for isEvvivoActivity, by both float-window checks; this
	// class gives them only their false initial value.
	public boolean isWebAcitivty = false;
	public boolean isEvvivoActivity = false;

	public boolean needTransparent() {
		return mNeedTransparent;
	}

	// When true on an evvivo page, both float-window checks decline to show their window.
	public boolean mNeedTransparent = false;

	// Page id and name returned through PageInfo; both stay empty strings until registerPageInfo
	// replaces them.
	private String pageId = "";

	private String pageName = "";

	// Called from onCreate after super.onCreate. It sets the saved-state bundle's class loader to
	// the context's, so app-defined Parcelable values in the bundle can be read. A null bundle, as
	// on a first launch, is left alone.
	private void intercept(Context context, Bundle bundle) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[117] >> 2 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{context, bundle}, this, 39339).isSupported) {
			return;
		}
		if (bundle != null) {
			bundle.setClassLoader(context.getClassLoader());
		}
	}

	public boolean isWebAcitivty() {
		return isWebAcitivty;
	}

	public boolean isEvvivoActivity() {
		return isEvvivoActivity;
	}

	// Created at the start of onCreate and null before that, so every method that uses it must
	// only run once onCreate has begun.
	private ActivityCallbackDispatcher mHostImpl;

	// Receives a result from either startActivityForResult overload or after
	// registerAcitivtyResultListener; the request code is not passed on.
	public interface ActivityResultListener {
		void onActivityResult(int resultCode, @Nullable Intent data);
	}

	// Stack of pending listeners: push adds at the head and pop takes from the head, so the most
	// recently added listener gets the next result. Example: push L1, then L2; the first result to
	// arrive goes to L2, the next one to L1.
	private final ArrayDeque<ActivityResultListener> mResultCallBacks = new ArrayDeque<>();
	// Must stay above the two launcher fields, because field initializers run in text order and
	// moving it below would register the launchers with a null callback. Registering in
	// initializers also meets the androidx rule that launchers be registered before the activity
	// is started.
	private final ResultCallbackDispatcher mActivityResultCallback = new ResultCallbackDispatcher();
	private final ActivityResultLauncher<Intent> mActivityIntentLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			mActivityResultCallback);
	private final ActivityResultLauncher<IntentSenderRequest> mActivityIntentSenderLauncher = registerForActivityResult(
			new ActivityResultContracts.StartIntentSenderForResult(),
			mActivityResultCallback);

	@Override
	public void attachBaseContext(Context newBase) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[115] >> 5 & 1) > 0
				&& SwordProxy.proxyOneArg(newBase, this, 39326).isSupported) {
			return;
		}
		// The language-wrapped context's configuration is captured once here and reused by the
		// override below.
		Context context = LanguageUtil.wrapWithSavedLanguage(newBase);
		final Configuration configuration = context.getResources().getConfiguration();
		super.attachBaseContext(new ContextThemeWrapper(
				context, com.belrinor.singpal.R.style.Base_Theme_AppCompat_Empty) {
			// Keeps the wrapped context's configuration instead of the override
			@Override
			public void applyOverrideConfiguration(Configuration overrideConfiguration) {
				byte[] innerSwitches = SwordSwitches.switches17;
				if (innerSwitches != null && (innerSwitches[108] >> 4 & 1) > 0
						&& SwordProxy.proxyOneArg(overrideConfiguration, this, 39269).isSupported) {
					return;
				}
				// setTo copies every field of the captured configuration into the requested
				// override, so the locale from LanguageUtil replaces whatever the caller asked
				// for; a null override is passed on unchanged.
				if (overrideConfiguration != null) {
					overrideConfiguration.setTo(configuration);
				}
				super.applyOverrideConfiguration(overrideConfiguration);
			}
		});
	}

	// Asks the dispatcher to refresh the options menu, passing updateFlag through as is.
	public void invalidateHost(int updateFlag) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[138] >> 4 & 1) > 0
				&& SwordProxy.proxyOneArg(updateFlag, this, 39509).isSupported) {
			return;
		}
		mHostImpl.updateOptionsMenu(updateFlag);
		return;
	}

	@Override
	public String getExposurePageId() {
		return mExposurePageId;
	}

	// Built in onCreate as the simple class name followed by elapsed realtime in milliseconds; for
	// example "MainActivity" at 523410 gives "MainActivity523410". It is null before that. It keys
	// bindActivity, markExposed in onResume, clearExposure in onPause and onPageLeave in
	// onDestroy.
	private String mExposurePageId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[118] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(savedInstanceState, this, 39347).isSupported) {
			return;
		}
		// Made before super.onCreate, so it is already set if any callback made from within the
		// superclass setup reaches the register or dispatch methods.
		mHostImpl = new ActivityCallbackDispatcher(this);
		super.onCreate(savedInstanceState);
		intercept(this, savedInstanceState);
		// Stores this screen's name, by default its simple class name, as the last click name.
		ActionRecorder.INSTANCE.setLastClickName(getName());
		// Drop the saved fragment state so that fragments are not restored
		if (ActivityUtil.shouldClearFragmentState(this)) {
			// Only runs when ActivityUtil.shouldClearFragmentState says so; a missing saved state,
			// nested bundle or key makes this a no-op.
			if (savedInstanceState != null) {
				Bundle bundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
				if (bundle != null) {
					bundle.remove("android:support:fragments");
				}
			}
		}
		// TextUtils.isEmpty treats null as empty, so the first pass through onCreate builds the
		// id.
		if (TextUtils.isEmpty(mExposurePageId)) {
			mExposurePageId = this.getClass().getSimpleName() + SystemClock.elapsedRealtime();
		}
		// Exposure binding happens before the dispatcher's create callbacks run at the end of this
		// method.
		ServiceLocator.getInstance().getService(ExposureManager.class).bindActivity(this, getExposurePageId());
		if(mTitle != 0){
			setTitle(mTitle);
		}
		// Forwards creation to the dispatcher last, after the title and the exposure binding are
		// in place.
		mHostImpl.dispatchCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[129] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(outState, this, 39436).isSupported) {
			return;
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public String getName() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[146] >> 7 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39576);
			if (result.isSupported) {
				return (String) result.result;
			}
		}
		return getClass().getSimpleName();
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[128] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(menu, this, 39428).isSupported) {
			return;
		}
		super.onContextMenuClosed(menu);
		// The superclass runs first and then the dispatcher is told; onWindowFocusChanged keeps
		// the same order.
		mHostImpl.dispatchMenuClosed(menu);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[120] >> 0 & 1) > 0
				&& SwordProxy.proxyOneArg(hasFocus, this, 39361).isSupported) {
			return;
		}
		super.onWindowFocusChanged(hasFocus);
		mHostImpl.dispatchWindowFocusChanged(hasFocus);
	}

	@Override
	public void onBackPressed() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[130] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39443).isSupported) {
			return;
		}
		// From API 23 on, back is handled directly, without the saved-state check.
		if (Build.VERSION.SDK_INT >= 23) {
			onBackPressedImpl();
			return;
		}
		// Below API 23, skip back handling once the fragment state has been saved
		boolean isStateSaved = false;
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		if (supportFragmentManager != null) {
			try {
				// Reads the fragment manager's private mStateSaved flag by reflection. If the
				// field is missing or unreadable, the exception is logged and isStateSaved stays
				// false, so back is still handled.
				Field declaredField = supportFragmentManager.getClass().getDeclaredField("mStateSaved");
				declaredField.setAccessible(true);
				isStateSaved = declaredField.getBoolean(supportFragmentManager);
			} catch (Exception ex) {
				LogUtil.e(TAG, "reflect mStateSaved exception", ex);
			}
		}

		if (!isStateSaved) {
			this.onBackPressedImpl();
		}
	}

	private void onBackPressedImpl() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[131] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39451).isSupported) {
			return;
		}
		// If the superclass throws IllegalStateException, the activity is finished instead so back
		// still leaves the page; a failure inside finish is only printed.
		try{
			super.onBackPressed();
		}catch(IllegalStateException e){
			e.printStackTrace();
			try {
				finish();
			} catch (Exception e1) {
				e.printStackTrace();
			}
		}

	}

	@Override
	@SuppressLint("MissingSuperCall")
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void onResume() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[140] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39524).isSupported) {
			return;
		}
		super.onResume();
		LogUtil.d(TAG, "onResume");
		// resumedFlag is true between onResume and onPause, and isActivityResumed reports it.
		resumedFlag = true;
		// The login check runs first, and then float windows are decided on every resume.
		ClickReportManager.getInstance().checkToReportLogin();
		onFloatWidow();
		// Page exposure is marked here and cleared again in onPause.
		ServiceLocator.getInstance().getService(ExposureManager.class).markExposed(getExposurePageId());
	}

	public boolean isActivityResumed(){
		return resumedFlag;
	};

	@Override
	public void onPause() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[142] >> 0 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39537).isSupported) {
			return;
		}
		super.onPause();
		resumedFlag = false;
		// Clears the exposure that onResume marked, under the same page id.
		ServiceLocator.getInstance().getService(ExposureManager.class).clearExposure(getExposurePageId());
	}

	private void onFloatWidow() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[141] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39531).isSupported) {
			return;
		}
		// Float windows are only handled once KaraokeProvider.initialized is true.
		if (!KaraokeProvider.initialized) {
			return;
		}
		// Exceptions from the room services are only logged, so onResume still goes on to mark
		// exposure.
		try {
			boolean isShowPartyFloat = showPartyFloatWindowIfNeed();
			LogUtil.d(TAG, "onFloatWidow | isShowPartyFloat = " + isShowPartyFloat);
			// The live window is considered only when the party window was not shown.
			if (!isShowPartyFloat) {
				boolean isShowFLiveloat = showLiveFloatWindowIfNeed();
				LogUtil.d(TAG, "onFloatWidow | isShowFLiveloat=" + isShowFLiveloat);
			} else {
				Modular.getPartyService().onPartyFloatWindowShown(this);
				// The party float window is shown, so hide the live one
				Modular.getFloatWindowService().hideFloatWindow(1, this);
			}
		} catch (Exception e) {
			LogUtil.d(TAG, "onFloatWidow | have e=" + e);
		}
	}

	/**
	 * Shows the friend KTV float window when a party room is still open outside of it.
	 **/
	private boolean showPartyFloatWindowIfNeed() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[145] >> 5 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39566);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// The party window is wanted only while outside the EvbeRo room, with friend room info
		// present, and the room not destroyed.
		boolean isInEvbeRo = Modular.getPartyService().isInEvbeRo();
		FriendKtvRoomInfo friendKtvRoomInfo = Modular.getPartyService().getFriendKtvRoomInfo();
		// A transparent evvivo page suppresses the float window. In that case this returns false
		// without hiding an existing type-2 window.
		boolean isEvvivoSupportFloat = true;
		if (isEvvivoActivity()) {
			try {
				isEvvivoSupportFloat = mNeedTransparent ? false : true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		LogUtil.d(TAG, "showPartyFloatWindow -> isInEvbeRo = " + isInEvbeRo + ", isEvvivoSupportFloat = " + isEvvivoSupportFloat
				+ ", isEvbeRoHasBeenDestroyed = " + Modular.getPartyService().isEvbeRoHasBeenDestroyed());
		// Example: outside the room, with info present, the room not destroyed and not on a
		// transparent evvivo page, window type 2 is shown and true is returned; inside the room,
		// type 2 is hidden and false is returned.
		if (!isInEvbeRo && friendKtvRoomInfo != null && !Modular.getPartyService().isEvbeRoHasBeenDestroyed()) {
			if (isEvvivoSupportFloat) {
				// Shows window type 2 with the room id and the game type narrowed to int; every
				// callback of this listener is empty.
				Modular.getFloatWindowService().showFloatWindow(2, friendKtvRoomInfo.strRoomId, (int) friendKtvRoomInfo.uGameType, this, new ViewEventListener() {
					@Override
					public void onShow(View v) {
					}

					@Override
					public void onHide(View v) {

					}

					@Override
					public void onTouchDown(View v, MotionEvent event) {

					}

					@Override
					public void onTouchUp(View v, MotionEvent event) {

					}

					@Override
					public void dismiss() {
					}

					@Override
					public void onItemSelected(int position, String menuTag, View ui) {

					}

					@Override
					public void onLongClick(View view) {
					}
				});
				return true;
			} else {
				return false;
			}
		} else {
			Modular.getFloatWindowService().hideFloatWindow(2, this);
			return false;
		}
	}

	// Returns whether the live window, type 1, was shown; each path that does not show it ends by
	// hiding type 1.
	public boolean showLiveFloatWindowIfNeed() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[144] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39555);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		boolean isShowFloat = false;
		// The page also counts as live when this activity's simple class name is "LiveActivity",
		// whatever the live service reports.
		boolean isInLive = Modular.getLiveService().isInLivePage() || getClass().getSimpleName().equals("LiveActivity");
		if (isInLive) {
			LogUtil.d(TAG, "showLiveFloatWindowIfNeed | current in live page");
		} else {
			LogUtil.d(TAG, "showLiveFloatWindowIfNeed | current no in live page");
			RoomInfo info = Modular.getLiveService().getRoomInfo();
			// Shows only when all of these hold: not in live, room info present,
			// needShowFloatWindow true, and not a transparent evvivo page. Example: with info
			// present and needShowFloatWindow true but mNeedTransparent set on an evvivo page,
			// false is returned and type 1 is hidden.
			if (null != info) {
				if (Modular.getLiveService().needShowFloatWindow()) {
					LogUtil.d(TAG, "showLiveFloatWindowIfNeed | need show float");
					// A transparent evvivo page shows no float window
					boolean isEvvivoSupportFloat = true;
					if (isEvvivoActivity()) {
						try {
							isEvvivoSupportFloat = mNeedTransparent ? false : true;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (isEvvivoSupportFloat) {
						isShowFloat = true;
						LogUtil.d(TAG, "showLiveFloatWindowIfNeed | current no is transparent evvivo");
						// Type 1 takes the live room id and 0 as its third argument; every
						// callback of this listener is empty.
						Modular.getFloatWindowService().showFloatWindow(1, info.strRoomId, 0, this, new ViewEventListener() {
							@Override
							public void onShow(View view) {
							}

							@Override
							public void onHide(View view) {

							}

							@Override
							public void onTouchDown(View view, MotionEvent event) {

							}

							@Override
							public void onTouchUp(View view, MotionEvent event) {

							}

							@Override
							public void dismiss() {
							}

							@Override
							public void onItemSelected(int position, String menuTag, View ui) {

							}

							@Override
							public void onLongClick(View view) {
							}
						});
					} else {
						LogUtil.d(TAG, "showLiveFloatWindowIfNeed | current is transparent evvivo");
					}
				} else {
					LogUtil.d(TAG, "showLiveFloatWindowIfNeed | no need show float");
				}
			} else {
				LogUtil.d(TAG, "showLiveFloatWindowIfNeed is null");
			}
		}
		// Reached by every branch that did not show the window, including the one where this is
		// the live page.
		if (!isShowFloat) {
			Modular.getFloatWindowService().hideFloatWindow(1, this);
		}
		return isShowFloat;
	}

	// Level updates are ignored here.
	@Override
	public void onLevelUpdate(int level) {
	}

	@Override
	public void onDestroy() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[143] >> 1 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39546).isSupported) {
			return;
		}
		super.onDestroy();
		// After super.onDestroy, ExposureManager is told that the page was left, under the same id
		// used at bind time.
		ServiceLocator.getInstance().getService(ExposureManager.class).onPageLeave(getExposurePageId());
	}

	@Override
	public void onStop() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[142] >> 5 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 39542).isSupported) {
			return;
		}
		super.onStop();
		LogUtil.d(TAG, "onStop-> className = " + getClass().getSimpleName());
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[122] >> 0 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39377);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// The dispatcher gets the event first, and the superclass handles it only when the
		// dispatcher does not consume it. The other key handlers and onTouchEvent follow the same
		// order.
		if (mHostImpl.dispatchKeyEvent(KeyEvent.ACTION_DOWN, keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[126] >> 3 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39412);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// 3 marks a long press for the dispatcher
		if (mHostImpl.dispatchKeyEvent(3, keyCode, event)) {
			return true;
		}
		return super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[125] >> 5 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, repeatCount, event}, this, 39406);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// repeatCount goes only to the superclass, not to the dispatcher.
		if (mHostImpl.dispatchKeyEvent(KeyEvent.ACTION_MULTIPLE, keyCode, event)) {
			return true;
		}
		return super.onKeyMultiple(keyCode, repeatCount, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[124] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39395);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// Each key release is recorded as a click named by KeyEvent.keyCodeToString, for example
		// "KEYCODE_BACK", before it is dispatched.
		ActionRecorder.INSTANCE.recordClick(KeyEvent.keyCodeToString(keyCode));
		if (mHostImpl.dispatchKeyEvent(KeyEvent.ACTION_UP, keyCode, event)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[121] >> 0 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 39369);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		if (mHostImpl.dispatchTouchEvent(event)) {
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onSupportNavigateUp() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[127] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39419);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// Every path after the guard returns true. When the dispatcher does not consume the event,
		// the superclass is tried, and the activity finishes when the superclass has nothing to
		// navigate up to.
		if (mHostImpl.dispatchNavigateUp()) {
			return true;
		}
		if(!super.onSupportNavigateUp()){
			finish();
		}
		return true;
	}

	@Override
	public void registerForWindowCallback(WindowFocusCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[131] >> 7 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39456).isSupported) {
			return;
		}
		// This and each register and unregister method below only forward to the dispatcher, so
		// they need onCreate to have run first.
		mHostImpl.registerForWindowCallback(callback);
	}

	@Override
	public void registerForMenuCallback(MenuCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[137] >> 4 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39501).isSupported) {
			return;
		}
		mHostImpl.registerForMenuCallback(callback);
	}

	@Override
	public void registerForTouchCallback(TouchCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[133] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39468).isSupported) {
			return;
		}
		mHostImpl.registerForTouchCallback(callback);
	}

	@Override
	public void registerForKeyEvent(KeyEvent.Callback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[134] >> 6 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39479).isSupported) {
			return;
		}
		mHostImpl.registerForKeyEvent(callback);
	}

	@Override
	public void registerForNavigateEvent(NavigateUpCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[136] >> 1 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39490).isSupported) {
			return;
		}
		mHostImpl.registerForNavigateEvent(callback);
	}

	@Override
	public void unregisterForWindowCallback(WindowFocusCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[133] >> 0 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39465).isSupported) {
			return;
		}
		mHostImpl.unregisterForWindowCallback(callback);
	}

	@Override
	public void unregisterForMenuCallback(MenuCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[138] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39508).isSupported) {
			return;
		}
		mHostImpl.unregisterForMenuCallback(callback);
	}

	@Override
	public void unregisterForTouchCallback(TouchCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[134] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39475).isSupported) {
			return;
		}
		mHostImpl.unregisterForTouchCallback(callback);
	}

	@Override
	public void unregisterForKeyEvent(KeyEvent.Callback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[135] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39483).isSupported) {
			return;
		}
		mHostImpl.unregisterForKeyEvent(callback);
	}

	@Override
	public void unregisterForNavigateEvent(NavigateUpCallback callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[136] >> 7 & 1) > 0
				&& SwordProxy.proxyOneArg(callback, this, 39496).isSupported) {
			return;
		}
		mHostImpl.unregisterForNavigateEvent(callback);
	}

	// Returns false while finishing or after destroy, and true otherwise.
	public boolean isCurrentContextSafe() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[143] >> 6 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39551);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		if(isFinishing()){
			return false;
		}
		return !isDestroyed();
	}

	@Override
	public void onNotified(Object arg) {

	}

	@Override
	public String getPageId() {
		return this.pageId;
	}

	@Override
	public String getPageName() {
		return this.pageName;
	}

	@Override
	public View getPageRootView() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[114] >> 4 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39317);
			if (result.isSupported) {
				return (View) result.result;
			}
		}
		// The window's decor view serves as the page root view for exposure.
		return getWindow().getDecorView();
	}

	@Override
	public boolean isIgnoreVisibleChange() {
		return true;
	}

	@Override
	public boolean isAttachable() {
		return true;
	}

	@Override
	public ActionBarHandle getNavigateBar() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[139] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39515);
			if (result.isSupported) {
				return (ActionBarHandle) result.result;
			}
		}
		return mHostImpl.getNavigateBar();
	}

	@Override
	public boolean isWebPage() {
		// True when either the web flag or the evvivo flag is set.
		return isWebAcitivty || isEvvivoActivity;
	}

	private boolean resumedFlag;

	public void startActivityForResult(Intent intent, ActivityResultListener callback) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[150] >> 0 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{intent, callback}, this, 39601).isSupported) {
			return;
		}
		// The listener is pushed before launch, so it is on the stack when the result comes back
		// through mActivityResultCallback.
		mResultCallBacks.push(callback);
		mActivityIntentLauncher.launch(intent);
	}

	public void startActivityForResult(IntentSenderRequest request, BaseHostActivity.ActivityResultListener listener) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[150] >> 4 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{request, listener}, this, 39605).isSupported) {
			return;
		}
		// IntentSender variant; it uses the same stack and the same dispatcher as the Intent
		// launcher.
		mResultCallBacks.push(listener);
		mActivityIntentSenderLauncher.launch(request);
	}

	// Pushes without launching anything. The listener then takes the next result popped from the
	// stack, whether that result arrives through a launcher or through onActivityResult.
	public final void registerAcitivtyResultListener(ActivityResultListener listener){
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[149] >> 3 & 1) > 0
				&& SwordProxy.proxyOneArg(listener, this, 39596).isSupported) {
			return;
		}
		mResultCallBacks.push(listener);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[148] >> 4 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 39589).isSupported) {
			return;
		}
		// Results of the two launchers go only to their shared dispatcher. For other results,
		// with an empty stack only super runs. Otherwise the newest listener is popped and
		// notified before super, so fragments still get their own result.
		if (getActivityResultRegistry().dispatchResult(requestCode, resultCode, data)) {
			return;
		}
		if (!CollectionUtils.isEmpty(mResultCallBacks)) {
			ActivityResultListener callback = mResultCallBacks.pop();
			if (null != callback) {
				callback.onActivityResult(resultCode, data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Returns a new transaction on the support fragment manager on each call; the caller must
	// commit it.
	public FragmentTransaction beginTransaction() {
		byte[] switches17 = SwordSwitches.switches17;
		if (switches17 != null && (switches17[139] >> 6 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39519);
			if (result.isSupported) {
				return (FragmentTransaction) result.result;
			}
		}
		return getSupportFragmentManager().beginTransaction();
	}

	// Replaces the id and name that getPageId and getPageName return.
	public void registerPageInfo(@NonNull final String pageId, @NonNull final String pageName) {
		this.pageId = pageId;
		this.pageName = pageName;
	}

	// Inner class, so it reaches the outer stack; both launchers share this one instance. It pops
	// only when the stack is non-empty and the result is non-null, and a null entry is popped and
	// skipped.
	public class ResultCallbackDispatcher implements ActivityResultCallback<ActivityResult> {
		@Override
		public void onActivityResult(ActivityResult result) {
			byte[] switches17 = SwordSwitches.switches17;
			if (switches17 != null && (switches17[109] >> 5 & 1) > 0
					&& SwordProxy.proxyOneArg(result, this, 39278).isSupported) {
				return;
			}
			if (!CollectionUtils.isEmpty(mResultCallBacks) && null != result) {
				ActivityResultListener callback = mResultCallBacks.pop();
				if (null != callback) {
					callback.onActivityResult(result.getResultCode(),
							result.getData());
				}
			}
		}
	}

}
