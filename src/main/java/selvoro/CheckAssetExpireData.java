/*
 * A record of three longs, read and written under tags 0, 1 and 2. Each constructor fills a prefix
 * of the fields and zeroes the rest.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckAssetExpireData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uType;
    public long uSubType;

    public CheckAssetExpireData() {
        this.uUid = 0L;
        this.uType = 0L;
        this.uSubType = 0L;
    }

    public CheckAssetExpireData(long uUid) {
        this.uType = 0L;
        this.uSubType = 0L;
        this.uUid = uUid;
    }

    public CheckAssetExpireData(long uUid, long uType) {
        this.uSubType = 0L;
        this.uUid = uUid;
        this.uType = uType;
    }

    public CheckAssetExpireData(long uUid, long uType, long uSubType) {
        this.uUid = uUid;
        this.uType = uType;
        this.uSubType = uSubType;
    }

    /**
     * Each read passes the field's current value with its tag, in the same 0 to 2 order that
     * writeTo uses.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uType = inputStream.f(this.uType, 1, false);
        this.uSubType = inputStream.f(this.uSubType, 2, false);
    }

    /**
     * None of these primitive fields can be null, so all three tags are always written, zeros
     * included.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.j(this.uType, 1);
        outputStream.j(this.uSubType, 2);
    }
}
