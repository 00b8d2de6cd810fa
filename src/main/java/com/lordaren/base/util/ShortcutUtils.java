/*
 * Asks a legacy launcher to add a home-screen shortcut for an activity. installShortcut first
 * calls hasShortcut, which queries the launcher2 favorites provider for a matching title. Only
 * when none is found does it build the request with createShortcutIntent and broadcast it with the
 * INSTALL_SHORTCUT action. Each public method may first be answered by SwordProxy when its
 * SwordSwitches.switches25 bit is set.
 */
package com.lordaren.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ShortcutUtils {
    public static Intent createShortcutIntent(Context context, Class<?> activity, int nameResId, int iconResId) {
        byte[] sSwordSwitches = SwordSwitches.switches25;
        if (sSwordSwitches != null && ((sSwordSwitches[44] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, activity, nameResId, iconResId}, null, 57960);
            if (proxyResult.isSupported) {
                return (Intent) proxyResult.result;
            }
        }
        // The inner intent starts the given activity as a launcher main entry in a new task,
        // resetting that task if needed.
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClassName(context, activity.getName());
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // The outer intent carries the launch intent, the resolved label text and the icon
        // resource as shortcut extras; it has no action until installShortcut sets one.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(nameResId));
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, iconResId);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        intent.putExtra("duplicate", false);

        return intent;
    }

    // Looks up the launcher's favorites for an entry titled with the given string resource.
    public static boolean hasShortcut(Context context, int nameResId) {
        byte[] sSwordSwitches = SwordSwitches.switches25;
        if (sSwordSwitches != null && ((sSwordSwitches[42] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, Integer.valueOf(nameResId)}, null, 57942);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        Cursor cursor = null;
        try {
            ContentResolver cr = context.getContentResolver();
            Uri contentUri = Uri.parse("content://com.android.launcher2.settings/favorites?notify=true");
            if (contentUri == null) {
                return false;
            }
            String name = context.getString(nameResId);
            // Projects only the title column and matches titles exactly against the resolved
            // label, so any favorite with that label counts as present.
            cursor = cr.query(contentUri, new String[]{"title"}, "title=?", new String[]{name}, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Throwable e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void installShortcut(Context context, Class<?> activity, int nameResId, int iconResId) {
        byte[] sSwordSwitches = SwordSwitches.switches25;
        // Unlike the other methods, the proxy's result is ignored: the local install runs unless
        // the switch bit is set and the proxy reports isSupported.
        if (sSwordSwitches == null || ((sSwordSwitches[40] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, activity, Integer.valueOf(nameResId), Integer.valueOf(iconResId)}, null, 57927).isSupported) {
            if (hasShortcut(context, nameResId)) {
                return;
            }
            Intent intent = createShortcutIntent(context, activity, nameResId, iconResId);
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(intent, null);
        }
    }
}
