/*
 * Carries four position strings and encodes them as a JCE struct under tags 0 to 3: keyInitial,
 * keyMain, actId and fromPage. The telescoping constructors reset all four to empty strings, then
 * set a leading run of them in tag order. writeTo emits only the non-null strings, and readFrom
 * reads the same four tags back.
 */
package prirelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PositionReportData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically. The tag order is keyInitial 0, keyMain 1, actId 2,
     * fromPage 3.
     */
    public String actId;
    public String fromPage;
    public String keyInitial;
    public String keyMain;

    /**
     * With empty defaults, a fresh instance writes all four tags. A tag is dropped only when its
     * field is null, for example after a null is passed to a constructor.
     */
    public PositionReportData() {
        this.keyInitial = "";
        this.keyMain = "";
        this.actId = "";
        this.fromPage = "";
    }

    public PositionReportData(String keyInitial) {
        this.keyInitial = "";
        this.keyMain = "";
        this.actId = "";
        this.fromPage = "";
        this.keyInitial = keyInitial;
    }

    public PositionReportData(String keyInitial, String keyMain) {
        this.keyInitial = "";
        this.keyMain = "";
        this.actId = "";
        this.fromPage = "";
        this.keyInitial = keyInitial;
        this.keyMain = keyMain;
    }

    public PositionReportData(String keyInitial, String keyMain, String actId) {
        this.keyInitial = "";
        this.keyMain = "";
        this.actId = "";
        this.fromPage = "";
        this.keyInitial = keyInitial;
        this.keyMain = keyMain;
        this.actId = actId;
    }

    public PositionReportData(String keyInitial, String keyMain, String actId, String fromPage) {
        this.keyInitial = "";
        this.keyMain = "";
        this.actId = "";
        this.fromPage = "";
        this.keyInitial = keyInitial;
        this.keyMain = keyMain;
        this.actId = actId;
        this.fromPage = fromPage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each string is replaced by the stream's result for its tag, with false marking the tag
        // optional and no current-value fallback passed.
        this.keyInitial = jceInputStream.readString(0, false);
        this.keyMain = jceInputStream.readString(1, false);
        this.actId = jceInputStream.readString(2, false);
        this.fromPage = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string skips its tag, while an empty one is still written. Tags must stay in step
        // with readFrom.
        String keyInitial = this.keyInitial;
        if (keyInitial != null) {
            jceOutputStream.write(keyInitial, 0);
        }
        String keyMain = this.keyMain;
        if (keyMain != null) {
            jceOutputStream.write(keyMain, 1);
        }
        String actId = this.actId;
        if (actId != null) {
            jceOutputStream.write(actId, 2);
        }
        String fromPage = this.fromPage;
        if (fromPage != null) {
            jceOutputStream.write(fromPage, 3);
        }
    }
}
