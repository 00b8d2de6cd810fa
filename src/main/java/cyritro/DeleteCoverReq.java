/*
 * Holds one string, strID; readFrom assigns it from the read call given tag 0, and writeTo passes
 * it with tag 0 only when it is non-null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DeleteCoverReq extends JceStruct {
    public String strID;
    
    public DeleteCoverReq() {
        this.strID = "";
    }
    
    public DeleteCoverReq(final String strID) {
        this.strID = strID;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strID = jceInputStream.y(0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null strID produces no write at all for tag 0.
        if (this.strID != null) {
            jceOutputStream.m(this.strID, 0);
        }
    }
}
