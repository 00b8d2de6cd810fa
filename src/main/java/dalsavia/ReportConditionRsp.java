/*
 * Holds a single int iRet, 0 by default, and reads and writes it at JCE tag 0.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportConditionRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public int iRet;

    public ReportConditionRsp() {
        this.iRet = 0;
    }

    public ReportConditionRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No condition guards this write, so iRet is always written, even when it is 0.
        jceOutputStream.i(this.iRet, 0);
    }
}
