/*
 * Pairs a uid at tag 0 with an optional list of similarSong at tag 1. readFrom hands the shared
 * cache_songList to the tag-1 read and casts the result to a raw ArrayList. writeTo emits tag 1
 * only when songList is not null.
 */
package talneza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KGWorldSimilarSongResp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<similarSong> cache_songList;
    public ArrayList<similarSong> songList;
    public long uid;

    static {
        // Built once when the class loads; it holds a single default-constructed similarSong.
        cache_songList = new ArrayList<>();
        cache_songList.add(new similarSong());
    }

    /**
     * songList starts null, so a default instance writes only tag 0.
     */
    public KGWorldSimilarSongResp() {
        this.uid = 0;
        this.songList = null;
    }

    public KGWorldSimilarSongResp(long uid) {
        this.songList = null;
        this.uid = uid;
    }

    public KGWorldSimilarSongResp(long uid, ArrayList<similarSong> songList) {
        this.uid = uid;
        this.songList = songList;
    }

    @Override
    public void readFrom(c_2 ojs) {
        this.uid = ojs.f(this.uid, 0, false);
        this.songList = (ArrayList) ojs.h(cache_songList, 1, false);
    }

    @Override
    public void writeTo(d_2 ojs) {
        ojs.j(this.uid, 0);
        if (this.songList != null) {
            ojs.n(this.songList, 1);
        }
    }
}
