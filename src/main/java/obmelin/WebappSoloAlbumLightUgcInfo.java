/*
 * Carries one item record as a JCE struct: an id, name, cover, score, play count, rank, a video
 * id, a mask and a song id. Constructors fill a leading run of fields and leave the rest at their
 * initial values. writeTo emits each field under a fixed tag from 1 to 9, and readFrom reads the
 * same tags back. Both methods, and the peer on the other end, must agree on that numbering.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumLightUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String name = "";
    public String cover = "";
    public long score = 0L;
    public long play_num = 0L;
    public int scoreRank = 0;
    public String strVid = "";
    /**
     * Written and read as a plain long under tag 8; this class never sets or tests individual bits
     * of it.
     */
    public long uUgcMask = 0L;
    public String strSongMid = "";

    /**
     * Leaves every string as the empty string and every number as 0, which is the usual starting
     * point before readFrom fills the fields.
     */
    public WebappSoloAlbumLightUgcInfo() {
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name) {
        this.ugc_id = ugc_id;
        this.name = name;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score, long play_num) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
        this.play_num = play_num;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score, long play_num, int scoreRank) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
        this.play_num = play_num;
        this.scoreRank = scoreRank;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score, long play_num, int scoreRank, String strVid) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
        this.play_num = play_num;
        this.scoreRank = scoreRank;
        this.strVid = strVid;
    }

    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score, long play_num, int scoreRank, String strVid, long uUgcMask) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
        this.play_num = play_num;
        this.scoreRank = scoreRank;
        this.strVid = strVid;
        this.uUgcMask = uUgcMask;
    }

    /**
     * The shorter constructors above set these same fields in the same order but stop earlier. For
     * example, the three-argument form leaves score, play_num, scoreRank and uUgcMask at 0 and
     * strVid and strSongMid as empty strings.
     */
    public WebappSoloAlbumLightUgcInfo(String ugc_id, String name, String cover, long score, long play_num, int scoreRank, String strVid, long uUgcMask, String strSongMid) {
        this.ugc_id = ugc_id;
        this.name = name;
        this.cover = cover;
        this.score = score;
        this.play_num = play_num;
        this.scoreRank = scoreRank;
        this.strVid = strVid;
        this.uUgcMask = uUgcMask;
        this.strSongMid = strSongMid;
    }

    /**
     * Null strings are skipped, so their tags are absent from the output, while score, play_num,
     * scoreRank and uUgcMask are always written, even when 0. Numbering starts at 1 and no field
     * uses tag 0.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            outputStream.write(ugc_id, 1);
        }
        String name = this.name;
        if (name != null) {
            outputStream.write(name, 2);
        }
        String cover = this.cover;
        if (cover != null) {
            outputStream.write(cover, 3);
        }
        outputStream.write(this.score, 4);
        outputStream.write(this.play_num, 5);
        outputStream.write(this.scoreRank, 6);
        String strVid = this.strVid;
        if (strVid != null) {
            outputStream.write(strVid, 7);
        }
        outputStream.write(this.uUgcMask, 8);
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            outputStream.write(strSongMid, 9);
        }
    }

    /**
     * Reads tags 1 to 9 in ascending order to match writeTo. Each read passes false, so a missing
     * tag is tolerated, and each numeric read hands in the current value as its fallback.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.ugc_id = inputStream.readString(1, false);
        this.name = inputStream.readString(2, false);
        this.cover = inputStream.readString(3, false);
        this.score = inputStream.read(this.score, 4, false);
        this.play_num = inputStream.read(this.play_num, 5, false);
        this.scoreRank = inputStream.read(this.scoreRank, 6, false);
        this.strVid = inputStream.readString(7, false);
        this.uUgcMask = inputStream.read(this.uUgcMask, 8, false);
        this.strSongMid = inputStream.readString(9, false);
    }
}
