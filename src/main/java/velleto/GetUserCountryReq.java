/*
 * Requests a user's country by user id, sent as a single JCE long under tag 0. readFrom keeps the
 * current uUid when tag 0 is absent, so a new object reads 0.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUserCountryReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public GetUserCountryReq() {
    }

    public GetUserCountryReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
