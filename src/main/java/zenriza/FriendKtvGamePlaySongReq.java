/*
 * Holds six strings and converts them to and from the JCE form under tags 0 to 5, in the order
 * strShowId, strRoomId, strMikeId, strMikeSongId, strGameId, strQua. Each constructor fills a
 * prefix of that order from its arguments and sets the rest to empty. readFrom fills every field
 * from its tag, and writeTo writes each non-null field under the same tag.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGamePlaySongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strGameId;
    public String strMikeId;
    public String strMikeSongId;
    public String strQua;
    public String strRoomId;
    public String strShowId;

    /**
     * All fields start empty rather than null, so writing a fresh instance emits all six tags.
     */
    public FriendKtvGamePlaySongReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strQua = "";
    }

    /**
     * Example: new FriendKtvGamePlaySongReq("a", "b") sets tags 0 and 1 and leaves strMikeId,
     * strMikeSongId, strGameId and strQua empty.
     */
    public FriendKtvGamePlaySongReq(String strShowId) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strQua = "";
        this.strShowId = strShowId;
    }

    public FriendKtvGamePlaySongReq(String strShowId, String strRoomId) {
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strQua = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvGamePlaySongReq(String strShowId, String strRoomId, String strMikeId) {
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strQua = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvGamePlaySongReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId) {
        this.strGameId = "";
        this.strQua = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
    }

    public FriendKtvGamePlaySongReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId, String strGameId) {
        this.strQua = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
    }

    /**
     * The only form that sets all six fields. Null arguments are stored as given.
     */
    public FriendKtvGamePlaySongReq(String strShowId, String strRoomId, String strMikeId, String strMikeSongId, String strGameId, String strQua) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads run through tags 0 to 5, the same order and tags writeTo uses, so the two methods
        // must be changed together.
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strMikeId = jceInputStream.y(2, false);
        this.strMikeSongId = jceInputStream.y(3, false);
        this.strGameId = jceInputStream.y(4, false);
        this.strQua = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is copied to a local and written only when non-null.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 2);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 3);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 4);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 5);
        }
    }
}
