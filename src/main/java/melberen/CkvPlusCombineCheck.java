/*
 * A JCE struct for a combine check record: two string ids, a start timestamp and a stop flag,
 * encoded at tags 0 to 3 in the same order by readFrom and writeTo.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CkvPlusCombineCheck extends JceStruct {

    /**
     * Strings start empty rather than null, so a freshly built instance writes all four tags.
     */
    public CkvPlusCombineCheck() {
        strID = "";
        strRecordID = "";
        lStartTs = 0L;
        iStop = 0;
    }

    public CkvPlusCombineCheck(String strID, String strRecordID, long lStartTs, int iStop) {
        this.strID = strID;
        this.strRecordID = strRecordID;
        this.lStartTs = lStartTs;
        this.iStop = iStop;
    }

    public String strID;

    public String strRecordID;

    public long lStartTs;

    public int iStop;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional on read, and readFrom must use the same tag for each field as
        // writeTo, or data written by one is misread by the other.
        this.strID = jceInputStream.readString(0, false);
        this.strRecordID = jceInputStream.readString(1, false);
        // For numbers the current field value is passed as the default, so a missing tag leaves it
        // unchanged (0 on a fresh instance).
        this.lStartTs = jceInputStream.read(this.lStartTs, 2, false);
        this.iStop = jceInputStream.read(this.iStop, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tags are absent from the encoding, while both numeric
        // fields are always written.
        if (this.strID != null) {
            jceOutputStream.write(this.strID, 0);
        }
        if (this.strRecordID != null) {
            jceOutputStream.write(this.strRecordID, 1);
        }
        jceOutputStream.write(this.lStartTs, 2);
        jceOutputStream.write(this.iStop, 3);
    }
}
