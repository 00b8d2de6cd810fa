// Stand-in for the overseas billing SDK's order-update callback (init and re-provide).
package com.vallera.oversea.api;

public interface ICTIPayUpdateCallBack {
    void onUpdate(int retCode, String info);
}
