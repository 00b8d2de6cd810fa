/*
 * Decides whether network work may go ahead when the device is not on Wi-Fi, and shows a
 * confirm/cancel dialog that lets the user allow mobile data. The static checks read a per-account
 * notify mode from preferences into the shared static netNotifyState, and the dialogs' positive
 * buttons read that field back. One of the static checks therefore has to run before a confirm for
 * the weekly mode to be recorded. In mode 1 a confirm stores an end time, and later checks pass
 * until that time.
 */
package ui.network;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Window;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.util.Calendar;

public class NoWifiDialog {

    /**
     * Holds the last mode read from "user_config_net_notify". Mode 2, which is also the default
     * when the key is absent, lets mobile traffic through. Mode 1 lets it through only before the
     * stored end time, and any other value blocks it on mobile. The field stays 0 until one of the
     * static checks runs.
     */
    public static int netNotifyState = 0;

    /**
     * Passed unchanged to every show, confirm and cancel report. It is 0 unless the int
     * constructor sets it.
     */
    public int reportType = 0;
    public Context context;
    /**
     * The three texts are loaded from resources each time an instance is built. The four-argument
     * constructor replaces them, while showConfirmDialog uses its own parameters instead.
     */
    public String contentText = GlobalRuntime.getResources3().getString(R.string.data_usage_tip);
    public String positiveText = GlobalRuntime.getResources3().getString(R.string.app_continue);
    public String cancelText = GlobalRuntime.getResources3().getString(R.string.app_cancel);
    /**
     * Set true on first use and never reset in this class, so the mode-2 toast appears once per
     * process across both static checks.
     */
    public static boolean gpsNoticeShown;
    /**
     * Shared by the mode-1 toast and the dialogs' positive buttons. The buttons set it, so the
     * first passing check after a confirm does not toast again.
     */
    public static boolean timedNoticeShown;

    public NoWifiDialog(Context context) {
        this.context = context;
    }

    public NoWifiDialog(Context context, String contentText, String positiveText, String cancelText) {
        this.context = context;
        this.contentText = contentText;
        this.positiveText = positiveText;
        this.cancelText = cancelText;
    }

    public NoWifiDialog(Context context, int reportType) {
        this.context = context;
        this.reportType = reportType;
    }

    /**
     * 当前网络是否已确认可用
     */
    public static boolean isNetworkConfirm() {
        // When the flag in switches21 is set and the proxy reports support, its boolean is
        // returned instead. Otherwise Wi-Fi passes and on mobile the stored mode decides. A
        // connection that is neither Wi-Fi nor mobile also passes, unlike in checkNetworkConfirm.
        byte[] bytes = SwordSwitches.switches21;
        if (bytes == null || (bytes[150] >> 7 & 1) <= 0) {
        } else {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, null, 49208);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
        }
        boolean isWifi = NetworkUtil.isWifi();
        if (isWifi) {
            return true;
        }

        boolean isMobile = NetworkUtil.isMobileNetwork();
        if (isMobile) {
            // The preferences name is a fixed prefix plus the account's last login time. This is
            // the same name the dialogs write their end time to.
            String uid = "user_config_" + AccountFacade.instance.getLastLoginTime();
            SharedPreferences mPrefs = PrefsUtil.openPrefs(uid, 0);
            netNotifyState = mPrefs.getInt("user_config_net_notify", 2);

            if (netNotifyState == 2) {
                if (!gpsNoticeShown) {
                    gpsNoticeShown = true;
                    ToastUtils.showShortRes(R.string.wifi_notice_using_GPS);
                }
                return true;
            } else if (netNotifyState == 1) {
                // A missing end time reads as 0, which is never later than now, so mode 1 fails
                // until a dialog confirm has stored a time.
                long lastEndTime = mPrefs.getLong("user_config_net_notify_date", 0);
                long curTime = System.currentTimeMillis();
                LogUtil.d("NoWIFIDialog", "isNetworkConfirm -> lastEndTime = " + lastEndTime + ", curTime = " + curTime + ", curTime < lastEndTime = " + (curTime < lastEndTime));
                if (curTime < lastEndTime) {
                    if (!timedNoticeShown) {
                        timedNoticeShown = true;
                        ToastUtils.showShortRes(R.string.wifi_notice_using_GPS);
                    }
                    return true;
                }
            }
            // Reached for mode 1 past its end time and for any mode other than 1 or 2.
            return false;
        }

        return true;
    }

    /**
     * Uses the same mobile rules as isNetworkConfirm, but Wi-Fi, force, or netType 1 with isCached
     * return true before preferences are read. For example, netType 1 with isCached true on mobile
     * passes without touching netNotifyState. A connection that is neither Wi-Fi nor mobile
     * returns false.
     */
    public static boolean checkNetworkConfirm(final int netType, boolean force, boolean isCached) {
        byte[] bytes = SwordSwitches.switches21;
        if (bytes == null || (bytes[148] >> 4 & 1) <= 0) {
        } else {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{netType, force, isCached}, null, 49189);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
        }
        if (NetworkUtil.isWifi()) {
            return true;
        }

        if (force) {
            return true;
        }

        if (netType == 1 && isCached) {
            return true;
        }

        boolean isMobile = NetworkUtil.isMobileNetwork();
        if (isMobile) {
            String uid = "user_config_" + AccountFacade.instance.getLastLoginTime();
            SharedPreferences mPrefs = PrefsUtil.openPrefs(uid, 0);
            netNotifyState = mPrefs.getInt("user_config_net_notify", 2);

            if (netNotifyState == 2) {
                if (!gpsNoticeShown) {
                    gpsNoticeShown = true;
                    ToastUtils.showShortRes(R.string.wifi_notice_using_GPS);
                }
                return true;
            } else if (netNotifyState == 1) {
                long lastEndTime = mPrefs.getLong("user_config_net_notify_date", 0);
                long curTime = System.currentTimeMillis();
                LogUtil.d("NoWIFIDialog", "isNetworkConfirm -> lastEndTime = " + lastEndTime + ", curTime = " + curTime + ", curTime < lastEndTime = " + (curTime < lastEndTime));
                if (curTime < lastEndTime) {
                    // The mode-1 toast is limited to netType 2, so other types pass silently and
                    // leave timedNoticeShown unset.
                    if (netType == 2 && !timedNoticeShown) {
                        timedNoticeShown = true;
                        ToastUtils.showShortRes(R.string.wifi_notice_using_GPS);
                    }
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    /**
     * 是否可弹出网络提示
     */
    public static boolean shouldShowDialog() {
        // Ignores the connection type and answers only from the stored mode. Mode 2, and mode 1
        // inside its window, return false; everything else returns true. It also refreshes
        // netNotifyState, which the dialogs read.
        byte[] bytes = SwordSwitches.switches21;
        if (bytes != null && (bytes[166] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, null, 49331);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
        }
        String uid = "user_config_" + AccountFacade.instance.getLastLoginTime();
        SharedPreferences mPrefs = PrefsUtil.openPrefs(uid, 0);
        netNotifyState = mPrefs.getInt("user_config_net_notify", 2);

        if (netNotifyState == 2) {
            return false;
        } else if (netNotifyState == 1) {
            long lastEndTime = mPrefs.getLong("user_config_net_notify_date", 0);
            long curTime = System.currentTimeMillis();
            LogUtil.d("NoWIFIDialog", "isNetworkConfirm -> lastEndTime = " + lastEndTime + ", curTime = " + curTime + ", curTime < lastEndTime = " + (curTime < lastEndTime));
            if (curTime < lastEndTime) {
                // 1周弹出一次，并且在每周的时间内，不弹对话框
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null without reporting when there is no context. Otherwise it reports the show,
     * builds the dialog and shows it, then returns it so the caller can dismiss it.
     */
    public Dialog showNoWifiDialog(final Callback cb) {
        byte[] bytes = SwordSwitches.switches21;
        if (bytes != null && (bytes[146] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(cb, this, 49171);
            if (proxy.isSupported) {
                return (Dialog) proxy.result;
            }
        }
        if (context == null) {
            return null;
        }

        com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogShow(reportType);
        String uid = "user_config_" + AccountFacade.instance.getLastLoginTime();
        final SharedPreferences prefs = PrefsUtil.openPrefs(uid, 0);

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(context);
        builder.setMessage(contentText);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] bytes = SwordSwitches.switches21;
                if (bytes != null && (bytes[140] >> 2 & 1) > 0) {
                    SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 49123);
                    if (proxy.isSupported) {
                        return;
                    }
                }
                // Reads the static field, so the outcome depends on the last static check rather
                // than on this instance.
                if (NoWifiDialog.getNetNotifyState() == 1) { // 每周提示一次的标记
                    // 计算到本周结束时共有多少毫秒
                    Calendar calendar = Calendar.getInstance();
                    // Milliseconds to the end of the week in whole days and hours: a week, minus
                    // DAY_OF_WEEK days (Sunday is 1), plus the hours left today. On Wednesday (4)
                    // at 15:00 this gives 604,800,000 − 345,600,000 + 32,400,000 = 291,600,000 ms,
                    // which is 81 hours.
                    int timeSpan = 7 * 24 * 60 * 60 * 1000 - calendar.get(Calendar.DAY_OF_WEEK) * 24 * 60 * 60 * 1000 + (24 - calendar.get(Calendar.HOUR_OF_DAY)) * 60 * 60 * 1000;

                    // 把本周结束的时间记录到SharedPreferences
                    if (prefs != null) {
                        long endTime = timeSpan + System.currentTimeMillis();
                        LogUtil.d("NoWIFIDialog", "showNoWIFIDialog -> endTime = " + endTime);
                        prefs.edit().putLong("user_config_net_notify_date", endTime).apply();
                    }
                    timedNoticeShown = true;
                }
                // The end time is applied before onConfirm runs, so a check made inside the
                // callback already sees it in the preferences.
                if (cb != null) {
                    cb.onConfirm();
                }
                com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogConfirm(reportType);
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] bytes = SwordSwitches.switches21;
                if (bytes != null && (bytes[140] >> 6 & 1) > 0) {
                    SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 49127);
                    if (proxy.isSupported) {
                        return;
                    }
                }
                // Both the callback and the cancel report are skipped when cb is null, while the
                // confirm report is sent regardless.
                if (cb != null) {
                    cb.onCancel();
                    com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogCancel(reportType);
                }
            }
        });
        // Made non-cancelable so the dialog ends through a button that runs a callback, rather
        // than a back press that would run neither.
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        // Requested before show(), because window features must be set before the dialog installs
        // its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    /**
     * Works like showNoWifiDialog but takes caller-supplied texts. The parameters shadow the
     * fields of the same names, and no dialog is returned for later dismissal.
     */
    public void showConfirmDialog(final Callback cb, String contentText, String positiveText, String cancelText) {
        byte[] bytes = SwordSwitches.switches21;
        if (bytes != null && (bytes[147] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{cb, contentText, positiveText, cancelText}, this, 49181);
            if (proxy.isSupported) {
                return;
            }
        }
        if (context == null) {
            return;
        }
        com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogShow(reportType);
        String uid = "user_config_" + AccountFacade.instance.getLastLoginTime();

        final SharedPreferences prefs = PrefsUtil.openPrefs(uid, 0);

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(context);
        builder.setMessage(contentText);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] bytes = SwordSwitches.switches21;
                if (bytes != null && (bytes[143] >> 2 & 1) > 0) {
                    SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 49147);
                    if (proxy.isSupported) {
                        return;
                    }
                }
                if (NoWifiDialog.getNetNotifyState() == 1) { // 每周提示一次的标记
                    // 计算到本周结束时共有多少毫秒
                    Calendar calendar = Calendar.getInstance();
                    int timeSpan = 7 * 24 * 60 * 60 * 1000 - calendar.get(Calendar.DAY_OF_WEEK) * 24 * 60 * 60 * 1000 + (24 - calendar.get(Calendar.HOUR_OF_DAY)) * 60 * 60 * 1000;

                    // 把本周结束的时间记录到SharedPreferences
                    if (prefs != null) {
                        long endTime = timeSpan + System.currentTimeMillis();
                        LogUtil.d("NoWIFIDialog", "showNoWIFIDialog -> endTime = " + endTime);
                        prefs.edit().putLong("user_config_net_notify_date", endTime).apply();
                    }
                    timedNoticeShown = true;
                }
                if (cb != null) {
                    cb.onConfirm();
                }
                com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogConfirm(reportType);
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                byte[] bytes = SwordSwitches.switches21;
                if (bytes != null && (bytes[142] >> 5 & 1) > 0) {
                    SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 49142);
                    if (proxy.isSupported) {
                        return;
                    }
                }
                if (cb != null) {
                    cb.onCancel();
                    com.tencent.karaoke.KaraokeProvider.getReporter().networkReporter.reportNoWifiDialogCancel(reportType);
                }
            }
        });
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * onConfirm runs after any weekly end time is stored. onCancel runs only from the negative
     * button.
     */
    public interface Callback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Returns the value cached by the last static check, not a fresh read of the preferences.
     */
    public static int getNetNotifyState() {
        return netNotifyState;
    }
}
