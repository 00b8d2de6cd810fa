/*
 * Holds one process-wide countdown whose length comes from the ReacquireCodeInterval config value.
 * It remembers the remaining time and forwards ticks to a single CountdownListener. It also
 * reports verify-code events using the current action and type and two durations taken from static
 * timestamps. initTimer or reset must run before startTimer or cancelTimer, because both of those
 * use countDownTimer without a null check.
 */
package app.verifycode;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;

import app.session.SmsLoginPathStatus;
import phonelogin.CountdownListener;

public class VerifyCodeTimer {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static VerifyCodeTimer instance;
    public CountDownTimer countDownTimer;
    public CountdownListener listener;

    public int type = 0;
    /**
     * Last tick value in ms, or 0 after reset or finish. setListener uses it to replay the current
     * state.
     */
    public long remainingMillis;

    public String action = "cancel";

    public void reportCode(int code) {
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[150] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(code, this, 32401);
            if (result.isSupported) {
                return;
            }
        }
        // elapsed time since the code request, only for a "getCode" action of type 0
        long duration = StringUtils.equalsNullable(action, "getCode") && type == 0 ? SystemClock.elapsedRealtime() - codeRequestTime : 0L;

        report(duration, code);
    }

    public void report(long duration, int code) {
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[149] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{duration, code}, this, 32394);
            if (result.isSupported) {
                return;
            }
        }
        // The display duration is measured from the static startTime, which carries the same
        // 0-default rule as codeRequestTime.
        long codeShowTime = SystemClock.elapsedRealtime() - startTime;
        LoginViewReporter.INSTANCE.reportVerifyCode(action, type, codeShowTime, duration, code, SmsLoginPathStatus.INSTANCE.getSessionKey());
    }

    public void setActionAndType(String action, int type) {
        this.action = action;
        this.type = type;
    }

    public static VerifyCodeTimer getInstance(){
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[142] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 32339);
            if (result.isSupported) {
                return (VerifyCodeTimer) result.result;
            }
        }
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if(instance == null){
            synchronized (VerifyCodeTimer.class){
                if (instance == null) {
                    instance = new VerifyCodeTimer();
                }
            }
        }
        return instance;
    }

    public void cancelTimer(){
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[147] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32384);
            if (result.isSupported) {
                return;
            }
        }
        // Throws if initTimer has not yet created the timer.
        countDownTimer.cancel();
    }

    public void startTimer(){
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[147] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32378);
            if (result.isSupported) {
                return;
            }
        }
        // Restarting a CountDownTimer begins again from the full interval, not from
        // remainingMillis.
        countDownTimer.start();
    }

    /** Builds the timer if needed and stops it, so that no countdown is left running. */
    public void reset() {
        initTimer();
        cancelTimer();
        // Clearing this makes a listener attached afterwards receive onFinish, not a stale tick.
        remainingMillis = 0;
    }

    /** Reports a step's result code under its action (the code is also its type). */
    public void reportResult(String action, int code) {
        // Because type becomes the code, duration is non-zero only for ("getCode", 0). For
        // example, reportResult("getCode", 3) reports a duration of 0.
        setActionAndType(action, code);
        reportCode(code);
    }

    public int getType() {
        return type;
    }

    public void initTimer(){
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[143] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32352);
            if (result.isSupported) {
                return;
            }
        }
        // The timer is built once, so a changed config interval takes effect only in a new
        // instance.
        if(countDownTimer == null){
            // The config value is in seconds. The default of 120 becomes a 120000 ms countdown
            // ticking every 1000 ms.
            int time = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "ReacquireCodeInterval", 120);
            time = time * 1000;
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if(switches14 != null && (switches14[141] >> 4 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(millisUntilFinished, this, 32333);
                        if (result.isSupported) {
                            return;
                        }
                    }
                    // Storing each tick lets a listener attached mid-countdown resume at the right
                    // value.
                    remainingMillis = millisUntilFinished;
                    if(listener != null){
                        listener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    byte[] switches14 = SwordSwitches.switches14;
                    if(switches14 != null && (switches14[143] >> 3 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32348);
                        if (result.isSupported) {
                            return;
                        }
                    }
                    remainingMillis = 0;
                    if(listener != null){
                        listener.onFinish();
                    }
                }
            };
        }
    }

    public void setListener(CountdownListener listener) {
        byte[] switches14 = SwordSwitches.switches14;
        if(switches14 != null && (switches14[145] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(listener, this, 32366);
            if (result.isSupported) {
                return;
            }
        }
        this.listener = listener;
        if(listener != null){
            // A newly attached listener gets the current state at once. For example, with 45000 ms
            // left it receives onTick(45000), and with 0 it receives onFinish.
            if(remainingMillis != 0) {
                listener.onTick(remainingMillis);
            } else {
                listener.onFinish();
            }
        }
    }

    /**
     * Time of the code request, used by reportCode only for a "getCode" action with type 0.
     */
    public static long codeRequestTime = 0L;

    /**
     * Reference time for the codeShowTime passed in each report.
     */
    public static long startTime = 0L;

    public static String reportTag = null;
}
