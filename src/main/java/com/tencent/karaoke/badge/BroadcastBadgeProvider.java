/*
 * Sets a launcher badge by broadcasting the BADGE_COUNT_UPDATE action with the count and the
 * launch component's package and class names as extras. It throws BadgeException instead of
 * broadcasting when BadgeIntentUtil.canResolve reports no receiver. Its empty manufacturer name is
 * what lets ShortcutBadgeManager pick it as the generic fallback.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import intentutil.BadgeIntentUtil;

public class BroadcastBadgeProvider implements BadgeProvider {

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());

        if (!BadgeIntentUtil.canResolve(context, intent)) {
            throw new BadgeException("unable to resolve intent: " + intent.toString());
        }

        context.sendBroadcast(intent);
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    /**
     * Checks only the bare action with no extras; SamsungBadgeProvider calls this before it
     * delegates to setBadgeCount.
     */
    public boolean isIntentResolvable(Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        return BadgeIntentUtil.canResolve(context, intent);
    }

}
