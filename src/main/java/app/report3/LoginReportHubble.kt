/*
 * Turns login and startup outcomes into statistic events. Every public method takes a time cost as
 * an Int, and many also take a result code; all of them end in sendReport, which builds a
 * StatEvent by name and sends it. The methods come in layers: succeed, failed, cancel and timeout
 * wrappers log a line and pass a fixed or given result to one core method per channel, and that
 * core method fixes the event name. Each method except the one-line alias opens with the same kind
 * of switch-and-proxy guard, so one report can stop at the wrapper, the core method or sendReport.
 * No state is kept between calls, and besides logging and events the only side effect is one
 * preference flag written by reportGetWnsClientInfoTime.
 */
package app.report3

import android.annotation.SuppressLint
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import statistic.StatEvent
import statistic.StatReporter

/**
 * A singleton with no mutable fields, so its methods need no setup and can be called in any order.
 */
object LoginReportHubble {
    /**
     * Log tag for every LogUtil call here; the core per-channel methods and sendReport write no
     * log line of their own.
     */
    private val TAG = "LoginReportHubble"

    /** reportWnsLoginSucceed under the name that the third-party login callback uses. */
    fun reportWnsLoginSuccess(timeCost: Int) = reportWnsLoginSucceed(timeCost)

    /**
     * Success path: passes result 0 to reportWnsLogin, so success and failure share one event name
     * and differ only in the code.
     */
    fun reportWnsLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        // Every method has a guard like this one, which tests one bit of a byte from
        // SwordSwitches.switches23. Infix shr and and bind tighter than >, so this reads ((b shr
        // 3) and 1) > 0. For b = 8 the result is 1 and the proxy is consulted; for b = 7 it is 0
        // and the method runs straight on. toInt() sign-extends a negative byte, but the and 1
        // mask still isolates bit 3. A null array skips the test entirely.
        if (swordSwitches != null && swordSwitches[38].toInt() shr 3 and 1 > 0) {
            // When the proxy result reports isSupported, the method returns at once, with no log
            // line and no event, and the core method below is never reached.
            if (SwordProxy.proxyOneArg(timeCost, this, 53108).isSupported) {
                return
            }
        }
        // The wrappers for this channel and the phone ones log at info level; all other wrappers
        // log at debug.
        LogUtil.i(TAG, "reportWnsLoginSucceed")
        reportWnsLogin(0, timeCost)
    }

    /**
     * Core method for this channel. It only fixes the event name and forwards result and timeCost
     * unchanged, so both the succeed wrapper and the failed wrapper end here.
     */
    @SuppressLint("UseSparseArrays")
    fun reportWnsLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[50].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53204).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.wnslogin", result, timeCost)
    }

    /**
     * Failure path: the caller's result goes through with no check, so a caller passing 0 produces
     * the same event as reportWnsLoginSucceed.
     */
    fun reportWnsLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[39].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53115
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.i(TAG, "reportWnsLoginFailed")
        reportWnsLogin(result, timeCost)
    }

    /**
     * This is the same succeed/failed/core layering as above, but it ends in its own event name,
     * wnsautologin, so auto and manual logins are counted apart.
     */
    fun reportWnsAutoLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[40].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53123).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportWnsAutoLoginSucceed")
        reportWnsAutoLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportWnsAutoLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[51].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53210).isSupported) {
                return
            }
        }
        // Changing the auto-login event name needs only this line, because both wrappers above
        // route through this method.
        sendReport("ralroza.customreport.wnsautologin", result, timeCost)
    }

    fun reportWnsAutoLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[41].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53130
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportWnsAutoLoginFailed")
        reportWnsAutoLogin(result, timeCost)
    }

    /**
     * From here on, each login channel repeats one pattern: a succeed wrapper sends 0, a core
     * method owns the event name, and a failed wrapper forwards the caller's code.
     */
    fun reportQQLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[15].toInt() shr 5 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52926).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportQQLoginSucceed")
        reportQQLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportQQLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[43].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53148).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.qqlogin", result, timeCost)
    }

    /**
     * Example: reportQQLoginFailed(-3, 1200) logs, then calls reportQQLogin(-3, 1200), which sends
     * event qqlogin with code -3 and time cost 1200.
     */
    fun reportQQLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[17].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 52940
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportQQLoginFailed")
        reportQQLogin(result, timeCost)
    }

    /**
     * From this channel on, each third-party channel also has a cancel wrapper alongside succeed
     * and failed.
     */
    fun reportWechatLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[18].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52947).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportWechatLoginSucceed")
        reportWechatLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportWechatLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[42].toInt() shr 7 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53144).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.wxlogin", result, timeCost)
    }

    /**
     * Cancellation gets no event of its own. It goes through the same core method with a fixed
     * code, so only that code tells it apart from success and failure.
     */
    fun reportWechatLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[18].toInt() shr 5 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52950).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportWechatLoginCancel")
        // Example: reportWechatLoginCancel(3000) calls reportWechatLogin(-500, 3000), which sends
        // wxlogin with code -500 and time cost 3000.
        reportWechatLogin(-500, timeCost)
    }

    fun reportWechatLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[19].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 52956
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportWechatLoginFailed")
        reportWechatLogin(result, timeCost)
    }

    /**
     * Same three-wrapper pattern as the channel above, with cancel again fixed at -500.
     */
    fun reportTwitterLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[23].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52987).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportTwitterLoginSucceed")
        reportTwitterLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportTwitterLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[44].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53156).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.twitterlogin", result, timeCost)
    }

    /**
     * Each cancel wrapper has its own guard bit and proxy number, separate from the failed
     * wrapper, so one can be cut short while the other still reports.
     */
    fun reportTwitterLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[24].toInt() shr 4 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52997).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportTwitterLoginCancel")
        reportTwitterLogin(-500, timeCost)
    }

    fun reportTwitterLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[24].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 52995
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportTwitterLoginFailed")
        reportTwitterLogin(result, timeCost)
    }

    /**
     * Same pattern again; only the core method's event name and the guard values differ.
     */
    fun reportFacebookLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[20].toInt() shr 0 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52961).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportFacebookLoginSucceed")
        reportFacebookLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportFacebookLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[41].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53135).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.facebooklogin", result, timeCost)
    }

    fun reportFacebookLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[21].toInt() shr 0 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 52969).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportFacebookLoginCancel")
        reportFacebookLogin(-500, timeCost)
    }

    fun reportFacebookLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[22].toInt() shr 4 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 52981
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportFacebookLoginFailed")
        reportFacebookLogin(result, timeCost)
    }

    /**
     * Same pattern again, with cancel sent as -500 through reportGoogleLogin.
     */
    fun reportGoogleLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[25].toInt() shr 4 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53005).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportGoogleLoginSucceed")
        reportGoogleLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportGoogleLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[45].toInt() shr 4 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53165).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.googlelogin", result, timeCost)
    }

    fun reportGoogleLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[27].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53018).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportGoogleLoginCancel")
        reportGoogleLogin(-500, timeCost)
    }

    fun reportGoogleLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[25].toInt() shr 7 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53008
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportGoogleLoginFailed")
        reportGoogleLogin(result, timeCost)
    }

    /**
     * Same pattern again; its events go out under linelogin.
     */
    fun reportLineLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[27].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53023).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportLineLoginSucceed")
        reportLineLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportLineLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[46].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53170).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.linelogin", result, timeCost)
    }

    fun reportLineLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[29].toInt() shr 5 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53038).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportLineLoginCancel")
        reportLineLogin(-500, timeCost)
    }

    fun reportLineLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[28].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53031
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportLineLoginFailed")
        reportLineLogin(result, timeCost)
    }

    /**
     * The last third-party channel follows the same pattern, with cancel at -500.
     */
    fun reportTikTokLoginSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[30].toInt() shr 4 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53045).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportTikTokLoginSucceed")
        reportTikTokLogin(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportTikTokLogin(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[47].toInt() shr 0 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53177).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.tiktoklogin", result, timeCost)
    }

    fun reportTikTokLoginCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[33].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53066).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "reportTikTokLoginCancel")
        reportTikTokLogin(-500, timeCost)
    }

    fun reportTikTokLoginFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[31].toInt() shr 7 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53056
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(TAG, "reportTikTokLoginFailed")
        reportTikTokLogin(result, timeCost)
    }

    /**
     * Phone login is reported in two stages, each with its own event name: sending the code and
     * verifying it. The send stage has only succeed and failed wrappers.
     */
    fun reportPhoneLoginCodeSendSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[36].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53095).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginCodeSendSucceed")
        reportPhoneLoginCodeSend(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportPhoneLoginCodeSend(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[49].toInt() shr 7 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53200).isSupported) {
                return
            }
        }
        // The send stage ends in this event name, phoneverifycodesend, kept separate from the
        // phoneverifycode event that the verify stage sends.
        sendReport("ralroza.customreport.phoneverifycodesend", result, timeCost)
    }

    fun reportPhoneLoginCodeSendFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[37].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53100
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginCodeSendFailed")
        reportPhoneLoginCodeSend(result, timeCost)
    }

    /**
     * Verify stage: besides succeed and failed, it has its own cancel and timeout wrappers, each
     * with a fixed code.
     */
    fun reportPhoneLoginVerifyCodeSucceed(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[33].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53071).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginVerifyCodeSucceed")
        reportPhoneLoginVerifyCode(0, timeCost)
    }

    @SuppressLint("UseSparseArrays")
    fun reportPhoneLoginVerifyCode(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[48].toInt() shr 5 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any>(result, timeCost), this, 53190).isSupported) {
                return
            }
        }
        sendReport("ralroza.customreport.phoneverifycode", result, timeCost)
    }

    fun reportPhoneLoginVerifyCodeFailed(result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[34].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        result,
                        timeCost
                    ), this, 53079
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginVerifyCodeFailed")
        reportPhoneLoginVerifyCode(result, timeCost)
    }

    /**
     * Cancel here sends -551, not the -500 used by the third-party channels, so anything that
     * matches on -500 misses phone verification cancellations.
     */
    fun reportPhoneLoginVerifyCodeCancel(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[36].toInt() shr 0 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53089).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginVerifyCodeCancel")
        // Example: reportPhoneLoginVerifyCodeCancel(4000) sends phoneverifycode with code -551 and
        // time cost 4000.
        reportPhoneLoginVerifyCode(-551, timeCost)
    }

    /**
     * Timeout sends -550. Together with 0 for success and -551 for cancel, these are the only
     * codes this stage fixes itself; any other code comes from callers of the failed wrapper.
     */
    fun reportPhoneLoginVerifyCodeTimeOut(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[35].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53084).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "reportPhoneLoginVerifyCodeTimeOut")
        reportPhoneLoginVerifyCode(-550, timeCost)
    }

    /**
     * Sends a launch-time duration with result always 0, after first recording in the default
     * preferences that this report ran.
     */
    fun reportGetWnsClientInfoTime(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[52].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53220).isSupported) {
                return
            }
        }
        // The flag is set before sendReport runs, so it stays set even when sendReport's own guard
        // ends the event. Only the guard at the top of this method skips both the flag and the
        // event.
        PrefsUtil.getDefaultPrefs().edit().putBoolean("key_get_wns_config_time", true)
            .apply()
        LogUtil.i(TAG, "reportGetWnsClientInfoTime:$timeCost")
        sendReport("ralroza.app.firstLaunchZenroDex", 0, timeCost)
    }

    /**
     * Reports the startup duration with a fixed result of 0.
     */
    @SuppressLint("UseSparseArrays")
    fun reportAppStartTime(timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[51].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyOneArg(timeCost, this, 53215).isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "reportAppStartTime:$timeCost")
        // sendReport passes event names to StatReporter.createEvent as given, so the letter case
        // of this name is part of it and differs from the lowercase names above.
        sendReport("RalroZa.App.Startup", 0, timeCost)
    }

    /**
     * This is where every report in this object ends. Each call creates a fresh StatEvent, sets
     * its code and duration, then sends it; nothing is batched or cached here.
     */
    fun sendReport(event: String, result: Int, timeCost: Int) {
        val swordSwitches=SwordSwitches.switches23
        // This guard also receives the event name in its argument array, so the proxy at this
        // point sees which report is being sent.
        if (swordSwitches != null && swordSwitches[53].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        event,
                        result,
                        timeCost
                    ), this, 53227
                ).isSupported
            ) {
                return
            }
        }
        val created: StatEvent = StatReporter.createEvent(event)
        // Example: reportLineLoginFailed(-7, 850) arrives here as linelogin with result -7, which
        // becomes the event code.
        created.setCode(result)
        // Widening Int to Long cannot overflow. Zero or negative durations are not filtered and go
        // out as given.
        created.setTimeCost(timeCost.toLong())
        created.send()
    }
}
