// Stand-in for the overseas billing SDK's shared settings (the data centre the app picks).
package com.vallera.oversea.comm;

public class GlobalData {
    private static final GlobalData INSTANCE = new GlobalData();
    public String IDC = "";

    public static GlobalData singleton() {
        return INSTANCE;
    }
}
