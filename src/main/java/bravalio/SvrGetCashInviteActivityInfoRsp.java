/*
 * Response with one boolean on JCE tag 0 that starts as true rather than false. A default-built
 * object that reads a stream without tag 0 therefore still reports true.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetCashInviteActivityInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public boolean bIsOnLine = true;

    public SvrGetCashInviteActivityInfoRsp() {
    }

    public SvrGetCashInviteActivityInfoRsp(boolean bIsOnLine) {
        this.bIsOnLine = bIsOnLine;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bIsOnLine = jceInputStream.read(this.bIsOnLine, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsOnLine, 0);
    }
}
