/*
 * Wraps a single uid on tag 0 as a JCE struct; writeTo writes it every time, and readFrom keeps
 * the current value when the tag is absent.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcSummaryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;

    public GetUgcSummaryReq() {
        this.uid = 0;
    }

    public GetUgcSummaryReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
