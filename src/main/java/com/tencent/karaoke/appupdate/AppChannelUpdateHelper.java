/*
 * Shows an app upgrade dialog on the top activity and, when the user chooses to update, opens this
 * app's page in a store picked from the distribution channel id. A lazily created singleton holds
 * the current dialog and its cancel listener; showUpdateDialog wires the buttons to onUpdateClick
 * and onCancelClick, which report the click and end in dismissUpdate, which notifies the popup
 * manager for optional updates and then the caller's DialogCloseListener. jumpToMarket maps the
 * channel id through getMarketPackage and falls back to an unrestricted market intent when that
 * store is missing. Each method defers to SwordProxy when its switch bit is set and the proxy
 * supports it.
 */
package com.tencent.karaoke.appupdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import ui.dialog.DialogCloseListener;
import app.audio.GlobalRuntime;
import net.rendatix.UnifiedPopupBusiness;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import com.belrinor.singpal.R;

public class AppChannelUpdateHelper {
    /**
     * Set only for optional updates and cleared again by dismissUpdate.
     */
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile AppChannelUpdateHelper instance = null;
    public static final Object lock = new Object();
    /**
     * Kept so a second dialog is not opened while one is still showing.
     */
    public AppUpgradeDialog upgradeDialog;

    public static AppChannelUpdateHelper getInstance() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[206] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 42452);
            if (result.isSupported) {
                return (AppChannelUpdateHelper) result.result;
            }
        }
        // Checked without the lock first and again inside it, so two racing threads still create
        // only one helper.
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new AppChannelUpdateHelper();
                }
            }
        }
        return instance;
    }

    public static String getMarketPackage(String channelId) {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[215] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(channelId, null, 42521);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Upper-casing makes matching case-insensitive: "oppoSC_a" becomes "OPPOSC_A" and picks
        // com.heytap.market on API 29 or newer, com.oppo.market below; any unlisted channel falls
        // through to com.android.vending. A null channelId throws here.
        String upperCase = channelId.toUpperCase();
        return (upperCase.equals("VIVOSC_A") || upperCase.equals("VIVOSC_C")) ? "com.vivo.appstore" : upperCase.equals("OPPOSC_A") ? Build.VERSION.SDK_INT >= 29 ? "com.heytap.market" : "com.oppo.market" : upperCase.equals("XIAOMISC_A") ? "com.xiaomi.market" : upperCase.equals("HUAWEISTORE_A") ? "com.huawei.appmarket" : upperCase.equals("SAMSUNG_A") ? "com.sec.android.app.samsungapps" : "com.android.vending";
    }

    public final void dismissUpdate(boolean forceUpdate, int dismissReason, DialogCloseListener listener) {
        // Inverted gate: the body runs unless the switch bit is set and the proxy supports the
        // call.
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[212] >> 3 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(forceUpdate), Integer.valueOf(dismissReason), listener}, this, 42500).isSupported).booleanValue()) {
            // Forced updates skip the popup manager; optional ones pass 3 and the reason, which
            // callers here set to 1 for both cancel paths and 2 for update.
            if (!forceUpdate) {
                UnifiedPopupBusiness.instance.notifyPopupClose(3, dismissReason);
            }
            // Here the listener always gets (true, 0), unlike the early exits in showUpdateDialog
            // that pass false with 2 or 3.
            listener.onDialogClose(true, 0);
            this.cancelListener = null;
        }
    }

    private void onCancelClick(DialogCloseListener listener, View v) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[215] >> 3 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{listener, v}, this, 42524).isSupported).booleanValue()) {
            LogUtil.i("AppChannelUpdateHelper", "cancel");
            // The cancel report passes false as its first flag, while onUpdateClick passes true.
            AppUpdateReportKt.Companion.getUPDATE_REPORT().reportCancelClick(false, KaraokeProvider.getDbManager().getUid());
            dismissUpdate(false, 1, listener);
        }
    }

    /**
     * Registered as the dialog's OnCancelListener only for optional updates, so cancelling the
     * dialog ends the same way as the cancel button.
     */
    private void onDialogCancel(DialogCloseListener listener, DialogInterface d) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[215] >> 1 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{listener, d}, this, 42522).isSupported).booleanValue()) {
            AppUpdateReportKt.Companion.getUPDATE_REPORT().reportCancelClick(false, KaraokeProvider.getDbManager().getUid());
            dismissUpdate(false, 1, listener);
        }
    }

    private void onUpdateClick(boolean forceUpdate, DialogCloseListener listener, View v) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[215] >> 6 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(forceUpdate), listener, v}, this, 42527).isSupported).booleanValue()) {
            LogUtil.i("AppChannelUpdateHelper", "update");
            AppUpdateReportKt.Companion.getUPDATE_REPORT().reportUpdateClick(true, KaraokeProvider.getDbManager().getUid());
            // The store is opened before dismissing and jumpToMarket's result is ignored, so the
            // dialog closes even when no store opened.
            jumpToMarket();
            dismissUpdate(forceUpdate, 2, listener);
        }
    }

    public static void openMarketDetail(Context context, String packageName) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[214] >> 1 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{context, packageName}, (Object) null, 42514).isSupported).booleanValue()) {
            // The URI always carries this app's own package id; packageName only restricts which
            // app handles the intent, and an empty one lets any market handler respond.
            Uri uri = Uri.parse("market://details?id=" + GlobalRuntime.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an Activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    public static void openSamsungStore(Context context, String packageName) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[214] >> 6 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{context, packageName}, (Object) null, 42519).isSupported).booleanValue()) {
            // The Samsung store gets an HTTP link keyed by this app's package id instead of a
            // market URI.
            Uri uri = Uri.parse("http://apps.samsung.com/appquery/appDetail.as?appId=" + GlobalRuntime.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    public static boolean jumpToMarket() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[212] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 42503);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        try {
            String packageName = getMarketPackage(ChannelConfig.getInstance().getChannelId());
            // Only the Samsung store package is routed to the Samsung link; every other package
            // uses the market link.
            if (packageName.equals("com.sec.android.app.samsungapps")) {
                openSamsungStore(GlobalRuntime.getContext(), packageName);
            } else {
                openMarketDetail(GlobalRuntime.getContext(), packageName);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            // Whether or not the unrestricted retry below succeeds, this path returns false.
            LogUtil.e("AppChannelUpdateHelper", "要跳转的应用市场不存在!");
            // Fall back to any app that can open the market link
            try {
                openMarketDetail(GlobalRuntime.getContext(), "");
            } catch (Exception e3) {
                LogUtil.e("AppChannelUpdateHelper", "没有可用的市场");
            }
            return false;
        } catch (Exception e4) {
            LogUtil.e("AppChannelUpdateHelper", "其他错误：" + e4.getMessage());
            return false;
        }
    }

    public void showUpdateDialog(boolean forceUpdate, DialogCloseListener dialogCloseListener) {
        if (SwordSwitches.switches18 == null || (SwordSwitches.switches18[210] >> 5 & 1) <= 0 || !Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(forceUpdate), dialogCloseListener}, this, 42486).isSupported).booleanValue()) {
            LogUtil.i("AppChannelUpdateHelper", "showUpdateDialog");
            Activity topActivity = ActivityUtil.getTopActivity();
            // With no activity to host the dialog, the listener gets (false, 2) and nothing is
            // shown.
            if (topActivity == null) {
                dialogCloseListener.onDialogClose(false, 2);
                return;
            }
            AppUpgradeDialog appUpgradeDialog = this.upgradeDialog;
            if (appUpgradeDialog == null || !appUpgradeDialog.isShowing()) {
                AppUpgradeDialog.Builder builder = new AppUpgradeDialog.Builder(topActivity);
                builder.setImageResId(R.drawable.update_bg).setTitle(GlobalRuntime.getContext().getString(R.string.upgrade_app_title)).setContent(GlobalRuntime.getContext().getString(R.string.upgrade_app_content)).setPositive(GlobalRuntime.getResources().getString(R.string.update_now), v -> onUpdateClick(forceUpdate, dialogCloseListener, v));
                // Forced updates get no cancel button and are made non-cancelable below, so only
                // the update button can close them.
                if (!forceUpdate) {
                    builder.setNegative(GlobalRuntime.getContext().getString(R.string.cancel), v -> onCancelClick(dialogCloseListener, v));
                }
                // Replaces any earlier dialog, which at this point is null or no longer showing.
                this.upgradeDialog = builder.create();
                if (forceUpdate) {
                    this.upgradeDialog.setCancelable(false);
                } else {
                    // Kept in cancelListener as well as set on the dialog; dismissUpdate clears
                    // the field.
                    DialogInterface.OnCancelListener onCancelListener = dialogInterface -> onDialogCancel(dialogCloseListener, dialogInterface);
                    this.cancelListener = onCancelListener;
                    this.upgradeDialog.setOnCancelListener(onCancelListener);
                }
                this.upgradeDialog.show();
                AppUpdateReportKt.Companion.getUPDATE_REPORT().reportDialogShow(true, KaraokeProvider.getDbManager().getUid());
                return;
            }
            // A dialog already showing is left in place and the new caller gets (false, 3) at
            // once.
            dialogCloseListener.onDialogClose(false, 3);
        }
    }
}
