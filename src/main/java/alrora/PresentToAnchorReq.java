/*
 * Carries one request record as a JCE struct whose nine fields are bound to fixed tags 0 to 8.
 * writeTo serializes the fields and readFrom restores them, both in ascending tag order, so a new
 * field needs the same next free tag in both methods. Null string or map fields are left out of
 * the output.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PresentToAnchorReq extends JceStruct {
    /**
     * Type template for tag 7, shared by every instance. The static block gives it one
     * Integer-to-String sample entry, which tells the stream what key and value types to decode.
     */
    public static Map<Integer, String> cache_mapExtend = new HashMap<>();
    public long uType = 0L;
    public long lAnchorId = 0L;
    public long uGid = 0L;
    public long lRaw = 0L;
    public long lAmt = 0L;
    public long lPresentAmt = 0L;
    public String strCalcDate = "";
    public Map<Integer, String> mapExtend;
    public long uPresentFrom = 0L;

    static {
        Integer integer = 0;
        cache_mapExtend.put(integer, "");
    }

    public PresentToAnchorReq() {
        // With no map set, writeTo leaves tag 7 out entirely.
        this.mapExtend = null;
    }

    public PresentToAnchorReq(long uType, long lAnchorId, long uGid, long lRaw, long lAmt, long lPresentAmt,
                              String strCalcDate, Map<Integer, String> mapExtend, long uPresentFrom) {
        this.uType = uType;
        this.lAnchorId = lAnchorId;
        this.uGid = uGid;
        this.lRaw = lRaw;
        this.lAmt = lAmt;
        this.lPresentAmt = lPresentAmt;
        this.strCalcDate = strCalcDate;
        this.mapExtend = mapExtend;
        this.uPresentFrom = uPresentFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as its default, so an absent optional tag
        // leaves the field unchanged, for example 0 on a fresh object.
        this.uType = jceInputStream.read(this.uType, 0, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 1, false);
        this.uGid = jceInputStream.read(this.uGid, 2, false);
        this.lRaw = jceInputStream.read(this.lRaw, 3, false);
        this.lAmt = jceInputStream.read(this.lAmt, 4, false);
        this.lPresentAmt = jceInputStream.read(this.lPresentAmt, 5, false);
        this.strCalcDate = jceInputStream.readString(6, false);
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 7, false);
        this.uPresentFrom = jceInputStream.read(this.uPresentFrom, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uType, 0);
        jceOutputStream.write(this.lAnchorId, 1);
        jceOutputStream.write(this.uGid, 2);
        jceOutputStream.write(this.lRaw, 3);
        jceOutputStream.write(this.lAmt, 4);
        jceOutputStream.write(this.lPresentAmt, 5);
        String str = this.strCalcDate;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
        Map<Integer, String> map = this.mapExtend;
        if (map != null) {
            jceOutputStream.write(map, 7);
        }
        // Tag 8 is written even when tags 6 and 7 were skipped.
        jceOutputStream.write(this.uPresentFrom, 8);
    }
}
