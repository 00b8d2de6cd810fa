/*
 * Request holding a cash amount, a country id and an int change type on JCE tags 0, 1 and 2. Every
 * field is written each time, and each read falls back to the field's current value.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCashChangeReq extends JceStruct {
    public static int cache_uCashChangeType;
    private static final long serialVersionUID = 0L;

    public long uCashNum = 0L;
    public long uCountryId = 0L;
    public int uCashChangeType = 0;

    public SvrCashChangeReq() {
    }

    public SvrCashChangeReq(long uCashNum) {
        this.uCashNum = uCashNum;
    }

    public SvrCashChangeReq(long uCashNum, long uCountryId) {
        this.uCashNum = uCashNum;
        this.uCountryId = uCountryId;
    }

    public SvrCashChangeReq(long uCashNum, long uCountryId, int uCashChangeType) {
        this.uCashNum = uCashNum;
        this.uCountryId = uCountryId;
        this.uCashChangeType = uCashChangeType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCashNum = jceInputStream.read(this.uCashNum, 0, false);
        this.uCountryId = jceInputStream.read(this.uCountryId, 1, false);
        // Because the instance field is the default, a fresh object decodes a missing change type
        // as 0.
        this.uCashChangeType = jceInputStream.read(this.uCashChangeType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCashNum, 0);
        jceOutputStream.write(this.uCountryId, 1);
        jceOutputStream.write(this.uCashChangeType, 2);
    }
}
