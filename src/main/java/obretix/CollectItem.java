/*
 * Pairs a string ID and an int type with three nested structs (UserInfo, SongInfo, SoloAlbumInfo)
 * and a long time value, numbered 0 through 5. readFrom handles each number in ascending order and
 * hands the shared static prototypes to the calls for the nested fields. writeTo emits the same
 * numbers in the same order. GetCollectListRsp carries a list of these records.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CollectItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * These static prototypes are shared by every instance and built once in the static block, so
     * they exist before any readFrom call.
     */
    public static UserInfo cache_stUserInfo;
    public static SongInfo cache_stSongInfo;
    public static SoloAlbumInfo cache_stAlbumInfo;
    public String strID = "";
    public int emCollectType = 0;
    /**
     * The shorter constructors leave the nested structs null and collect_time at 0.
     */
    public UserInfo stUserInfo = null;
    public SongInfo stSongInfo = null;
    public SoloAlbumInfo stAlbumInfo = null;
    public long collect_time = 0;

    public CollectItem() {
    }

    public CollectItem(String str) {
        this.strID = str;
    }

    public CollectItem(String strID, int emCollectType) {
        this.strID = strID;
        this.emCollectType = emCollectType;
    }

    public CollectItem(String strID, int emCollectType, UserInfo stUserInfo) {
        this.strID = strID;
        this.emCollectType = emCollectType;
        this.stUserInfo = stUserInfo;
    }

    public CollectItem(String strID, int emCollectType, UserInfo stUserInfo, SongInfo stSongInfo) {
        this.strID = strID;
        this.emCollectType = emCollectType;
        this.stUserInfo = stUserInfo;
        this.stSongInfo = stSongInfo;
    }

    public CollectItem(String strID, int emCollectType, UserInfo stUserInfo, SongInfo stSongInfo, SoloAlbumInfo stAlbumInfo) {
        this.strID = strID;
        this.emCollectType = emCollectType;
        this.stUserInfo = stUserInfo;
        this.stSongInfo = stSongInfo;
        this.stAlbumInfo = stAlbumInfo;
    }

    public CollectItem(String strID, int emCollectType, UserInfo stUserInfo, SongInfo stSongInfo, SoloAlbumInfo stAlbumInfo, long collect_time) {
        this.strID = strID;
        this.emCollectType = emCollectType;
        this.stUserInfo = stUserInfo;
        this.stSongInfo = stSongInfo;
        this.stAlbumInfo = stAlbumInfo;
        this.collect_time = collect_time;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every call in readFrom passes true as its last argument, whereas SoloAlbumInfo passes
        // false throughout.
        this.strID = jceInputStream.y(0, true);
        this.emCollectType = jceInputStream.e(this.emCollectType, 1, true);
        // The static prototype is passed in, not this.stUserInfo, and the result is cast back to
        // the concrete type.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 2, true);
        this.stSongInfo = (SongInfo) jceInputStream.g(cache_stSongInfo, 3, true);
        this.stAlbumInfo = (SoloAlbumInfo) jceInputStream.g(cache_stAlbumInfo, 4, true);
        this.collect_time = jceInputStream.f(this.collect_time, 5, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each number here must match the one readFrom uses for the same field, or values will
        // land in the wrong fields.
        jceOutputStream.m(this.strID, 0);
        jceOutputStream.i(this.emCollectType, 1);
        jceOutputStream.k(this.stUserInfo, 2);
        jceOutputStream.k(this.stSongInfo, 3);
        jceOutputStream.k(this.stAlbumInfo, 4);
        jceOutputStream.j(this.collect_time, 5);
    }

    // Prototype instances used when decoding the nested structs.
    static {
        cache_stUserInfo = new UserInfo();
        cache_stSongInfo = new SongInfo();
        cache_stAlbumInfo = new SoloAlbumInfo();
    }
}
