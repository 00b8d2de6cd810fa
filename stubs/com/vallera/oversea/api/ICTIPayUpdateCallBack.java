// Stand-in for the store billing SDK's init and re-provide callback (billing is not rebuilt here).
package com.vallera.oversea.api;

public interface ICTIPayUpdateCallBack {
    void onUpdate(int retCode, String info);
}
