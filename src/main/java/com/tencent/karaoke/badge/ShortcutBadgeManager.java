/*
 * Keeps one process-wide badge manager. On construction it finds the app's launch component and
 * picks the first BadgeProvider that suits this device, and afterwards routes badge counts to that
 * provider. On devices whose manufacturer is exactly "Xiaomi", updateBadge writes the count onto
 * the notification through reflection and clearBadge does nothing. If the launch component can't
 * be found, no provider is kept and later count calls are silent no-ops.
 */
package com.tencent.karaoke.badge;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

final public  class ShortcutBadgeManager {

    public final Context context;
    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see a
     * fully built manager.
     */
    public static volatile ShortcutBadgeManager instance;

    /**
     * Stays null when the launch intent or component can't be found or no provider matches, and
     * setBadgeCount then does nothing.
     */
    public BadgeProvider provider;
    public ComponentName launchComponent;

    public ShortcutBadgeManager(Context context) {

        if (null == context) {
            throw new IllegalArgumentException("context null");
        }
        this.context = context;

        Intent launchIntent = null;

        try {
            launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(this.context
                    .getPackageName());
        } catch (Throwable t) {
            // Any failure looking up the launch intent leaves both launchComponent and provider
            // null.
            return;
        }

        // can not detect intent
        if (null == launchIntent) {
            return;
        }

        // can not get launch component
        this.launchComponent = launchIntent.getComponent();
        if (null == this.launchComponent) {
            return;
        }

        List<BadgeProvider> providers = getProviders();
        // Takes the first entry in list order whose manufacturer equals Build.MANUFACTURER
        // ignoring case, or is empty. For example, a device reporting "oppo" matches
        // OppoBadgeProvider's "OPPO" unless the Xiaomi entry ahead of it matched first.
        // BroadcastBadgeProvider reports an empty name, so as the last entry it takes any device
        // no earlier entry claimed.
        for (BadgeProvider item : providers) {
            // matching manufacturer or the generic provider
            if (Build.MANUFACTURER.equalsIgnoreCase(item.getManufacturer()) ||
                        "".equals(item.getManufacturer())) {
                provider = item;
                break;
            }
        }
    }

    /**
     * The context from the first call is kept for the life of the process, and later calls ignore
     * their argument.
     */
    public static ShortcutBadgeManager getInstance(Context context) {
        if (null == instance) {
            synchronized ("ShortcutBadgeManager") {
                if (null == instance) {
                    instance = new ShortcutBadgeManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Builds fresh provider instances on each call, so OppoBadgeProvider's last-count memory lives
     * only in the instance the constructor picked.
     */
    public final List<BadgeProvider> getProviders() {
        return Arrays.asList(
                new XiaomiBadgeProvider(),
                new OppoBadgeProvider(),
                new HuaweiBadgeProvider(),
                new SamsungBadgeProvider(),
                new BroadcastBadgeProvider()
        );
    }

    public void clearBadge() {
        // This compare is case-sensitive, unlike the provider match in the constructor, and on
        // "Xiaomi" nothing is cleared here.
        if (!TextUtils.equals(Build.MANUFACTURER, "Xiaomi")) {
            setBadgeCount(0);
        }
    }

    public void setBadgeCount(int badgeCount) {

        // Negative counts are dropped, while 0 is passed through, which clearBadge relies on.
        if (badgeCount < 0) {
            return;
        }

        if (null == context) {
            return;
        }

        if (null != provider) {
            try {
                // Provider failures are caught and dropped, so callers get no signal whether the
                // badge changed.
                provider.setBadgeCount(this.context, launchComponent, badgeCount);
                return;
            } catch (BadgeException badgeException) {
            } catch (Exception e) {
            }
        }

    }

    /**
     * 更新角标个数
     */
    public void updateBadge(int cnts, Notification mNotification) {
        if (TextUtils.equals(Build.MANUFACTURER, "Xiaomi")) {
            setXiaomiBadgeCount(cnts, mNotification);
        } else {
            setBadgeCount(cnts);
        }
    }

    /**
     * Sets the message count on the notification's MIUI extra via reflection.
     */
    public final void setXiaomiBadgeCount(int cnts, Notification mNotification) {
        try {
            // Reads the extraNotification field declared on the notification's runtime class and
            // calls its setMessageCount(int). A missing field or method, or a null notification,
            // ends in the empty catch.
            Object miuiNotification = mNotification.getClass().getDeclaredField("extraNotification").get(mNotification);
            miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(miuiNotification, cnts);
        } catch (Exception e) {
        }
    }

}
