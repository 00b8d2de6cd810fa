/*
 * Holds the request fields for fetching a hook duet lyric, and encodes them to and decodes them
 * from the JCE tagged binary format. The constructors fill fields left to right and give the rest
 * shared defaults. writeTo and readFrom use the same tag for each field, 0 through 4, so both
 * sides must keep those tags in step.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHookDuetLyricReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bFallbackLatest;
    public boolean bUseLatest;
    public long iReqSource;
    public String strSongMid;
    public long uVcConfVersion;

    /**
     * Defaults are an empty song id, version 0, both flags true and source 0, which is the same
     * number as emReqSource._REQ_SOURCE_HOOK_DUET. Every shorter constructor below reuses these
     * values for the fields it does not take.
     */
    public GetHookDuetLyricReq() {
        this.strSongMid = "";
        this.uVcConfVersion = 0;
        this.bFallbackLatest = true;
        this.bUseLatest = true;
        this.iReqSource = 0;
    }

    public GetHookDuetLyricReq(String strSongMid) {
        this.uVcConfVersion = 0;
        this.bFallbackLatest = true;
        this.bUseLatest = true;
        this.iReqSource = 0;
        this.strSongMid = strSongMid;
    }

    public GetHookDuetLyricReq(String strSongMid, long uVcConfVersion) {
        this.bFallbackLatest = true;
        this.bUseLatest = true;
        this.iReqSource = 0;
        this.strSongMid = strSongMid;
        this.uVcConfVersion = uVcConfVersion;
    }

    public GetHookDuetLyricReq(String strSongMid, long uVcConfVersion, boolean bFallbackLatest) {
        this.bUseLatest = true;
        this.iReqSource = 0;
        this.strSongMid = strSongMid;
        this.uVcConfVersion = uVcConfVersion;
        this.bFallbackLatest = bFallbackLatest;
    }

    public GetHookDuetLyricReq(String strSongMid, long uVcConfVersion, boolean bFallbackLatest, boolean bUseLatest) {
        this.iReqSource = 0;
        this.strSongMid = strSongMid;
        this.uVcConfVersion = uVcConfVersion;
        this.bFallbackLatest = bFallbackLatest;
        this.bUseLatest = bUseLatest;
    }

    public GetHookDuetLyricReq(String strSongMid, long uVcConfVersion, boolean bFallbackLatest, boolean bUseLatest, long iReqSource) {
        this.strSongMid = strSongMid;
        this.uVcConfVersion = uVcConfVersion;
        this.bFallbackLatest = bFallbackLatest;
        this.bUseLatest = bUseLatest;
        this.iReqSource = iReqSource;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null song id writes no tag 0 at all, so a reader sees the field as absent rather than
        // empty.
        if (this.strSongMid != null) {
            _os.write(this.strSongMid, 0);
        }
        _os.write(this.uVcConfVersion, 1);
        _os.write(this.bFallbackLatest, 2);
        _os.write(this.bUseLatest, 3);
        _os.write(this.iReqSource, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strSongMid = _is.readString(0, false);
        // Each primitive read passes the current value as its default, and the field is not
        // required, so an absent tag leaves the value unchanged; on a fresh object, for example,
        // both flags stay true.
        this.uVcConfVersion = _is.read(this.uVcConfVersion, 1, false);
        this.bFallbackLatest = _is.read(this.bFallbackLatest, 2, false);
        this.bUseLatest = _is.read(this.bUseLatest, 3, false);
        this.iReqSource = _is.read(this.iReqSource, 4, false);
    }
}
