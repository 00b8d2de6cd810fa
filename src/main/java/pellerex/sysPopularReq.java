/*
 * Same shape as the period request: one int, issue, at tag 0, read with its current value and true
 * as the last argument, and written at the same tag.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class sysPopularReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int issue = 0;

    public sysPopularReq() {
    }

    public sysPopularReq(int issue) {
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
