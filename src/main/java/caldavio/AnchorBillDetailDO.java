/*
 * JCE record with a name, an int month, an int code, a calculation time string and a download URL
 * string, read and written under tags 0 to 4 in that order. Each String is written only when it is
 * non-null, while the two ints are always written.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorBillDetailDO extends JceStruct {
    public static int cache_emPt;
    public String strName;
    public int iMonth;
    public int emPt;
    public String strCalcTime;
    public String strDownloadUrl;

    /**
     * Strings default to empty rather than null, so a default instance writes all five tags.
     */
    public AnchorBillDetailDO() {
        this.strName = "";
        this.iMonth = 0;
        this.emPt = 0;
        this.strCalcTime = "";
        this.strDownloadUrl = "";
    }

    public AnchorBillDetailDO(final String strName, final int iMonth, final int emPt, final String strCalcTime,
            final String strDownloadUrl) {
        this.strName = strName;
        this.iMonth = iMonth;
        this.emPt = emPt;
        this.strCalcTime = strCalcTime;
        this.strDownloadUrl = strDownloadUrl;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Strings are read with no default, whereas the two ints pass their current value as the
        // default used when a tag is absent.
        this.strName = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.emPt = jceInputStream.read(this.emPt, 2, false);
        this.strCalcTime = jceInputStream.readString(3, false);
        this.strDownloadUrl = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null checks guard only the strings; skipping a null leaves its tag absent for the
        // reader.
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        jceOutputStream.write(this.emPt, 2);
        if (this.strCalcTime != null) {
            jceOutputStream.write(this.strCalcTime, 3);
        }
        if (this.strDownloadUrl != null) {
            jceOutputStream.write(this.strDownloadUrl, 4);
        }
    }
}
