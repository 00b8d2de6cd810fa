/*
 * Holds a single int, iRet, at tag 0. writeTo passes it unconditionally and readFrom overwrites
 * it, so both methods must keep tag 0 for a value to survive a round trip.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdatePushIdToTipsLibraryRelationRsp extends JceStruct {
    public int iRet;
    private static final long serialVersionUID = 0L;

    public UpdatePushIdToTipsLibraryRelationRsp() {
        this.iRet = 0;
    }

    public UpdatePushIdToTipsLibraryRelationRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
