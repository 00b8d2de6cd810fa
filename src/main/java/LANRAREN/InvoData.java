/*
 * Holds a count and two join tables keyed by long ids, and moves them to and from a tagged JCE
 * stream. readFrom reads tags 0, 1 and 2 in order, and writeTo writes the same fields under the
 * same tags. The static sample maps are passed to readFrom for the two map fields; they are public
 * and shared by every instance.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class InvoData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iCount;
    public Map<Long, String> stJoinInfo;
    public Map<Long, Map<Integer, String>> stJoinDetail;

    /**
     * The default constructor leaves both maps null, and writeTo passes them to the stream without
     * a null check.
     */
    public InvoData() {
        this.iCount = 0;
        this.stJoinInfo = null;
        this.stJoinDetail = null;
    }

    public InvoData(int iCount) {
        this.stJoinInfo = null;
        this.stJoinDetail = null;
        this.iCount = iCount;
    }

    public InvoData(int iCount, Map<Long, String> stJoinInfo) {
        this.stJoinDetail = null;
        this.iCount = iCount;
        this.stJoinInfo = stJoinInfo;
    }

    public InvoData(int iCount, Map<Long, String> stJoinInfo, Map<Long, Map<Integer, String>> stJoinDetail) {
        this.iCount = iCount;
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read uses the tag that writeTo uses for the same field (0 count, 1 info, 2 detail)
        // and passes true on all three, so a tag changed here must also change in writeTo.
        this.iCount = jceInputStream.e(this.iCount, 0, true);
        this.stJoinInfo = (Map) jceInputStream.h(cache_stJoinInfo, 1, true);
        this.stJoinDetail = (Map) jceInputStream.h(cache_stJoinDetail, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCount, 0);
        jceOutputStream.o(this.stJoinInfo, 1);
        jceOutputStream.o(this.stJoinDetail, 2);
    }

    /**
     * Static fields initialise in text order, so this map exists before the static block below
     * adds to it, while cache_stJoinDetail stays null until that block assigns it.
     */
    public static Map<Long, String> cache_stJoinInfo = new HashMap();
    public static Map<Long, Map<Integer, String>> cache_stJoinDetail;

    // Sample entries that tell the decoder the key and value types.
    static {
        cache_stJoinInfo.put(0L, "");
        cache_stJoinDetail = new HashMap();

        Map<Integer, String> map0 = new HashMap<>();
        map0.put(0, "");

        cache_stJoinDetail.put(0L, map0);
    }
}
