/*
 * Sets badges by delegating to its own BroadcastBadgeProvider, but only after checking that the
 * badge-update intent resolves. Otherwise the call does nothing and raises no error.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;

public class SamsungBadgeProvider implements BadgeProvider {

    public BroadcastBadgeProvider broadcastProvider;

    public SamsungBadgeProvider() {
        this.broadcastProvider = new BroadcastBadgeProvider();
    }

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {

        try {
            // The null check matters because the field is public and can be replaced. Any
            // exception from the check or the broadcast is rewrapped in a new BadgeException.
            if (broadcastProvider != null && broadcastProvider.isIntentResolvable(context)) {
                broadcastProvider.setBadgeCount(context, componentName, badgeCount);
            }
        } catch (Exception e) {
            throw new BadgeException(e);
        }

    }

    @Override
    public String getManufacturer() {
        return "samsung";
    }
}
