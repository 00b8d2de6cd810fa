/*
 * Response message carrying a single int result code under tag 0, which is always written because
 * it is a primitive.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DeleteCoverRsp extends JceStruct {
    public int iRet = 0;
    public DeleteCoverRsp() {
    }
    public DeleteCoverRsp(int iRet) {
        this.iRet = iRet;
    }
    @Override
    public void readFrom(c_2 input) {
        this.iRet = input.e(this.iRet, 0, false);
    }
    @Override
    public void writeTo(d_2 output) {
        output.i(this.iRet, 0);
    }
}
