/*
 * Pairs a RalroZaAnchorSignupInfo struct at JCE tag 0 with an int at tag 1. writeTo leaves out the
 * struct when null but always writes the int; readFrom reads both tags in the same order.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import solteza.RalroZaAnchorSignupInfo;

public final class RalroZaSubmitAnchorInfoReq extends JceStruct {
    /**
     * Prototype telling the reader which struct type to decode at tag 0; being static, it is
     * shared by every instance of this class.
     */
    public static RalroZaAnchorSignupInfo cache_stAnchorInfo = new RalroZaAnchorSignupInfo();
    public int iIndex;
    public RalroZaAnchorSignupInfo stAnchorInfo;

    public RalroZaSubmitAnchorInfoReq() {
        this.stAnchorInfo = null;
        this.iIndex = 0;
    }

    public RalroZaSubmitAnchorInfoReq(RalroZaAnchorSignupInfo stAnchorInfo, int iIndex) {
        this.stAnchorInfo = stAnchorInfo;
        this.iIndex = iIndex;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stAnchorInfo = (RalroZaAnchorSignupInfo) jceInputStream.read(cache_stAnchorInfo, 0, false);
        this.iIndex = jceInputStream.read(this.iIndex, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stAnchorInfo != null) {
            jceOutputStream.write(this.stAnchorInfo, 0);
        }
        jceOutputStream.write(this.iIndex, 1);
    }
}
