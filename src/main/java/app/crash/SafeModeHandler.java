/*
 * Keeps the main thread running after crashes. handleMessage forwards each message to the wrapped
 * delegate Handler, and when that throws it asks crashCallback whether to swallow the throwable.
 * If the throwable is swallowed, dispatchMessage routes the message by its what code to a
 * version-specific MessageDispatcher, the ProcessMessageHandler or the ReceiverFinisher, all built
 * in the constructor. enterSafeMode instead runs Looper.loop again after each crash the callback
 * accepts. In both paths a throwable the callback refuses is rethrown.
 */
package app.crash;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.ralroza.reborn.ExceptionHandler;
import com.ralroza.reborn.compact.ReceiverKiller;

import dispatch.LegacyMessageDispatcher;
import dispatch.MessageDispatcher;
import dispatch.NougatMessageDispatcher;
import dispatch.OreoMessageDispatcher;
import dispatch.PieMessageDispatcher;
import dispatch.ProcessMessageHandler;
import dispatch.ProcessMessageHandlerImpl;
import dispatch.ReceiverFinisher;

public class SafeModeHandler implements Handler.Callback {

    public ExceptionHandler crashCallback;

    public final Handler delegate;

    public MessageDispatcher mainDispatcher;

    public ReceiverFinisher receiverFinisher;

    public ProcessMessageHandler processHandler;

    /**
     * All three helpers are built here because handleMessage and dispatchMessage call them without
     * null checks.
     */
    public SafeModeHandler(Handler handler, ExceptionHandler callback, Context context) {
        delegate = handler;
        crashCallback = callback;
        initMainDispatcher();
        initProcessHandler();
        initReceiverFinisher();
    }

    /**
     * Never returns normally: each time Looper.loop exits through a throwable that crashCallback
     * accepts, the while loop calls Looper.loop again on the current thread, and a refused
     * throwable propagates out.
     */
    public void enterSafeMode() {
        LogUtil.d("AtCallback", "enterSafeMode");
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable th) {
                LogUtil.d("AtCallback", "enter safe mode looper loop");
                if (!crashCallback.onCrashHappened(Thread.currentThread(), th)) {
                    throw th;
                }
            }
        }
    }

    /**
     * Runs only after the delegate threw on msg and the crash was accepted. On API 28 and higher,
     * code 159 is sent to handleLaunchActivity before any switch. Codes 101 and 102 both go to
     * handlePauseActivity, and codes not listed are dropped.
     */
    public final void dispatchMessage(Message msg) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28 && msg.what == 159) {
            mainDispatcher.handleLaunchActivity(msg);
            return;
        }
        switch (msg.what) {
            case 100:
                mainDispatcher.handleLaunchActivity(msg);
                return;
            case 101:
            case 102:
                mainDispatcher.handlePauseActivity(msg);
                return;
            default:
                switch (msg.what) {
                    case 107:
                        mainDispatcher.handleResumeActivity(msg);
                        return;
                    case 104:
                        mainDispatcher.handleStopActivity(msg);
                        return;
                    default:
                        switch (msg.what) {
                            case 113:
                                receiverFinisher.finishReceiver(msg);
                                return;
                            case 114:
                                processHandler.handleCreateService(msg);
                                return;
                            case 115:
                                processHandler.handleServiceArgs(msg);
                                return;
                            case 116:
                                processHandler.handleStopService(msg);
                                return;
                            default:
                                switch (msg.what) {
                                    case 121:
                                        processHandler.handleBindService(msg);
                                        return;
                                    case 122:
                                        processHandler.handleUnbindService(msg);
                                        return;
                                    default:
                                        return;
                                }
                        }
                }
        }
    }

    /**
     * Chooses by SDK level: 28 and up Pie, 26 to 27 Oreo, 24 to 25 Nougat, 23 and lower Legacy.
     * These branches cover every int, so mainDispatcher is always set.
     */
    public final void initMainDispatcher() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            mainDispatcher = new PieMessageDispatcher();
        } else if (sdkInt >= 26) {
            mainDispatcher = new OreoMessageDispatcher();
        } else if (sdkInt == 25 || sdkInt == 24) {
            mainDispatcher = new NougatMessageDispatcher();
        } else if (sdkInt <= 23) {
            mainDispatcher = new LegacyMessageDispatcher();
        }
    }

    public final void initReceiverFinisher() {
        receiverFinisher = new ReceiverKiller();
    }

    public final void initProcessHandler() {
        processHandler = new ProcessMessageHandlerImpl();
    }

    /**
     * Both paths return true, which tells the Handler that this callback consumed the message, so
     * the Handler's own handleMessage is not run as well.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        try {
            // In mode 1, handleServiceArgs runs before the delegate. If the delegate then throws,
            // dispatchMessage calls handleServiceArgs again for the same message.
            if (msg.what == 115 && processHandler.getMode() == 1) {
                processHandler.handleServiceArgs(msg);
            }
            delegate.handleMessage(msg);
            return true;
        } catch (Throwable e) {
            LogUtil.d("AtCallback", "handleMessage crash msg.what : " + msg.what + " e:" + e.getMessage());
            if (!crashCallback.onCrashHappened(Thread.currentThread(), e)) {
                LogUtil.d("AtCallback", "throw the exception e: " + e.getMessage());
                throw e;
            }
            // The crash was accepted, so the helper matched to msg.what gets the message the
            // delegate failed on.
            dispatchMessage(msg);
            return true;
        }
    }
}
