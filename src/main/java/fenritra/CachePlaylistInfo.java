/*
 * Caches one playlist: a timestamp, the vctSongMidList strings and a PlaylistDetailInfo, moved
 * over a JCE stream as fields 0, 1 and 2. readFrom and writeTo give each field the same number.
 * writeTo skips the list and the detail struct when they are null. The cache_ objects are built
 * once in the static block and shared by all instances.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CachePlaylistInfo extends JceStruct {
    public static PlaylistDetailInfo cache_stPlaylistInfo;
    public static ArrayList<String> cache_vctSongMidList;
    private static final long serialVersionUID = 0;
    public PlaylistDetailInfo stPlaylistInfo = null;
    public long uTimestamp = 0;
    public ArrayList<String> vctSongMidList = null;

    public CachePlaylistInfo() {
    }

    public CachePlaylistInfo(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    public CachePlaylistInfo(long uTimestamp, ArrayList<String> vctSongMidList) {
        this.uTimestamp = uTimestamp;
        this.vctSongMidList = vctSongMidList;
    }

    public CachePlaylistInfo(long uTimestamp, ArrayList<String> vctSongMidList, PlaylistDetailInfo stPlaylistInfo) {
        this.uTimestamp = uTimestamp;
        this.vctSongMidList = vctSongMidList;
        this.stPlaylistInfo = stPlaylistInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 0, false);
        this.vctSongMidList = (ArrayList) jceInputStream.h(cache_vctSongMidList, 1, false);
        // The nested struct goes through g with the shared cache_stPlaylistInfo rather than
        // through h. The returned object is cast to PlaylistDetailInfo and replaces the field.
        this.stPlaylistInfo = (PlaylistDetailInfo) jceInputStream.g(cache_stPlaylistInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The timestamp is sent even at its default of 0; the two reference fields only when set.
        jceOutputStream.j(this.uTimestamp, 0);
        ArrayList<String> vctSongMidList = this.vctSongMidList;
        if (vctSongMidList != null) {
            jceOutputStream.n(vctSongMidList, 1);
        }
        PlaylistDetailInfo stPlaylistInfo = this.stPlaylistInfo;
        if (stPlaylistInfo != null) {
            jceOutputStream.k(stPlaylistInfo, 2);
        }
    }

    static {
        cache_vctSongMidList = new ArrayList();
        cache_vctSongMidList.add("");
        // Creating this default PlaylistDetailInfo runs that class's static setup, which in turn
        // loads FilterCondition.
        cache_stPlaylistInfo = new PlaylistDetailInfo();
    }
}
