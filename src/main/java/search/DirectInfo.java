/*
 * Carries one direct search result (titles, picture and jump URLs, two int codes and an optional
 * SongInfo) and converts it to and from the JCE tagged binary format. writeTo emits each field
 * under a fixed tag from 0 to 6, and readFrom reads the same tags back. The tag numbers in both
 * methods must stay paired and match the peer's schema. Null fields are not written, and readFrom
 * treats every tag as optional.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DirectInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One static instance, shared by every DirectInfo, is passed to the stream as the type to
     * decode tag 6 with.
     */
    public static SongInfo cache_song_direct = new SongInfo();
    public String strMainTitle = "";
    public String strSubTitle = "";
    public String strPicUrl = "";
    public String strJumpUrl = "";
    public int direct_type = 0;
    public int direct_id = 0;
    /**
     * This is null by default, so tag 6 is left out of the output unless a song is set.
     */
    public SongInfo song_direct = null;

    public DirectInfo() {
    }

    /**
     * Each constructor sets the leading fields in declaration order and leaves the rest at their
     * defaults: empty strings, zero codes and no song.
     */
    public DirectInfo(String strMainTitle) {
        this.strMainTitle = strMainTitle;
    }

    public DirectInfo(String strMainTitle, String strSubTitle) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
    }

    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
    }

    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl, String strJumpUrl) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
        this.strJumpUrl = strJumpUrl;
    }

    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl, String strJumpUrl, int direct_type) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
        this.strJumpUrl = strJumpUrl;
        this.direct_type = direct_type;
    }

    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl, String strJumpUrl, int direct_type, int direct_id) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
        this.strJumpUrl = strJumpUrl;
        this.direct_type = direct_type;
        this.direct_id = direct_id;
    }

    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl, String strJumpUrl, int direct_type, int direct_id, SongInfo song_direct) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
        this.strJumpUrl = strJumpUrl;
        this.direct_type = direct_type;
        this.direct_id = direct_id;
        this.song_direct = song_direct;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMainTitle = this.strMainTitle;
        if (strMainTitle != null) {
            jceOutputStream.write(strMainTitle, 0);
        }
        String strSubTitle = this.strSubTitle;
        if (strSubTitle != null) {
            jceOutputStream.write(strSubTitle, 1);
        }
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 2);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.write(strJumpUrl, 3);
        }
        // The two int codes are always written, even when zero, unlike the nullable fields above.
        jceOutputStream.write(this.direct_type, 4);
        jceOutputStream.write(this.direct_id, 5);
        SongInfo songInfo = this.song_direct;
        if (songInfo != null) {
            jceOutputStream.write(songInfo, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMainTitle = jceInputStream.readString(0, false);
        this.strSubTitle = jceInputStream.readString(1, false);
        this.strPicUrl = jceInputStream.readString(2, false);
        this.strJumpUrl = jceInputStream.readString(3, false);
        // The field's current value is passed as the default the stream returns when tag 4 or 5 is
        // absent.
        this.direct_type = jceInputStream.read(this.direct_type, 4, false);
        this.direct_id = jceInputStream.read(this.direct_id, 5, false);
        this.song_direct = (SongInfo) jceInputStream.read(cache_song_direct, 6, false);
    }
}
