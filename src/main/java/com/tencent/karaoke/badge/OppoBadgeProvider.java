package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * OPPO 角标的提供具实现
 */
public class OppoBadgeProvider implements BadgeProvider {
    public String tag = "OppoBadge";
    /**
     * Last count sent, where -1 means none yet, so the first non-negative count always goes
     * through.
     */
    public int currentCount = -1;

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        try {
            if (currentCount == badgeCount) { // 前一个数量相同
                return;
            }
            // Recorded before the provider call, so if that call throws, the same count is still
            // skipped on the next attempt.
            currentCount = badgeCount;
            Bundle extras = new Bundle();
            extras.putInt("app_badge_count", badgeCount);
            Uri uri = Uri.parse("content://com.android.badge/badge");
            context.getContentResolver().call(uri, "setAppBadgeCount", null, extras);
        } catch (Exception e) {
            throw new BadgeException(e);
        }
    }

    @Override
    public String getManufacturer() {
        return "OPPO";
    }

}
