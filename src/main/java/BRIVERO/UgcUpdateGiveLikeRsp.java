/*
 * Two-field JCE response struct with an int result code under tag 0 and a long count under tag 1.
 * Both are primitives, so writeTo always writes both, and readFrom leaves a field at its current
 * value when its tag is absent.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcUpdateGiveLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet;
    public long uLikeNum;

    public UgcUpdateGiveLikeRsp() {
        iRet = 0;
        uLikeNum = 0L;
    }

    public UgcUpdateGiveLikeRsp(int iRet) {
        uLikeNum = 0L;
        this.iRet = iRet;
    }

    public UgcUpdateGiveLikeRsp(int iRet, long uLikeNum) {
        this.iRet = iRet;
        this.uLikeNum = uLikeNum;
    }

    @Override
    public void readFrom(JceInputStream input) {
        iRet = input.read(iRet, 0, false);
        uLikeNum = input.read(uLikeNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(iRet, 0);
        output.write(uLikeNum, 1);
    }
}
