// Stands in for the component SDK's com.tencent.base.os.info.NetworkType: the kind of the active network.
package com.tencent.base.os.info;

public enum NetworkType {
    NONE("none", false),
    WIFI("wifi", true),
    MOBILE_2G("2g", true),
    MOBILE_3G("3g", true),
    MOBILE_4G("4g", true),
    ETHERNET("ethernet", true),
    OTHERS("others", true);

    private final String typeName;
    private final boolean available;

    NetworkType(String typeName, boolean available) {
        this.typeName = typeName;
        this.available = available;
    }

    public String getTypeName() {
        return typeName;
    }

    /** The type name under the short name the upload code compares with. */
    public String f() {
        return typeName;
    }

    public boolean isAvailable() {
        return available;
    }
}
