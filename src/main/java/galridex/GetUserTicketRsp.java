/*
 * A reply carrying one long uNum under JCE tag 0. writeTo always writes it, and readFrom keeps the
 * current value when the tag is absent.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserTicketRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNum;

    public GetUserTicketRsp() {
        this.uNum = 0L;
    }

    public GetUserTicketRsp(long uNum) {
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uNum = jceInputStream.read(this.uNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uNum, 0);
    }
}
