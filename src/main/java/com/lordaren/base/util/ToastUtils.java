/*
 * Shows toasts from any thread. The show methods funnel into showToast or showToastWithActivity,
 * which log the text, hand it to errorReporter, and then show it at once on the main thread or
 * post it to a main-looper Handler. showToast drops a text equal to the last shown one within 2000
 * ms, using the shared static lastMessage and lastShowTime. Each toast is built from the
 * application context; before it is shown, hookToast reaches Toast's mTN by reflection and wraps
 * its Handler (API 24 and up) or replaces its mShow Runnable (below 24), so exceptions in those
 * paths are caught. Most methods first check a bit of SwordSwitches.switches25 and return early,
 * or return the proxy's result, when SwordProxy reports the call as supported.
 */
package com.lordaren.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastUtils {
    private static final String TAG = "ToastUtils";

    /**
     * Receives every non-empty text that showToast or showToastWithActivity handles, when it is
     * non-null; set through setErrorReporter.
     */
    public static ErrorReporter errorReporter;
    /**
     * Dedup state for showToast, shared by all threads without locking. lastShowTime changes only
     * when a toast passes the check. With the same text at 0, 1500 and 3000 ms, the first and
     * third are shown and the second is dropped.
     */
    public static CharSequence lastMessage;
    public static long lastShowTime;

    /**
     * Installed as TN's mHandler on API 26 and up. Built with Handler's no-arg constructor, it
     * uses the Looper of the thread that makes the toast. dispatchMessage runs the normal
     * dispatch, which reaches handleMessage and the wrapped handler for messages without a
     * callback, and swallows any Exception it throws.
     */
    public static class SafeToastHandler extends Handler {
        public Handler wrappedHandler;

        public SafeToastHandler(Handler handler) {
            wrappedHandler = handler;
        }
        @Override
        public void handleMessage(Message msg) {
            wrappedHandler.handleMessage(msg);
        }
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // ignore
            }
        }
    }


    /**
     * Replaces TN's mHandler on API 24 and 25. When the original Handler could be read, each
     * message is forwarded to it and any exception is logged. Otherwise TN's handleShow(IBinder)
     * is called by reflection for what 0, and handleHide for what 1 or 2.
     */
    public static class ToastTNHandler extends Handler {

        public Method handleHideMethod;
        public Method handleShowMethod;

        public Object toastTN;
        public Handler nextHandler;


        public ToastTNHandler(Object toastTN, Handler nextHandler) {
            this.toastTN = toastTN;
            this.nextHandler = nextHandler;
            // Both lookups share one try: when handleShow is missing, handleHide is not looked up
            // either, and both reflective cases in handleMessage then do nothing.
            try {
                handleShowMethod = toastTN.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = toastTN.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                LogUtil.e(TAG, "ProxyTNHandler " + " null");
            }
        }
        
        @Override
        public void handleMessage(Message msg) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[82] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 58258).isSupported) {
                return;
            }

            if (nextHandler != null) {
                try{
                    nextHandler.handleMessage(msg);
                }  catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "ProxyTNHandler exception");
                }
                // Returning here limits the reflective fallback below to the case where no
                // original Handler was captured.
                return;
            }

            switch (msg.what) {
                case 0: {
                    // msg.obj is cast to IBinder and passed to handleShow as its token.
                    IBinder token = (IBinder) msg.obj;
                    if (handleShowMethod != null) {
                        try {
                            handleShowMethod.invoke(toastTN, token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                case 1:
                case 2:
                {
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(toastTN);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                default:
                    LogUtil.w(TAG, "handleMessage(): other: " + msg.what);
                    break;
            }

            super.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[80] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 58243).isSupported) {
                return;
            }
            // Exceptions that escape handleMessage or a message's callback are swallowed here.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // ignore
            }
        }
    }


    /**
     * Replaces TN's mShow below API 24. run calls TN's no-arg handleShow by reflection and prints
     * any failure instead of throwing; when handleShow was not found, it does nothing.
     */
    public static class ToastShowRunnable implements Runnable {

        public Object toastTN;
        public Method handleShowMethod;


        public ToastShowRunnable(Object toastTN) {
            this.toastTN = toastTN;
            try {
                handleShowMethod = toastTN.getClass().getDeclaredMethod("handleShow");
                handleShowMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e(TAG, "ProxyRunnable " + " handleShow null");
            }
        }
        
        @Override
        public void run() {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[80] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 58245).isSupported) {
                return;
            }
            if (handleShowMethod != null) {
                try {
                    handleShowMethod.invoke(toastTN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * runOnMainThread posts through the Handler this value gives. create binds it to the main
     * Looper, so posted work runs on the UI thread.
     */
    public static final LazyValue<Handler, Void> mainHandlerFactory = new LazyValue<Handler, Void>() {
        @Override
        public Handler create(Void arg) {
            return new Handler(Looper.getMainLooper());
        }
    };

    /**
     * Replaces any earlier reporter. Passing null stops reporting, since both show paths check for
     * null.
     */
    public static void setErrorReporter(ErrorReporter errorReporter) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[116] & 1) > 0
                && SwordProxy.proxyOneArg(errorReporter, null, 58529).isSupported) {
            return;
        }
        LogUtil.i(TAG, "init");
        ToastUtils.errorReporter = errorReporter;
    }

    /** A debug toast that release builds leave out: the text is only logged. */
    public static void doNothing(String text) {
        LogUtil.d(TAG, "debug toast: " + text);
    }

    /**
     * True only when a main Looper exists and its thread is the calling thread.
     */
    public static boolean isMainThread() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[113] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 58506);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[114] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(runnable, null, 58516).isSupported) {
            return;
        }
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is queued and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandlerFactory.get(null).post(runnable);
        }
    }

    /**
     * Returns false for a null, finishing or window-less activity, or when the decor view is null
     * or not VISIBLE.
     */
    public static boolean isActivityVisible(Activity activity) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[111] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(activity, null, 58494);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return false;
        }
        return decorView.getVisibility() == View.VISIBLE;
    }

    public static void showLong(CharSequence msg) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[93] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(msg, null, 58346).isSupported) {
            return;
        }
        showToast(Toast.LENGTH_LONG, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Shows first if it has text, otherwise second. When both are null or empty, nothing is shown.
     */
    public static void showFirstNonEmpty(CharSequence first, CharSequence second) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[94] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{first, second}, null, 58355).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(first)) {
            showToast(Toast.LENGTH_SHORT, first, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if (!TextUtils.isEmpty(second)) {
            showToast(Toast.LENGTH_SHORT, second, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * duration is passed unchanged to Toast.makeText.
     */
    public static void showWithDuration(int duration, CharSequence msg) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[96] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{duration, msg}, null, 58375).isSupported) {
            return;
        }
        showToast(duration, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showToast(int duration, CharSequence msg, int gravity) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[98] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{duration, msg, gravity}, null, 58386).isSupported) {
            return;
        }
        // Null or empty text is ignored before the dedup state is touched.
        if (msg != null && msg.length() != 0) {
            // msg's own equals compares it with the last shown text. A match within 2000 ms of
            // lastShowTime is logged and dropped.
            if (msg.equals(lastMessage) && (System.currentTimeMillis() - lastShowTime) < 2000) {
                LogUtil.w(TAG, "try show but hit frequency control strategy " + msg);
                return;
            }
            // The state is updated before the context check below, so a text dropped for lack of a
            // context still blocks the same text for the next 2000 ms.
            lastMessage = msg;
            lastShowTime = System.currentTimeMillis();

            String strMsg = msg.toString();
            LogUtil.e(TAG, "show " + strMsg);
            if (null != errorReporter) {
                errorReporter.checkAndReportErrorMsg(strMsg);
            }

            // makeToast builds the toast from this context, so nothing is shown while it is null.
            if (AppContextHolder.getInstance().getApplicationContext() == null) {
                return;
            }
            if (isMainThread()) {
                showToastDirect(msg, gravity, duration);
            } else {
                // Off the main thread, the lambda captures the text, gravity and duration, and the
                // toast is shown when the main Looper runs it.
                runOnMainThread(() -> showToastOnUi(msg, gravity, duration) );
            }
        }
    }


    /**
     * Unlike showToast, there is no dedup and lastMessage is not updated. The activity only gates
     * the toast; makeToast still builds it from the application context.
     */
    public static void showToastWithActivity(int duration, Activity activity, CharSequence msg, int gravity) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[107] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{duration, activity, msg, gravity}, null, 58460).isSupported) {
            return;
        }
        if (msg != null && msg.length() != 0) {
            String strMsg = msg.toString();
            LogUtil.e(TAG, "show(), Context, strMsg: " + strMsg);
            if (null != errorReporter) {
                errorReporter.checkAndReportErrorMsg(strMsg);
            }
            // The visibility check runs on the calling thread, before anything is posted.
            if (!isActivityVisible(activity)) {
                return;
            }
            if (isMainThread()) {
                showToastDirect(msg, gravity, duration);
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastSafe(msg, gravity, duration);
                    }
                });
            }
        }
    }


    /**
     * 对TN内部的两个可能崩溃的地方进行反射HOOK
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static void hookToast(Toast toast) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[84] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(toast, null, 58274).isSupported) {
            return;
        }
        LogUtil.d(TAG, "hook");

        // Both fields are looked up in one try. A missing mTN leaves both null and the method
        // returns. A missing mHandler leaves only mHandlerField null, which the path below API 24
        // does not need.
        Field mTNField = null;
        Field mHandlerField = null;
        try {
            mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);//make mTN  accessible

            mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);//make mHandler accessible

        } catch (Exception e) {
            // fields that could not be found stay null
        }

        if (mTNField == null) {
            //Field mTN not found in Android source code.
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.d(TAG, "hook sdkInt is " + sdkInt);
        // Below API 26 the work moves to hookToastTN; from 26 on, the original Handler is wrapped
        // in place.
        if (sdkInt < 26) {
            hookToastTN(toast, mTNField, mHandlerField);
            return;
        }
        //API 26 及以上直接将 mHandler 替换为 SafeToastHandler，吞掉其分发时的异常
        //Dismiss if Field mHandler not found.
        if (mHandlerField == null) {
            return;
        }
        try {
            Object TNObject = mTNField.get(toast);
            Handler mHandler = (Handler) mHandlerField.get(TNObject);
            // The original mHandler is kept inside the wrapper, so dispatch still reaches it; any
            // failure leaves the toast unhooked.
            mHandlerField.set(TNObject, new SafeToastHandler(mHandler));
        } catch (Exception e) {
            //Exception occurred.
        }
    }

    public static void hookToastTN(Toast toast, Field mTNField, Field mHandlerField) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[88] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toast, mTNField, mHandlerField}, null, 58311).isSupported) {
            return;
        }

        //API 24/25 代理 mHandler，更低版本代理 mShow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hookTNHandlerForN(toast, mTNField, mHandlerField);
        } else {
            hookShowForLegacy(toast, mTNField);
        }
    }

    public static void hookShowForLegacy(Toast toast, Field mTNField) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[87] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toast, mTNField}, null, 58298).isSupported) {
            return;
        }
        try {
            Object TNObject = mTNField.get(toast);
            // mHandlerField here holds TN's mShow field, looked up again on each call.
            Field mHandlerField = mTNField.getType().getDeclaredField("mShow");
            mHandlerField.setAccessible(true);

            // The runnable is built from this same TN, so its handleShow call acts on the toast
            // being hooked.
            mHandlerField.set(TNObject, new ToastShowRunnable(TNObject));
        } catch (Exception e) {
            LogUtil.e(TAG, "hookForLessN " + " err = " + e.getCause());
            e.printStackTrace();
        }
    }


    /**
     * 用 ToastTNHandler 代理 TN 的 mHandler，原 Handler 取不到时由反射调用 handleShow/handleHide
     */
    public static void hookTNHandlerForN(Toast toast, Field mTNField, Field mHandlerField) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[85] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toast, mTNField, mHandlerField}, null, 58286).isSupported) {
            return;
        }
        // Without the mHandler field there is nothing to replace, so the toast is left as it is.
        if (mHandlerField == null) {
            return;
        }
        try {
            Object TNObject = mTNField.get(toast);
            Handler handler = null;
            // A failed read leaves handler null, and ToastTNHandler then uses its own reflective
            // show and hide.
            try {
                handler = (Handler) mHandlerField.get(TNObject);
            } catch (Exception e) {
            }
            mHandlerField.set(TNObject, new ToastTNHandler(TNObject, handler));
        } catch (Exception e) {
            LogUtil.e(TAG, "hookForN " + " err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Same as showToastDirect; the runnable that showToastWithActivity posts calls it.
     */
    public static void showToastSafe(CharSequence msg, int gravity, int duration) {
        showToastDirect(msg, gravity, duration);
    }

    /**
     * Any Throwable from building, hooking or showing the toast is swallowed, so callers on either
     * thread never see toast failures.
     */
    public static void showToastDirect(CharSequence msg, int gravity, int duration) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[108] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{msg, gravity, duration}, null, 58472).isSupported) {
            return;
        }
        try {
            makeToast(msg, gravity, duration).show();
        } catch (Throwable t) {

        }
    }


    /**
     * The posted path of showToast; it ends in showToastDirect, like the direct path.
     */
    public static void showToastOnUi(CharSequence msg, int gravity, int duration) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[116] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{msg, gravity, duration}, null, 58533).isSupported) {
            return;
        }
        showToastDirect(msg, gravity, duration);
    }

    /**
     * Uses the application context. The hook is applied before setGravity and show, and the
     * default x and y offsets are kept while only the gravity changes.
     */
    public static Toast makeToast(CharSequence text, int gravity, int duration) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[110] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{text, gravity, duration}, null, 58482);
            if (result.isSupported) {
                return (Toast) result.result;
            }
        }
        Toast toast = Toast.makeText(AppContextHolder.getInstance().getApplicationContext(), text, duration);
        hookToast(toast);
        toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
        return toast;
    }

    /**
     * A bottom-centre LENGTH_SHORT toast through showToast, so the 2000 ms dedup applies.
     */
    public static void showShort(CharSequence msg) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[91] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(msg, null, 58336).isSupported) {
            return;
        }
        showToast(Toast.LENGTH_SHORT, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    
    /** The callers' short names: a text, a string resource, or a string resource in an activity. */
    public static void show(CharSequence msg) {
        showShort(msg);
    }

    /** A short toast of the text, under the name the bind screens and the chorus pages call. */
    public static void showText(CharSequence msg) {
        showShort(msg);
    }

    public static void show(int resid) {
        showShortRes(resid);
    }

    /**
     * A short toast of the string resource, shown only while the activity is visible.
     */
    public static void show(Activity activity, int resid) {
        showShortActivityRes(activity, resid);
    }

    public static void showShortApplication(CharSequence msg) {
    }

    public static void showShortRes(int resid) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[89] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(resid, null, 58320).isSupported) {
            return;
        }
        showWithResId(Toast.LENGTH_SHORT, resid);
    }

    public static void showLongRes(int resid) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[91] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(resid, null, 58331).isSupported) {
            return;
        }
        showWithResId(Toast.LENGTH_LONG, resid);
    }

    /**
     * A resid of 0 gives null, which showToast ignores, so no lookup is made; any other id is
     * resolved by getStringRes.
     */
    public static void showWithResId(int duration, int resid) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[95] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{duration, resid}, null, 58365).isSupported) {
            return;
        }
        showToast(duration, resid != 0 ? getStringRes(resid) : null, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Goes through showToastWithActivity, so no dedup applies and the activity must be visible.
     */
    public static void showActivityText(Activity activity, CharSequence msg) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[101] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, msg}, null, 58413).isSupported) {
            return;
        }
        showToastWithActivity(Toast.LENGTH_SHORT, activity, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showShortActivityRes(Activity activity, int resid) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[100] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, resid}, null, 58406).isSupported) {
            return;
        }
        showActivityRes(activity, resid, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Always LENGTH_SHORT; the caller chooses only the gravity.
     */
    public static void showActivityRes(Activity activity, int resid, int gravity) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[104] & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, resid, gravity}, null, 58433).isSupported) {
            return;
        }
        showToastWithActivity(Toast.LENGTH_SHORT, activity, resid != 0 ? getStringRes(resid) : null, gravity);
    }


    /**
     * Resolved through GlobalRuntime.getResources3. An unknown id makes Resources.getString throw
     * NotFoundException to the caller.
     */
    public static String getStringRes(int resid){
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[112] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(resid, null, 58502);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return GlobalRuntime.getResources3().getString(resid);

    }

    /** showShortRes under the name that the chorus pages call. */
    public static void showRes(int resid) {
        showShortRes(resid);
    }

    /** showFirstNonEmpty: the message, or the default where the message is empty. */
    public static void showTextOrDefault(CharSequence msg, CharSequence defaultMsg) {
        showFirstNonEmpty(msg, defaultMsg);
    }

    /** showFirstNonEmpty under the name the album page calls. */
    public static void showWithDefault(CharSequence msg, CharSequence defaultMsg) {
        showFirstNonEmpty(msg, defaultMsg);
    }

    /** showShortRes under the name that the live room's pay dialog calls. */
    public static void showToast(int resid) {
        showShortRes(resid);
    }

    /** showShort under the name that the live room's pay dialog calls. */
    public static void showToast(CharSequence msg) {
        showShort(msg);
    }

    /** A failure's message, or the default where the failure has none (showFirstNonEmpty). */
    public static void showFailToast(CharSequence failMsg, CharSequence defaultMsg) {
        showFirstNonEmpty(failMsg, defaultMsg);
    }

    /** showShortRes under the name that the room cover picker calls. */
    public static void showResToast(int resid) {
        showShortRes(resid);
    }

    /** showShort under the name that the room cover picker calls. */
    public static void showTextToast(CharSequence msg) {
        showShort(msg);
    }

    /** Runs r on the main thread (ThreadUtils.runOnUiThread), as the cover upload's callbacks are handed on. */
    public static void runOnUiThread(Runnable r) {
        ThreadUtils.runOnUiThread(r);
    }
}
