/*
 * Holds two longs that readFrom and writeTo move at numbers 0 and 1. Both are always written,
 * since primitive fields cannot be null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class CurSongInfoRsp extends JceStruct {
    // uUid主唱uid, uSupportUserNum多少人在给主唱送礼物
    public long uUid = 0L;
    public long uSupportUserNum = 0L;
    private static final long serialVersionUID = 0L;


    public CurSongInfoRsp() {
    }

    public CurSongInfoRsp(long uUid) {
        this.uUid = uUid;
    }

    /**
     * Sets both fields; the one-argument form leaves uSupportUserNum at 0.
     */
    public CurSongInfoRsp(long uUid, long uSupportUserNum) {
        this.uUid = uUid;
        this.uSupportUserNum = uSupportUserNum;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.uUid = _is.f(this.uUid, 0, false);
        this.uSupportUserNum = _is.f(this.uSupportUserNum, 1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uSupportUserNum, 1);
    }
}
