/*
 * Carries one int, iRet; readFrom passes its current value along with tag 0, and writeTo always
 * writes it under tag 0.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DeleteCoverRsp extends JceStruct {
    public int iRet;
    
    public DeleteCoverRsp() {
        this.iRet = 0;
    }
    
    public DeleteCoverRsp(final int iRet) {
        this.iRet = iRet;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
