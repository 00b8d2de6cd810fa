/*
 * A JceStruct of six String fields numbered 0 to 5 in declaration order: strShowId, strRoomId,
 * strMikeId, strSongMid, strMikeSongId, strGameId. Each constructor resets all six to empty
 * strings and then overwrites the first k from its k arguments. readFrom assigns the six fields
 * under those numbers and writeTo emits each non-null one under the same number. Numbers 4 and 5
 * here are strMikeSongId and strGameId, unlike FriendKtvGameAddSongReq, which puts strGameId and
 * strQua there.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameDelSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * No initializers at declaration; each constructor body supplies the empty-string defaults,
     * which is why writeTo emits every number for a default instance.
     */
    public String strShowId;
    public String strRoomId;
    public String strMikeId;
    public String strSongMid;
    public String strMikeSongId;
    public String strGameId;

    public FriendKtvGameDelSongReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
    }

    public FriendKtvGameDelSongReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
    }

    public FriendKtvGameDelSongReq(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvGameDelSongReq(String strShowId, String strRoomId, String strMikeId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    /**
     * Example: ("s", "r", "m", "g") sets numbers 0 to 3 and leaves strMikeSongId and strGameId
     * empty; writeTo still emits all six numbers because empty strings are not null.
     */
    public FriendKtvGameDelSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
    }

    public FriendKtvGameDelSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strMikeSongId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
    }

    /**
     * Every field is overwritten, so nulls passed here go straight through and drop the matching
     * numbers from writeTo's output.
     */
    public FriendKtvGameDelSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strMikeSongId, String strGameId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // All six reads use the same form, number and false with no current value, in the order
        // writeTo writes them.
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strMikeId = jceInputStream.y(2, false);
        this.strSongMid = jceInputStream.y(3, false);
        this.strMikeSongId = jceInputStream.y(4, false);
        this.strGameId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is read once into a local, then tested for null and written from that local.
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
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.m(strSongMid, 3);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 4);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 5);
        }
    }
}
