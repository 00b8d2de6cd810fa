/*
 * Pairs a numeric user id with a source app id, both longs written at tags 0 and 1 on every write,
 * so no field is ever left out of the output.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReqItem extends JceStruct {

    public long lUID = 0L;
    public long uSourcePlatApp = 0L;

    public ReqItem() {
    }

    public ReqItem(long lUID, long uSourcePlatApp) {
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        lUID = inputStream.f(lUID, 0, false);
        uSourcePlatApp = inputStream.f(uSourcePlatApp, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(lUID, 0);
        outputStream.j(uSourcePlatApp, 1);
    }
}
