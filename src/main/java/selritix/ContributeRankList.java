/*
 * Contribution leaderboard made of a flag for whether a previous top entry exists, that previous
 * top ContributeRankInfo, the caller's own entry, the list of entries, and start and end
 * timestamps, under numbers 0 to 5. Its six constructors each add one more field in declaration
 * order. writeTo always writes the flag and both timestamps but drops either entry and the list
 * when null. readFrom reads numbers 0 to 5 in order and gives the entry and list reads the three
 * static cache objects.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ContributeRankList extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 是否有上一榜首信息
    public boolean bHasPrevTopRankInfo = false;
    // 上一榜首信息
    public ContributeRankInfo stPrevTopContributeRankInfo = null;
    // 用户自己当前贡献排名信息
    public ContributeRankInfo stOwnContributeRankInfo = null;
    // 贡献榜列表
    public ArrayList<ContributeRankInfo> vctContributeRankInfo = null;
    // 贡献排行榜累积起始时间
    public long uStartTimestamp = 0L;
    // 贡献排行榜累积截止时间
    public long uEndTimestamp = 0L;

    public ContributeRankList() {
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo, ContributeRankInfo stPrevTopContributeRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopContributeRankInfo = stPrevTopContributeRankInfo;
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo, ContributeRankInfo stPrevTopContributeRankInfo,
            ContributeRankInfo stOwnContributeRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopContributeRankInfo = stPrevTopContributeRankInfo;
        this.stOwnContributeRankInfo = stOwnContributeRankInfo;
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo, ContributeRankInfo stPrevTopContributeRankInfo,
            ContributeRankInfo stOwnContributeRankInfo, ArrayList<ContributeRankInfo> vctContributeRankInfo) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopContributeRankInfo = stPrevTopContributeRankInfo;
        this.stOwnContributeRankInfo = stOwnContributeRankInfo;
        this.vctContributeRankInfo = vctContributeRankInfo;
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo, ContributeRankInfo stPrevTopContributeRankInfo,
            ContributeRankInfo stOwnContributeRankInfo, ArrayList<ContributeRankInfo> vctContributeRankInfo,
            long uStartTimestamp) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopContributeRankInfo = stPrevTopContributeRankInfo;
        this.stOwnContributeRankInfo = stOwnContributeRankInfo;
        this.vctContributeRankInfo = vctContributeRankInfo;
        this.uStartTimestamp = uStartTimestamp;
    }

    public ContributeRankList(boolean bHasPrevTopRankInfo, ContributeRankInfo stPrevTopContributeRankInfo,
            ContributeRankInfo stOwnContributeRankInfo, ArrayList<ContributeRankInfo> vctContributeRankInfo,
            long uStartTimestamp, long uEndTimestamp) {
        this.bHasPrevTopRankInfo = bHasPrevTopRankInfo;
        this.stPrevTopContributeRankInfo = stPrevTopContributeRankInfo;
        this.stOwnContributeRankInfo = stOwnContributeRankInfo;
        this.vctContributeRankInfo = vctContributeRankInfo;
        this.uStartTimestamp = uStartTimestamp;
        this.uEndTimestamp = uEndTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bHasPrevTopRankInfo = jceInputStream.j(this.bHasPrevTopRankInfo, 0, false);
        // Both entry reads go through g with their own static cache objects, which are distinct
        // instances even though they share a type.
        this.stPrevTopContributeRankInfo = (ContributeRankInfo) jceInputStream.g(cache_stPrevTopContributeRankInfo, 1, false);
        this.stOwnContributeRankInfo = (ContributeRankInfo) jceInputStream.g(cache_stOwnContributeRankInfo, 2, false);
        // The list read receives cache_vctContributeRankInfo, which holds one default entry,
        // rather than the current list.
        this.vctContributeRankInfo = (ArrayList<ContributeRankInfo>) jceInputStream.h(cache_vctContributeRankInfo, 3, false);
        this.uStartTimestamp = jceInputStream.f(this.uStartTimestamp, 4, false);
        this.uEndTimestamp = jceInputStream.f(this.uEndTimestamp, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The flag is written even when false, so it goes out under number 0 whether or not an
        // entry follows under number 1.
        jceOutputStream.q(this.bHasPrevTopRankInfo, 0);
        ContributeRankInfo stPrevTopContributeRankInfo = this.stPrevTopContributeRankInfo;
        if (stPrevTopContributeRankInfo != null) {
            jceOutputStream.k(stPrevTopContributeRankInfo, 1);
        }
        ContributeRankInfo stOwnContributeRankInfo = this.stOwnContributeRankInfo;
        if (stOwnContributeRankInfo != null) {
            jceOutputStream.k(stOwnContributeRankInfo, 2);
        }
        ArrayList<ContributeRankInfo> vctContributeRankInfo = this.vctContributeRankInfo;
        // An empty list is still written under number 3; only null omits it.
        if (vctContributeRankInfo != null) {
            jceOutputStream.n(vctContributeRankInfo, 3);
        }
        // Timestamps go out unconditionally, so 0 is sent rather than left out.
        jceOutputStream.j(this.uStartTimestamp, 4);
        jceOutputStream.j(this.uEndTimestamp, 5);
    }

    /**
     * Separate static instances serve numbers 1 and 2; each is created once at class
     * initialization and shared by all ContributeRankList objects and reads.
     */
    public static ContributeRankInfo cache_stPrevTopContributeRankInfo = new ContributeRankInfo();

    public static ContributeRankInfo cache_stOwnContributeRankInfo = new ContributeRankInfo();

    /**
     * Given one default ContributeRankInfo in the static block below; because it is a public
     * static non-final list, any change to it reaches every later readFrom.
     */
    public static ArrayList<ContributeRankInfo> cache_vctContributeRankInfo = new ArrayList<>();

    static {
        ContributeRankInfo info = new ContributeRankInfo();
        cache_vctContributeRankInfo.add(info);
    }

}
