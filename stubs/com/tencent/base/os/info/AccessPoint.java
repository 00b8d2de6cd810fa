// Stands in for the component SDK's com.tencent.base.os.info.AccessPoint: the mobile access point named by the APN.
package com.tencent.base.os.info;

import java.util.Locale;

public enum AccessPoint {
    NONE(""),
    CMNET("cmnet"),
    CMWAP("cmwap"),
    UNINET("uninet"),
    UNIWAP("uniwap"),
    NET3G("3gnet"),
    WAP3G("3gwap"),
    CTNET("ctnet"),
    CTWAP("ctwap"),
    NEVER_HEARD("");

    private final String apn;

    AccessPoint(String apn) {
        this.apn = apn;
    }

    public String getApn() {
        return apn;
    }

    /** The access point of an APN name; NONE for an empty name, NEVER_HEARD for one not known. */
    public static AccessPoint a(String apnName) {
        if (apnName == null || apnName.isEmpty()) {
            return NONE;
        }
        String name = apnName.toLowerCase(Locale.US);
        for (AccessPoint ap : values()) {
            if (!ap.apn.isEmpty() && name.startsWith(ap.apn)) {
                return ap;
            }
        }
        return NEVER_HEARD;
    }
}
