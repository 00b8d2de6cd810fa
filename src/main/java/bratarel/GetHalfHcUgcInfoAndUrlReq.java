/*
 * Bundles two nested request structs, a GetHalfHcUgcInfoReq at JCE tag 0 and a UgcSongPlaybackReq
 * at tag 1, so that both travel in one message. Either member may be null, and writeTo omits it in
 * that case. Both tags are optional on read.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralbetra.UgcSongPlaybackReq;

public class GetHalfHcUgcInfoAndUrlReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These shared static instances tell the decoder which struct type to build for each tag.
     * readFrom casts the returned object back to that type, so each template's type must match its
     * field.
     */
    public static GetHalfHcUgcInfoReq cache_stGetHalfHcUgcInfoReq = new GetHalfHcUgcInfoReq();
    public static UgcSongPlaybackReq cache_stUgcSongPlaybackReq = new UgcSongPlaybackReq();
    public GetHalfHcUgcInfoReq stGetHalfHcUgcInfoReq;
    public UgcSongPlaybackReq stUgcSongPlaybackReq;

    public GetHalfHcUgcInfoAndUrlReq() {
        this.stGetHalfHcUgcInfoReq = null;
        this.stUgcSongPlaybackReq = null;
    }

    public GetHalfHcUgcInfoAndUrlReq(GetHalfHcUgcInfoReq stGetHalfHcUgcInfoReq) {
        this.stUgcSongPlaybackReq = null;
        this.stGetHalfHcUgcInfoReq = stGetHalfHcUgcInfoReq;
    }

    public GetHalfHcUgcInfoAndUrlReq(GetHalfHcUgcInfoReq stGetHalfHcUgcInfoReq, UgcSongPlaybackReq stUgcSongPlaybackReq) {
        this.stGetHalfHcUgcInfoReq = stGetHalfHcUgcInfoReq;
        this.stUgcSongPlaybackReq = stUgcSongPlaybackReq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass false for the required flag, so a message that carries only one of the
        // two nested requests still decodes.
        this.stGetHalfHcUgcInfoReq = (GetHalfHcUgcInfoReq) jceInputStream.read(cache_stGetHalfHcUgcInfoReq, 0, false);
        this.stUgcSongPlaybackReq = (UgcSongPlaybackReq) jceInputStream.read(cache_stUgcSongPlaybackReq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GetHalfHcUgcInfoReq getHalfHcUgcInfoReq = this.stGetHalfHcUgcInfoReq;
        // Each nested request is written only when it is set, so a bundle holding just one of them
        // produces a single tag.
        if (getHalfHcUgcInfoReq != null) {
            jceOutputStream.write(getHalfHcUgcInfoReq, 0);
        }
        UgcSongPlaybackReq ugcSongPlaybackReq = this.stUgcSongPlaybackReq;
        if (ugcSongPlaybackReq != null) {
            jceOutputStream.write(ugcSongPlaybackReq, 1);
        }
    }
}
