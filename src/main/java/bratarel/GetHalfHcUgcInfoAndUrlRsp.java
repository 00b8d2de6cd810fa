/*
 * Wraps two nested response structs, a GetHalfHcUgcInfoRsp at JCE tag 0 and a UgcSongPlaybackRsp
 * at tag 1, mirroring the paired request bundle. A null member is skipped on write, and both tags
 * are optional on read, so either response can be sent alone.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralbetra.UgcSongPlaybackRsp;

public class GetHalfHcUgcInfoAndUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These static instances are templates that give the decoder the concrete struct type for tags
     * 0 and 1. The casts in readFrom depend on them matching the field types.
     */
    public static GetHalfHcUgcInfoRsp cache_stGetHalfHcUgcInfoRsp = new GetHalfHcUgcInfoRsp();
    public static UgcSongPlaybackRsp cache_stUgcSongPlaybackRsp = new UgcSongPlaybackRsp();
    public GetHalfHcUgcInfoRsp stGetHalfHcUgcInfoRsp;
    public UgcSongPlaybackRsp stUgcSongPlaybackRsp;

    public GetHalfHcUgcInfoAndUrlRsp() {
        this.stGetHalfHcUgcInfoRsp = null;
        this.stUgcSongPlaybackRsp = null;
    }

    public GetHalfHcUgcInfoAndUrlRsp(GetHalfHcUgcInfoRsp stGetHalfHcUgcInfoRsp) {
        this.stUgcSongPlaybackRsp = null;
        this.stGetHalfHcUgcInfoRsp = stGetHalfHcUgcInfoRsp;
    }

    public GetHalfHcUgcInfoAndUrlRsp(GetHalfHcUgcInfoRsp stGetHalfHcUgcInfoRsp, UgcSongPlaybackRsp stUgcSongPlaybackRsp) {
        this.stGetHalfHcUgcInfoRsp = stGetHalfHcUgcInfoRsp;
        this.stUgcSongPlaybackRsp = stUgcSongPlaybackRsp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags are read in the same order they are written, 0 then 1, and neither is required.
        this.stGetHalfHcUgcInfoRsp = (GetHalfHcUgcInfoRsp) jceInputStream.read(cache_stGetHalfHcUgcInfoRsp, 0, false);
        this.stUgcSongPlaybackRsp = (UgcSongPlaybackRsp) jceInputStream.read(cache_stUgcSongPlaybackRsp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GetHalfHcUgcInfoRsp getHalfHcUgcInfoRsp = this.stGetHalfHcUgcInfoRsp;
        // A missing nested response leaves its tag out of the output rather than writing an empty
        // struct.
        if (getHalfHcUgcInfoRsp != null) {
            jceOutputStream.write(getHalfHcUgcInfoRsp, 0);
        }
        UgcSongPlaybackRsp ugcSongPlaybackRsp = this.stUgcSongPlaybackRsp;
        if (ugcSongPlaybackRsp != null) {
            jceOutputStream.write(ugcSongPlaybackRsp, 1);
        }
    }
}
