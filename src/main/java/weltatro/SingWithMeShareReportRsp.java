/*
 * Reply holding one long, uLeftTicket, read and written under tag 0. This is the same tag that
 * uLeftTicket uses in the self-info response.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeShareReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLeftTicket = 0L;                       // ticket count

    public SingWithMeShareReportRsp() {
    }

    public SingWithMeShareReportRsp(
            long uLeftTicket
    ) {
        this.uLeftTicket = uLeftTicket;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLeftTicket = jceInputStream.f(this.uLeftTicket, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The count is always written, so a value of 0 is sent explicitly rather than omitted.
        jceOutputStream.j(this.uLeftTicket, 0);
    }
}
