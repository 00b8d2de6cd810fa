/*
 * Holds a named list of SingerRankInfo entries plus a strJumpUrl string, and reads or writes them
 * through readFrom and writeTo under tags 0, 1 and 2. The one-entry static list cache is shared by
 * every instance.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingerRankPortal extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<SingerRankInfo> cache_vctSingerRank;
    public String strRankName = "";
    public ArrayList<SingerRankInfo> vctSingerRank = null;
    public String strJumpUrl = "";

    static {
        cache_vctSingerRank = new ArrayList<SingerRankInfo>();

        SingerRankInfo singerRankInfo = new SingerRankInfo();
        cache_vctSingerRank.add(singerRankInfo);
    }

    public SingerRankPortal() {
    }

    /**
     * Fields not passed keep their defaults, with both strings starting as the empty string and
     * the list as null.
     */
    public SingerRankPortal(String strRankName) {
        this.strRankName = strRankName;
    }

    public SingerRankPortal(String strRankName, ArrayList<SingerRankInfo> vctSingerRank) {
        this.strRankName = strRankName;
        this.vctSingerRank = vctSingerRank;
    }

    public SingerRankPortal(String strRankName, ArrayList<SingerRankInfo> vctSingerRank, String strJumpUrl) {
        this.strRankName = strRankName;
        this.vctSingerRank = vctSingerRank;
        this.strJumpUrl = strJumpUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // String reads pass only the tag, while the list read at tag 1 also passes the shared
        // cache list.
        this.strRankName = jceInputStream.y(0, false);
        this.vctSingerRank = (ArrayList) jceInputStream.h(cache_vctSingerRank, 1, false);
        this.strJumpUrl = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is written only when non-null, so a default-built portal emits tags 0 and 2
        // but not 1.
        if (this.strRankName != null) {
            jceOutputStream.m(this.strRankName, 0);
        }
        if (this.vctSingerRank != null) {
            jceOutputStream.n(this.vctSingerRank, 1);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 2);
        }
    }
}
