/*
 * Drives the system status bar through reflection. toggleNotificationPanel chooses a
 * StatusBarManager method name, and invokeStatusBarMethod looks that method up by name and calls
 * it on the "statusbar" system service. Both methods are guarded by Sword switch bits that can
 * hand the call to SwordProxy instead.
 */
package com.lordaren.base.util;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.annotation.RequiresPermission;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.Method;

public class StatusBarUtil2 {

    /**
     * 用于操作系统自带的statusBar,主要是{@code android.app.StatusBarManager}
     */
    public static void invokeStatusBarMethod(String methodName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[1] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(methodName, null, 57609).isSupported) {
            return;
        }
        try {
            @SuppressLint("WrongConstant")
            Object statusbarservice = ActivityCallbacks.getContext().getSystemService("statusbar");
            Class statusbarmanager = Class.forName("android.app.StatusBarManager");
            // getMethod finds only public no-argument methods here. An unknown name, a missing
            // class or a call the system refuses ends in the catch, where it is printed and
            // ignored.
            Method expand = statusbarmanager.getMethod(methodName);
            expand.invoke(statusbarservice);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 展开或收起系统通知栏
     * Require permission:android.permission.EXPAND_STATUS_BAR.
     */
    @RequiresPermission(Manifest.permission.EXPAND_STATUS_BAR)
    public static void toggleNotificationPanel(boolean expand) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[299] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(expand, null, 57595).isSupported) {
            return;
        }
        // true calls expandNotificationsPanel; false calls collapsePanels. Both go through the
        // same reflective path and its silent failure handling.
        if(expand) {
            invokeStatusBarMethod("expandNotificationsPanel");
        }else{
            invokeStatusBarMethod("collapsePanels");
        }
    }
}
