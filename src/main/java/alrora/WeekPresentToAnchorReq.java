/*
 * Weekly request JCE struct with eight fields at tags 0 to 7: a type code, four long values, begin
 * and end date strings, and an Integer-to-String extension map. writeTo emits the tags in
 * ascending order and skips the two strings and the map when they are null. readFrom reads the
 * same tags in the same order, and the static cache_mapExtend only guides the decoding of tag 7.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class WeekPresentToAnchorReq extends JceStruct {
    public static int cache_emType;
    /**
     * The static block at the end of the class fills this with one sample entry, which the stream
     * uses to learn the key and value types of tag 7. All instances share it.
     */
    public static Map<Integer, String> cache_mapExtend = new HashMap<>();
    public int emType = 0;
    public long lAnchorId = 0L;
    public long lRaw = 0L;
    public long lAmt = 0L;
    public long lPresentAmt = 0L;
    public String strWeekBeginDate = "";
    public String strWeekEndDate = "";
    public Map<Integer, String> mapExtend;

    public WeekPresentToAnchorReq() {
        // Because the strings default to empty rather than null, a default-built object writes
        // tags 0 to 6 but not 7.
        this.mapExtend = null;
    }

    public WeekPresentToAnchorReq(int emType, long lAnchorId, long lRaw, long lAmt, long lPresentAmt,
                                  String strWeekBeginDate, String strWeekEndDate, Map<Integer, String> mapExtend) {
        this.emType = emType;
        this.lAnchorId = lAnchorId;
        this.lRaw = lRaw;
        this.lAmt = lAmt;
        this.lPresentAmt = lPresentAmt;
        this.strWeekBeginDate = strWeekBeginDate;
        this.strWeekEndDate = strWeekEndDate;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the current field value when their tag is absent.
        this.emType = jceInputStream.read(this.emType, 0, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 1, false);
        this.lRaw = jceInputStream.read(this.lRaw, 2, false);
        this.lAmt = jceInputStream.read(this.lAmt, 3, false);
        this.lPresentAmt = jceInputStream.read(this.lPresentAmt, 4, false);
        this.strWeekBeginDate = jceInputStream.readString(5, false);
        this.strWeekEndDate = jceInputStream.readString(6, false);
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emType, 0);
        jceOutputStream.write(this.lAnchorId, 1);
        jceOutputStream.write(this.lRaw, 2);
        jceOutputStream.write(this.lAmt, 3);
        jceOutputStream.write(this.lPresentAmt, 4);
        String str = this.strWeekBeginDate;
        if (str != null) {
            jceOutputStream.write(str, 5);
        }
        String str2 = this.strWeekEndDate;
        if (str2 != null) {
            jceOutputStream.write(str2, 6);
        }
        Map<Integer, String> map = this.mapExtend;
        if (map != null) {
            jceOutputStream.write(map, 7);
        }
    }

    static {
        cache_mapExtend.put(0, "");
    }
}
