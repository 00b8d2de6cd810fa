/*
 * Holds a long, Fuid, under number 0 and a byte, Fstatus, under number 1; both are primitives, so
 * writeTo writes both on every call, and readFrom fetches them by the same numbers.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StSongWhitelistSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long Fuid;
    public byte Fstatus;

    public StSongWhitelistSerialize() {
        this.Fuid = 0L;
        this.Fstatus = (byte) 0;
    }

    public StSongWhitelistSerialize(long uid) {
        this.Fstatus = (byte) 0;
        this.Fuid = uid;
    }

    public StSongWhitelistSerialize(long uid, byte status) {
        this.Fuid = uid;
        this.Fstatus = status;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.Fuid = jceInputStream.f(this.Fuid, 0, false);
        // Nothing here narrows or checks Fstatus, so it keeps the full signed byte range, -128 to
        // 127.
        this.Fstatus = jceInputStream.b(this.Fstatus, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.Fuid, 0);
        jceOutputStream.f(this.Fstatus, 1);
    }
}
