/*
 * Broadcasts a message update that names the launcher component and the count, after checking that
 * something can receive it.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import intentutil.BadgeIntentUtil;

/**
 * Xiaomi's launcher: the count mostly travels with the notification (see
 * ShortcutBadgeManager.updateBadge); without one it is sent as the launcher's message update.
 */
public class XiaomiBadgeProvider implements BadgeProvider {

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
        // The component goes as one "package/class" string built from the ComponentName.
        intent.putExtra("android.intent.extra.update_application_component_name",
                componentName.getPackageName() + "/" + componentName.getClassName());
        // A count of 0 is sent as empty text instead of "0".
        intent.putExtra("android.intent.extra.update_application_message_text",
                badgeCount == 0 ? "" : String.valueOf(badgeCount));
        // With no receiver the broadcast would go nowhere unnoticed, so the failure is raised for
        // the caller to handle.
        if (!BadgeIntentUtil.canResolve(context, intent)) {
            throw new BadgeException("unable to resolve intent: " + intent);
        }
        context.sendBroadcast(intent);
    }

    @Override
    public String getManufacturer() {
        return "Xiaomi";
    }
}
