/*
 * Holds an int result and a long count, both primitives, so writeTo always writes both under 0 and
 * 1, and readFrom passes each current value as the first argument when reading it back.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcUpdateGiveLikeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iRet = 0;
    public long uLikeNum = 0L;

    public UgcUpdateGiveLikeRsp() {
    }

    public UgcUpdateGiveLikeRsp(int iRet) {
        this.iRet = iRet;
    }

    public UgcUpdateGiveLikeRsp(int iRet, long uLikeNum) {
        this.iRet = iRet;
        this.uLikeNum = uLikeNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iRet = jceInputStream.e(iRet, 0, false);
        uLikeNum = jceInputStream.f(uLikeNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iRet, 0);
        jceOutputStream.j(uLikeNum, 1);
    }
}
