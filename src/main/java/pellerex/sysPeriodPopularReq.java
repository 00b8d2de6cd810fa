/*
 * Carries a single int, issue, at tag 0 as a JCE struct; readFrom passes the current value with
 * true as its last argument and writeTo sends it unchanged, so both sides must keep tag 0.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class sysPeriodPopularReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int issue = 0;

    public sysPeriodPopularReq() {
    }

    public sysPeriodPopularReq(int issue) {
        this.issue = issue;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.issue = jceInputStream.e(this.issue, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.issue, 0);
    }
}
