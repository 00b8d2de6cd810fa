/*
 * Holds a weekly-rank reply encoded under JCE tags 0 to 7: three nested rank-list structs, two
 * longs and three int factors. readFrom uses the static cache_ instances as prototypes for the
 * nested structs. writeTo writes the nested structs only when they are non-null and always writes
 * the five primitives. Constructors take the fields in tag order and leave the rest null or zero.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.ContributeRankList;
import selritix.SingerRankList;
import selritix.SongRankList;

public class GetWeekRankListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static prototypes are shared by all instances and built once in the static block.
     * readFrom hands them to the decoder for tags 0 to 2 so it knows which struct type to build,
     * regardless of the instance fields.
     */
    public static SongRankList cache_stSongRankList;
    public static SingerRankList cache_stSingerRankList;
    public static ContributeRankList cache_stContributeRankList;
    public SongRankList stSongRankList; // 歌曲榜
    public SingerRankList stSingerRankList; // 歌手榜
    public ContributeRankList stContributeRankList; // 贡献榜
    public long uFirstWeekStart;
    public long uFirstWeekEnd;
    public int iLikeFactor;
    public int iFlowerFactor;
    public int iChorusFactor;

    /**
     * The nested lists start null, so a fresh reply written out contains only tags 3 to 7, all
     * zero.
     */
    public GetWeekRankListRsp() {
        this.stSongRankList = null;
        this.stSingerRankList = null;
        this.stContributeRankList = null;
        this.uFirstWeekStart = 0L;
        this.uFirstWeekEnd = 0L;
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
    }

    /**
     * Constructors grow by one parameter in tag order. For example, passing the three lists plus
     * uFirstWeekStart leaves uFirstWeekEnd and the three factors at 0. Struct references are
     * stored as passed, not copied.
     */
    public GetWeekRankListRsp(SongRankList stSongRankList) {
        this.stSingerRankList = null;
        this.stContributeRankList = null;
        this.uFirstWeekStart = 0L;
        this.uFirstWeekEnd = 0L;
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList) {
        this.stContributeRankList = null;
        this.uFirstWeekStart = 0L;
        this.uFirstWeekEnd = 0L;
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList) {
        this.uFirstWeekStart = 0L;
        this.uFirstWeekEnd = 0L;
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList, long uFirstWeekStart) {
        this.uFirstWeekEnd = 0L;
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
        this.uFirstWeekStart = uFirstWeekStart;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList, long uFirstWeekStart, long uFirstWeekEnd) {
        this.iLikeFactor = 0;
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
        this.uFirstWeekStart = uFirstWeekStart;
        this.uFirstWeekEnd = uFirstWeekEnd;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList, long uFirstWeekStart, long uFirstWeekEnd, int iLikeFactor) {
        this.iFlowerFactor = 0;
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
        this.uFirstWeekStart = uFirstWeekStart;
        this.uFirstWeekEnd = uFirstWeekEnd;
        this.iLikeFactor = iLikeFactor;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList, long uFirstWeekStart, long uFirstWeekEnd, int iLikeFactor, int iFlowerFactor) {
        this.iChorusFactor = 0;
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
        this.uFirstWeekStart = uFirstWeekStart;
        this.uFirstWeekEnd = uFirstWeekEnd;
        this.iLikeFactor = iLikeFactor;
        this.iFlowerFactor = iFlowerFactor;
    }

    public GetWeekRankListRsp(SongRankList stSongRankList, SingerRankList stSingerRankList, ContributeRankList stContributeRankList, long uFirstWeekStart, long uFirstWeekEnd, int iLikeFactor, int iFlowerFactor, int iChorusFactor) {
        this.stSongRankList = stSongRankList;
        this.stSingerRankList = stSingerRankList;
        this.stContributeRankList = stContributeRankList;
        this.uFirstWeekStart = uFirstWeekStart;
        this.uFirstWeekEnd = uFirstWeekEnd;
        this.iLikeFactor = iLikeFactor;
        this.iFlowerFactor = iFlowerFactor;
        this.iChorusFactor = iChorusFactor;
    }

    /**
     * Reads run from tag 0 up to 7, matching the order writeTo uses. All fields are optional, so a
     * missing primitive tag keeps the current value, which is passed in as the default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast depends on cache_stSongRankList being a SongRankList, because the decoder
        // builds the result from that prototype. The same holds for the singer and contribute
        // reads below.
        this.stSongRankList = (SongRankList)jceInputStream.read(cache_stSongRankList, 0, false);
        this.stSingerRankList = (SingerRankList)jceInputStream.read(cache_stSingerRankList, 1, false);
        this.stContributeRankList = (ContributeRankList)jceInputStream.read(cache_stContributeRankList, 2, false);
        this.uFirstWeekStart = jceInputStream.read(this.uFirstWeekStart, 3, false);
        this.uFirstWeekEnd = jceInputStream.read(this.uFirstWeekEnd, 4, false);
        this.iLikeFactor = jceInputStream.read(this.iLikeFactor, 5, false);
        this.iFlowerFactor = jceInputStream.read(this.iFlowerFactor, 6, false);
        this.iChorusFactor = jceInputStream.read(this.iChorusFactor, 7, false);
    }

    /**
     * A null nested list produces no tag, so a reader sees it as absent. The two longs and three
     * factors are always written, zero included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stSongRankList != null) {
            jceOutputStream.write(this.stSongRankList, 0);
        }

        if (this.stSingerRankList != null) {
            jceOutputStream.write(this.stSingerRankList, 1);
        }

        if (this.stContributeRankList != null) {
            jceOutputStream.write(this.stContributeRankList, 2);
        }

        jceOutputStream.write(this.uFirstWeekStart, 3);
        jceOutputStream.write(this.uFirstWeekEnd, 4);
        jceOutputStream.write(this.iLikeFactor, 5);
        jceOutputStream.write(this.iFlowerFactor, 6);
        jceOutputStream.write(this.iChorusFactor, 7);
    }

    static {
        // Runs once at class load, before any readFrom call, so the prototypes passed for tags 0
        // to 2 are set unless code later reassigns these public fields.
        cache_stSongRankList = new SongRankList();
        cache_stSingerRankList = new SingerRankList();
        cache_stContributeRankList = new ContributeRankList();
    }
}
