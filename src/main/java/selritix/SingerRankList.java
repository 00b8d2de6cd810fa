/*
 * Groups the data of a singer ranking and moves it through a tagged stream, with readFrom and
 * writeTo mapping the six fields to tags 0 through 5 in declaration order. The static caches are
 * built at class load and shared by all instances. They are passed to the read calls for the two
 * object fields and the list.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingerRankList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static SingerRankInfo cache_stPrevTopSingerRankInfo;
    public static SingerRankInfo cache_stOwnSingerRankInfo;
    public static ArrayList<SingerRankInfo> cache_vctSingerRankInfo;
    /**
     * This flag is set, read and written separately from stPrevTopSingerRankInfo, and no code here
     * derives one from the other.
     */
    public boolean bHasPrevTopRankInfo = false;
    public SingerRankInfo stPrevTopSingerRankInfo = null; // 上期歌手榜第一
    public SingerRankInfo stOwnSingerRankInfo = null; // 自己信息
    public ArrayList<SingerRankInfo> vctSingerRankInfo = null; // 排行榜列表
    public long uStartTimestamp = 0L; // 开始时间
    public long uEndTimestamp = 0L; // 结束时间

    static {
        // The two object caches are separate default instances, and the list cache gets one
        // default SingerRankInfo before any read.
        cache_stPrevTopSingerRankInfo = new SingerRankInfo();
        cache_stOwnSingerRankInfo = new SingerRankInfo();
        cache_vctSingerRankInfo = new ArrayList<SingerRankInfo>();

        SingerRankInfo singerRankInfo = new SingerRankInfo();
        cache_vctSingerRankInfo.add(singerRankInfo);
    }

    public SingerRankList() {
    }

    /**
     * Each longer constructor sets one more leading field and fields not taken keep their declared
     * defaults. For example, new SingerRankList(true) has null entries, a null list and both
     * timestamps at 0.
     */
    public SingerRankList(boolean bHasPrevTopRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
    }

    public SingerRankList(boolean bHasPrevTopRankInfo, SingerRankInfo stPrevTopSingerRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopSingerRankInfo = stPrevTopSingerRankInfo;
    }

    public SingerRankList(boolean bHasPrevTopRankInfo, SingerRankInfo stPrevTopSingerRankInfo, SingerRankInfo stOwnSingerRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopSingerRankInfo = stPrevTopSingerRankInfo;
        this.stOwnSingerRankInfo = stOwnSingerRankInfo;
    }

    /**
     * The list is stored by reference, so changes the caller makes to it afterwards are seen here.
     */
    public SingerRankList(boolean bHasPrevTopRankInfo, SingerRankInfo stPrevTopSingerRankInfo, SingerRankInfo stOwnSingerRankInfo, ArrayList<SingerRankInfo> vctSingerRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopSingerRankInfo = stPrevTopSingerRankInfo;
        this.stOwnSingerRankInfo = stOwnSingerRankInfo;
        this.vctSingerRankInfo = vctSingerRankInfo;
    }

    public SingerRankList(boolean bHasPrevTopRankInfo, SingerRankInfo stPrevTopSingerRankInfo, SingerRankInfo stOwnSingerRankInfo, ArrayList<SingerRankInfo> vctSingerRankInfo, long uStartTimestamp) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopSingerRankInfo = stPrevTopSingerRankInfo;
        this.stOwnSingerRankInfo = stOwnSingerRankInfo;
        this.vctSingerRankInfo = vctSingerRankInfo;
        this.uStartTimestamp = uStartTimestamp;
    }

    public SingerRankList(boolean bHasPrevTopRankInfo, SingerRankInfo stPrevTopSingerRankInfo, SingerRankInfo stOwnSingerRankInfo, ArrayList<SingerRankInfo> vctSingerRankInfo, long uStartTimestamp, long uEndTimestamp) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopSingerRankInfo = stPrevTopSingerRankInfo;
        this.stOwnSingerRankInfo = stOwnSingerRankInfo;
        this.vctSingerRankInfo = vctSingerRankInfo;
        this.uStartTimestamp = uStartTimestamp;
        this.uEndTimestamp = uEndTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each field takes the call's return value. The boolean and long reads pass the current
        // value with the tag, and tags 1 to 3 pass the shared caches.
        this.bHasPrevTopRankInfo = jceInputStream.j(this.bHasPrevTopRankInfo, 0, false);
        this.stPrevTopSingerRankInfo = (SingerRankInfo) jceInputStream.g(cache_stPrevTopSingerRankInfo, 1, false);
        this.stOwnSingerRankInfo = (SingerRankInfo) jceInputStream.g(cache_stOwnSingerRankInfo, 2, false);
        this.vctSingerRankInfo = (ArrayList) jceInputStream.h(cache_vctSingerRankInfo, 3, false);
        this.uStartTimestamp = jceInputStream.f(this.uStartTimestamp, 4, false);
        this.uEndTimestamp = jceInputStream.f(this.uEndTimestamp, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The flag and both timestamps are written on every call and the rest only when non-null.
        // For new SingerRankList(true), that means tags 0, 4 and 5 only.
        jceOutputStream.q(this.bHasPrevTopRankInfo, 0);
        if (this.stPrevTopSingerRankInfo != null) {
            jceOutputStream.k(this.stPrevTopSingerRankInfo, 1);
        }
        if (this.stOwnSingerRankInfo != null) {
            jceOutputStream.k(this.stOwnSingerRankInfo, 2);
        }
        if (this.vctSingerRankInfo != null) {
            jceOutputStream.n(this.vctSingerRankInfo, 3);
        }
        // uEndTimestamp fills tag 5, the last tag, mirroring the final read in readFrom.
        jceOutputStream.j(this.uStartTimestamp, 4);
        jceOutputStream.j(this.uEndTimestamp, 5);
    }
}
