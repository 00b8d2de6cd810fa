// Stand-in for the store billing SDK's shared settings (billing is not rebuilt here).
package com.vallera.oversea.comm;

public class GlobalData {
    private static final GlobalData INSTANCE = new GlobalData();

    /** The data centre that requests go to. */
    public String IDC;

    public static GlobalData singleton() {
        return INSTANCE;
    }
}
