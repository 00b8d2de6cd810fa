/*
 * A JCE struct describing one recommended UGC item: its id under tag 0, an integer reason under
 * tag 1, and then four strings (songid, traceStr, abTest, algoStr) under tags 2 to 5. The
 * constructors add fields in that same tag order, and readFrom and writeTo both walk tags 0 to 5
 * in ascending order.
 */
package talnolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RecUgcInfo extends JceStruct {
    /**
     * Tag 1; it is always written, even when it is 0, because a primitive has no null to skip.
     */
    public int reason = 0;
    public String songid = "";
    public String traceStr = "";
    public String abTest = "";
    public String algoStr = "";
    private static final long serialVersionUID = 0;
    public String ugcid = "";
    public static int cache_reason;

    /**
     * All strings start empty rather than null, so a default object writes all six tags.
     */
    public RecUgcInfo() {
    }

    public RecUgcInfo(String ugcid) {
        this.ugcid = ugcid;
    }

    public RecUgcInfo(String ugcid, int reason) {
        this.ugcid = ugcid;
        this.reason = reason;
    }

    public RecUgcInfo(String ugcid, int reason, String songid) {
        this.ugcid = ugcid;
        this.reason = reason;
        this.songid = songid;
    }

    public RecUgcInfo(String ugcid, int reason, String songid, String traceStr) {
        this.ugcid = ugcid;
        this.reason = reason;
        this.songid = songid;
        this.traceStr = traceStr;
    }

    public RecUgcInfo(String ugcid, int reason, String songid, String traceStr, String abTest) {
        this.ugcid = ugcid;
        this.reason = reason;
        this.songid = songid;
        this.traceStr = traceStr;
        this.abTest = abTest;
    }

    /**
     * The only constructor that sets algoStr; passing null for any string here makes writeTo leave
     * out that string's tag.
     */
    public RecUgcInfo(String ugcid, int reason, String songid, String traceStr, String abTest, String algoStr) {
        this.ugcid = ugcid;
        this.reason = reason;
        this.songid = songid;
        this.traceStr = traceStr;
        this.abTest = abTest;
        this.algoStr = algoStr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.ugcid = jceInputStream.readString(0, false);
        // reason keeps its current value when tag 1 is missing, because that value is passed as
        // the fallback; the string reads have no such fallback.
        this.reason = jceInputStream.read(this.reason, 1, false);
        this.songid = jceInputStream.readString(2, false);
        this.traceStr = jceInputStream.readString(3, false);
        this.abTest = jceInputStream.readString(4, false);
        this.algoStr = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 here is a string, so even the first tag can be absent from the stream when ugcid
        // is null.
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.write(ugcid, 0);
        }
        jceOutputStream.write(this.reason, 1);
        String songid = this.songid;
        if (songid != null) {
            jceOutputStream.write(songid, 2);
        }
        String traceStr = this.traceStr;
        if (traceStr != null) {
            jceOutputStream.write(traceStr, 3);
        }
        String abTest = this.abTest;
        if (abTest != null) {
            jceOutputStream.write(abTest, 4);
        }
        String algoStr = this.algoStr;
        if (algoStr != null) {
            jceOutputStream.write(algoStr, 5);
        }
    }
}
