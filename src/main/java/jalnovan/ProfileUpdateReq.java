/*
 * Encodes a uid and a nickname at JCE tags 0 and 1; both are required when reading and both are
 * always written.
 */
package jalnovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ProfileUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUid = 0;
    public String sNick = "";

    public ProfileUpdateReq() {

    }
    public ProfileUpdateReq(long iUid) {
        this.iUid = iUid;
    }
    public ProfileUpdateReq(long iUid, String sNick) {
        this.iUid = iUid;
        this.sNick = sNick;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iUid = _is.read(this.iUid, 0, true);
        // With the required flag set, input that lacks tag 1 fails to decode instead of leaving
        // sNick at its default.
        this.sNick = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iUid, 0);
        _os.write(this.sNick, 1);
    }
}
