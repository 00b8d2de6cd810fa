/*
 * Picks a manufacturer-specific ID provider based on Build.MANUFACTURER and returns the ID it
 * gives, with spaces removed. A null context gets "SE". Devices on SDK 28 or lower get an empty
 * string and no provider is built. A manufacturer with no match also yields an empty string. Any
 * Throwable from a provider is reported through LogReporter and not rethrown.
 */
package deviceid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import provider.AsusIdProvider;
import provider.HuaweiIdProvider;
import provider.LenovoIdProvider;
import provider.MeizuIdProvider;
import provider.NubiaIdProvider;
import provider.OnePlusIdProvider;
import provider.OppoIdProvider;
import provider.SamsungIdProvider;
import provider.VivoIdProvider;
import provider.XiaomiIdProvider;
import provider.ZteIdProvider;

import logging.LogReporter;

public class OemIdResolver {
    /**
     * Final, so subclasses cannot change which manufacturer getOemId matches against.
     */
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getOemId(Context context) {
        if(context == null) {
            return "SE";
        }

        // Checked after the null-context test, so a null context returns "SE" even on SDK 28 or
        // lower.
        if(Build.VERSION.SDK_INT <= 28) {
            return "";
        }

        String id = "";
        try {
            // Upper-casing makes the match case-insensitive, so "Xiaomi" and "xiaomi" both select
            // XiaomiIdProvider, and so does "BlackShark".
            String manufacturer = this.getManufacturer().toUpperCase();
            if(manufacturer.equals("ASUS")) {
                id = new AsusIdProvider(context).getId();
            }
            else if(manufacturer.equals("HUAWEI")) {
                id = new HuaweiIdProvider(context).getId();
            }
            else if(manufacturer.equals("LENOVO")) {
                id = new LenovoIdProvider(context).getId();
            }
            else if(manufacturer.equals("MEIZU")) {
                id = new MeizuIdProvider(context).getId();
            }
            else if(manufacturer.equals("NUBIA")) {
                id = new NubiaIdProvider(context).getId();
            }
            else if(manufacturer.equals("ONEPLUS")) {
                id = new OnePlusIdProvider(context).getId();
            }
            else if(manufacturer.equals("OPPO")) {
                id = new OppoIdProvider(context).getId();
            }
            else if(manufacturer.equals("SAMSUNG")) {
                id = new SamsungIdProvider(context).getId();
            }
            else if(manufacturer.equals("VIVO")) {
                id = new VivoIdProvider(context).getId();
            }
            else if(manufacturer.equals("XIAOMI") || manufacturer.equals("BLACKSHARK")) {
                id = new XiaomiIdProvider(context).getId();
            }
            else if(manufacturer.equals("ZTE")) {
                id = new ZteIdProvider(context).getId();
            }

            // Only the space character is stripped, so "AB 12 CD" becomes "AB12CD". A null or
            // empty id skips this step and is returned as it is.
            if(!TextUtils.isEmpty(id)) {
                return id.replace(" ", "");
            }

            return id;
        }
        catch(Throwable throwable) {
            LogReporter.report(throwable);
            return id;
        }
    }
}
