package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;

/**
 * Sets the launcher icon's badge count on one maker's launcher. An empty manufacturer matches
 * every device.
 */
public interface BadgeProvider {

    void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException;

    String getManufacturer();
}
