/*
 * Holds a list of SongInfo entries and a long timestamp as a JceStruct, with readFrom and writeTo
 * moving the two fields through c_2 and d_2 under the numbers 0 and 1. The static list is filled
 * once with a single default SongInfo and is the value handed to input.h in readFrom.
 */
package beldaro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheSongs extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<SongInfo> cache_vctSongInfo = new ArrayList<>();
    public ArrayList<SongInfo> vctSongInfo;
    public long uTimestamp;

    public CacheSongs() {
        this.vctSongInfo = null;
        this.uTimestamp = 0L;
    }

    public CacheSongs(ArrayList<SongInfo> vctSongInfo, long uTimestamp) {
        this.vctSongInfo = vctSongInfo;
        this.uTimestamp = uTimestamp;
    }

    public CacheSongs(ArrayList<SongInfo> vctSongInfo) {
        this.uTimestamp = 0L;
        this.vctSongInfo = vctSongInfo;
    }

    @Override
    public void readFrom(c_2 input) {
        this.vctSongInfo = (ArrayList)input.h(cache_vctSongInfo, 0, false);
        this.uTimestamp = input.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // A null list is left out of the output while the timestamp is always written, so an
        // instance from the no-argument constructor writes only number 1.
        if (this.vctSongInfo != null) {
            output.n(this.vctSongInfo, 0);
        }

        output.j(this.uTimestamp, 1);
    }

    static {
        cache_vctSongInfo.add(new SongInfo());
    }
}
