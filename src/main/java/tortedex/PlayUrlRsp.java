/*
 * Wraps one UgcSongPlaybackRsp under number 0. readFrom assigns it from g, given the shared
 * cache_stRsp built in the static block, and writeTo skips it when it is null, so a default
 * instance writes nothing.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralbetra.UgcSongPlaybackRsp;

public class PlayUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UgcSongPlaybackRsp cache_stRsp;
    public UgcSongPlaybackRsp stRsp;

    public PlayUrlRsp() {
        this.stRsp = null;
    }

    public PlayUrlRsp(UgcSongPlaybackRsp stRsp) {
        this.stRsp = stRsp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stRsp = (UgcSongPlaybackRsp) jceInputStream.g(cache_stRsp, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stRsp != null) {
            jceOutputStream.k(this.stRsp, 0);
        }
    }

    static {
        cache_stRsp = new UgcSongPlaybackRsp();
    }
}
