/*
 * Bundles ten string fields and exchanges them with a JCE stream using tags 0 to 9 in declaration
 * order, in both readFrom and writeTo. The ten constructors take a growing prefix of that same
 * field order, from none to all ten, and set every field not given to the empty string. writeTo
 * passes sTxt and sUrl without a check but each of the other eight only when it is non-null, so a
 * null there is left out of the output.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JayStoryInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0; writeTo passes it with no null check.
     */
    public String sTxt;

    /**
     * Tag 1; like sTxt, writeTo passes it with no null check.
     */
    public String sUrl;

    // 头像图片
    public String sHeadUrl;

    // 故事图片
    public String sStoryUrl;

    // 专辑封面
    public String sAlbumUrl;

    // 第一首歌
    public String sFirstSong;

    // 最爱歌曲
    public String sFavoriteSong;

    /**
     * Tag 7; writeTo skips it when null.
     */
    public String sAlbums;

    // 昵称
    public String sNickName;

    // 用户愿望
    public String sWish;

    /**
     * Sets all ten fields to the empty string, so a bare instance passes every null check in
     * writeTo.
     */
    public JayStoryInfo() {
        this.sTxt = "";
        this.sUrl = "";
        this.sHeadUrl = "";
        this.sStoryUrl = "";
        this.sAlbumUrl = "";
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
    }

    /**
     * Takes only sTxt and sets the nine others to empty strings; each larger constructor below
     * adds the next field in tag order.
     */
    public JayStoryInfo(String sTxt) {
        this.sUrl = "";
        this.sHeadUrl = "";
        this.sStoryUrl = "";
        this.sAlbumUrl = "";
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
    }

    /**
     * Example: new JayStoryInfo("a", "b") leaves sHeadUrl through sWish, tags 2 to 9, as empty
     * strings.
     */
    public JayStoryInfo(String sTxt, String sUrl) {
        this.sHeadUrl = "";
        this.sStoryUrl = "";
        this.sAlbumUrl = "";
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
    }

    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl) {
        this.sStoryUrl = "";
        this.sAlbumUrl = "";
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
    }

    /**
     * Four-argument form: sAlbumUrl, sFirstSong, sFavoriteSong, sAlbums, sNickName and sWish are
     * set to empty strings.
     */
    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl) {
        this.sAlbumUrl = "";
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
    }

    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl) {
        this.sFirstSong = "";
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
    }

    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl, String sFirstSong) {
        this.sFavoriteSong = "";
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
        this.sFirstSong = sFirstSong;
    }

    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl, String sFirstSong, String sFavoriteSong) {
        this.sAlbums = "";
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
        this.sFirstSong = sFirstSong;
        this.sFavoriteSong = sFavoriteSong;
    }

    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl, String sFirstSong, String sFavoriteSong, String sAlbums) {
        this.sNickName = "";
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
        this.sFirstSong = sFirstSong;
        this.sFavoriteSong = sFavoriteSong;
        this.sAlbums = sAlbums;
    }

    /**
     * Nine-argument form; only sWish, tag 9, falls back to the empty string.
     */
    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl, String sFirstSong, String sFavoriteSong, String sAlbums, String sNickName) {
        this.sWish = "";
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
        this.sFirstSong = sFirstSong;
        this.sFavoriteSong = sFavoriteSong;
        this.sAlbums = sAlbums;
        this.sNickName = sNickName;
    }

    /**
     * Stores every argument as given, including null, so a null passed for any of tags 2 to 9 is
     * dropped by writeTo.
     */
    public JayStoryInfo(String sTxt, String sUrl, String sHeadUrl, String sStoryUrl, String sAlbumUrl, String sFirstSong, String sFavoriteSong, String sAlbums, String sNickName, String sWish) {
        this.sTxt = sTxt;
        this.sUrl = sUrl;
        this.sHeadUrl = sHeadUrl;
        this.sStoryUrl = sStoryUrl;
        this.sAlbumUrl = sAlbumUrl;
        this.sFirstSong = sFirstSong;
        this.sFavoriteSong = sFavoriteSong;
        this.sAlbums = sAlbums;
        this.sNickName = sNickName;
        this.sWish = sWish;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read with the flag true and tags 2 to 9 with false, the same split as
        // the null checks in writeTo.
        this.sTxt = jceInputStream.y(0, true);
        this.sUrl = jceInputStream.y(1, true);
        this.sHeadUrl = jceInputStream.y(2, false);
        this.sStoryUrl = jceInputStream.y(3, false);
        this.sAlbumUrl = jceInputStream.y(4, false);
        this.sFirstSong = jceInputStream.y(5, false);
        this.sFavoriteSong = jceInputStream.y(6, false);
        this.sAlbums = jceInputStream.y(7, false);
        this.sNickName = jceInputStream.y(8, false);
        this.sWish = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Calls follow tag order 0 to 9, the same order readFrom uses.
        jceOutputStream.m(this.sTxt, 0);
        jceOutputStream.m(this.sUrl, 1);
        // From tag 2 onward each field is passed only when non-null; an empty string still passes
        // the check and is written.
        if (this.sHeadUrl != null) {
            jceOutputStream.m(this.sHeadUrl, 2);
        }

        if (this.sStoryUrl != null) {
            jceOutputStream.m(this.sStoryUrl, 3);
        }

        if (this.sAlbumUrl != null) {
            jceOutputStream.m(this.sAlbumUrl, 4);
        }

        if (this.sFirstSong != null) {
            jceOutputStream.m(this.sFirstSong, 5);
        }

        if (this.sFavoriteSong != null) {
            jceOutputStream.m(this.sFavoriteSong, 6);
        }

        if (this.sAlbums != null) {
            jceOutputStream.m(this.sAlbums, 7);
        }

        if (this.sNickName != null) {
            jceOutputStream.m(this.sNickName, 8);
        }

        // Last tag, 9; readFrom also reads this tag last.
        if (this.sWish != null) {
            jceOutputStream.m(this.sWish, 9);
        }

    }
}
