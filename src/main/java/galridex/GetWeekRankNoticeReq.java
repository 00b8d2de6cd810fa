/*
 * Request message carrying a single boolean, bTmp, which defaults to true. readFrom and writeTo
 * move it through the JceStruct stream hooks under tag 255.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWeekRankNoticeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bTmp = true;

    public GetWeekRankNoticeReq() {
    }

    public GetWeekRankNoticeReq(boolean bTmp) {
        this.bTmp = bTmp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value of bTmp is passed along with tag 255, the same tag writeTo uses, so
        // the two stay paired.
        this.bTmp = jceInputStream.j(this.bTmp, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.q(this.bTmp, 255);
    }
}
