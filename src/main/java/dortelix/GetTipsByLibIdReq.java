/*
 * Holds a single string identifier as a JCE structure under field number 0; writeTo emits it only
 * when it is not null, and readFrom assigns whatever the read call returns.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTipsByLibIdReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strTipsLibId;
    
    public GetTipsByLibIdReq() {
        this.strTipsLibId = "";
    }
    
    public GetTipsByLibIdReq(final String strTipsLibId) {
        this.strTipsLibId = "";
        this.strTipsLibId = strTipsLibId;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Uses field number 0, the same as writeTo; the previous value is not passed in and is
        // simply replaced.
        this.strTipsLibId = jceInputStream.y(0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null identifier writes nothing at all. The no-argument constructor's "" is not null,
        // so it is written.
        if (null != this.strTipsLibId) {
            jceOutputStream.m(this.strTipsLibId, 0);
        }
    }
}
