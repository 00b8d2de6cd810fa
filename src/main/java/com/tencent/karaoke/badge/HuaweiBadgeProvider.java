/*
 * Builds a bundle naming the component and the count, then calls the launcher provider's
 * change_badge method; any failure becomes a BadgeException.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Huawei's launcher takes the count through its badge content provider.
 */
public class HuaweiBadgeProvider implements BadgeProvider {

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        try {
            Bundle extras = new Bundle();
            extras.putString("package", componentName.getPackageName());
            extras.putString("class", componentName.getClassName());
            extras.putInt("badgenumber", badgeCount);
            Uri uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
            // Any exception from this call, such as one for a provider that isn't there, is caught
            // below and handed to the caller wrapped.
            context.getContentResolver().call(uri, "change_badge", null, extras);
        } catch (Exception e) {
            throw new BadgeException(e);
        }
    }

    @Override
    public String getManufacturer() {
        return "Huawei";
    }
}
