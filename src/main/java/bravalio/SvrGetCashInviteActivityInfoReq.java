/*
 * Request with one int field sent on JCE tag 255 instead of 0. readFrom and writeTo both use that
 * tag, and a read with no tag 255 keeps the current value.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetCashInviteActivityInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public SvrGetCashInviteActivityInfoReq() {
    }

    public SvrGetCashInviteActivityInfoReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
