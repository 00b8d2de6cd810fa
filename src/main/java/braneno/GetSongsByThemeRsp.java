/*
 * Holds a theme-based song response as a JCE struct: a SongInfoList, a timestamp, two strings, a
 * list of ThemeInfo and a theme image prefix. The constructors take fields in declaration order
 * and give each field they don't take a default. readFrom and writeTo move the same six fields
 * through the JCE streams under tags 0 to 5, in the same order. The two static cache fields are
 * shared by every instance and are passed into the reads of the two object-typed fields, tags 0
 * and 4.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByThemeRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and never reassigned in this class; readFrom passes it as the first
     * argument when it reads tag 0.
     */
    public static SongInfoList cache_songInfoList = new SongInfoList();
    /**
     * Filled once by the static block at the end of the class with a single ThemeInfo, then passed
     * into the read of tag 4.
     */
    public static ArrayList<ThemeInfo> cache_vctThemeInfo;
    public SongInfoList songInfoList;
    public long lTimestamp;
    public String strUrlPrefix;
    public String strBigImg;
    public ArrayList<ThemeInfo> vctThemeInfo;
    public String strThemeImgPre;

    /**
     * Leaves both object fields null and both plain strings empty, while strThemeImgPre gets a
     * fixed URL. writeTo on such an instance therefore emits tags 1, 2, 3 and 5 but not 0 or 4,
     * because empty strings are not null.
     */
    public GetSongsByThemeRsp() {
        this.songInfoList = null;
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.strBigImg = "";
        this.vctThemeInfo = null;
        this.strThemeImgPre = "http://media-cdn.example/music/common";
    }

    /**
     * Each longer constructor takes one more field in declaration order and repeats the defaults
     * for the rest. The fixed URL default is written out in six places, the no-argument
     * constructor plus five of these, and a change to it has to be made in each.
     */
    public GetSongsByThemeRsp(SongInfoList songInfoList) {
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.strBigImg = "";
        this.vctThemeInfo = null;
        this.strThemeImgPre = "http://media-cdn.example/music/common";
        this.songInfoList = songInfoList;
    }

    public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp) {
        this.strUrlPrefix = "";
        this.strBigImg = "";
        this.vctThemeInfo = null;
        this.strThemeImgPre = "http://media-cdn.example/music/common";
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
        this.strBigImg = "";
        this.vctThemeInfo = null;
        this.strThemeImgPre = "http://media-cdn.example/music/common";
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix, String strBigImg) {
        this.vctThemeInfo = null;
        this.strThemeImgPre = "http://media-cdn.example/music/common";
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.strBigImg = strBigImg;
    }

    public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix, String strBigImg, ArrayList<ThemeInfo> vctThemeInfo) {
        this.strThemeImgPre = "http://media-cdn.example/music/common";
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.strBigImg = strBigImg;
        this.vctThemeInfo = vctThemeInfo;
    }

    public GetSongsByThemeRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix, String strBigImg, ArrayList<ThemeInfo> vctThemeInfo, String strThemeImgPre) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.strBigImg = strBigImg;
        this.vctThemeInfo = vctThemeInfo;
        this.strThemeImgPre = strThemeImgPre;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag numbers passed here have to match the ones writeTo uses for the same field. The
        // result is cast back to the field's type.
        this.songInfoList = (SongInfoList) jceInputStream.g(cache_songInfoList, 0, false);
        // The field's current value goes in as the first argument, which for a fresh instance is
        // the constructor default of 0.
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 1, false);
        this.strUrlPrefix = jceInputStream.y(2, false);
        this.strBigImg = jceInputStream.y(3, false);
        this.vctThemeInfo = (ArrayList) jceInputStream.h(cache_vctThemeInfo, 4, false);
        this.strThemeImgPre = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object and string fields are written only when non-null, so a null field leaves its tag
        // out of the output. lTimestamp is a primitive and is always written.
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            jceOutputStream.k(songInfoList, 0);
        }

        jceOutputStream.j(this.lTimestamp, 1);
        String str = this.strUrlPrefix;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }

        str = this.strBigImg;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }

        ArrayList<ThemeInfo> vctThemeInfo = this.vctThemeInfo;
        if (vctThemeInfo != null) {
            jceOutputStream.n(vctThemeInfo, 4);
        }

        str = this.strThemeImgPre;
        if (str != null) {
            jceOutputStream.m(str, 5);
        }

    }

    static {
        // Runs once when the class loads. Afterwards cache_vctThemeInfo holds exactly one
        // ThemeInfo.
        cache_vctThemeInfo = new ArrayList<>();
        ThemeInfo info = new ThemeInfo();
        cache_vctThemeInfo.add(info);
    }
}
