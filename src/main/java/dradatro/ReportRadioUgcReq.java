/*
 * Reports one radio UGC item under a program string, with strProgram at tag 0 and a nested
 * RadioUgcInfo at tag 1. Each is written only when non-null and is optional on read, and the
 * nested item is decoded against the static RadioUgcInfo template.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportRadioUgcReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strProgram = "";
    public RadioUgcInfo stRadioUgcInfo = null;
    /**
     * Shared decode template for tag 1; the decoded item is assigned to the instance field, not
     * stored here.
     */
    public static RadioUgcInfo cache_stRadioUgcInfo = new RadioUgcInfo();

    public ReportRadioUgcReq() {
    }

    public ReportRadioUgcReq(String strProgram) {
        this.stRadioUgcInfo = null;
        this.strProgram = strProgram;
    }

    public ReportRadioUgcReq(String strProgram, RadioUgcInfo stRadioUgcInfo) {
        this.strProgram = strProgram;
        this.stRadioUgcInfo = stRadioUgcInfo;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        if (null != this.strProgram) {
            oos.write(this.strProgram, 0);
        }

        if (null != this.stRadioUgcInfo) {
            oos.write(this.stRadioUgcInfo, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.strProgram = ois.readString(0, false);
        this.stRadioUgcInfo = (RadioUgcInfo)ois.read(cache_stRadioUgcInfo, 1, false);
    }
}
