/*
 * JceStruct message holding one long, uUid, which readFrom and writeTo handle under tag 0, passing
 * the current value to the reader.
 */
package galrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLastLoginCountryReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0;

    public GetLastLoginCountryReq() {
    }

    public GetLastLoginCountryReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uUid = jceInputStream.f(uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uUid, 0);
    }
}
