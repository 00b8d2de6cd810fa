/*
 * Request holding one app identifier and one user id string, encoded under tags 0 and 1. The long
 * is always written, while strUid is left out of the output when null.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractGetMappingHistoryReq extends JceStruct {

    public long uSourcePlatApp = 0L;
    public String strUid = "";

    public InteractGetMappingHistoryReq() {
    }

    public InteractGetMappingHistoryReq(long uSourcePlatApp, String strUid) {
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        uSourcePlatApp = inputStream.f(uSourcePlatApp, 0, false);
        strUid = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uSourcePlatApp, 0);
        if (strUid != null) {
            outputStream.m(strUid, 1);
        }
    }
}
