/*
 * Holds seven strings and four long values and converts them to and from the JCE form as a
 * JceStruct, using tags 0 to 10. An instance comes from the chained constructors, or from the
 * no-arg constructor followed by readFrom. writeTo uses the same tags, skips any string that is
 * null, and writes the four long fields on every call. The tag order in readFrom and writeTo
 * matches the argument order of the longest constructor, so adding a field means extending all
 * three together.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameOprSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBanzouTimeStamp;
    public long uSongTimeLong;
    public long uState;
    public long uVideoTimeStamp;
    public String strGameId;
    public String strMid;
    public String strMikeId;
    public String strMikeSongId;
    public String strReason;
    public String strRoomId;
    public String strShowId;

    /**
     * Every string starts as the empty string rather than null, so a fresh instance written
     * directly emits all eleven tags.
     */
    public FriendKtvGameOprSongReq() {
        this.strShowId = "";
        this.strMikeId = "";
        this.strMid = "";
        this.uState = 0L;
        this.uBanzouTimeStamp = 0L;
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
    }

    /**
     * Each further constructor takes one more field, in the order strShowId, strMikeId, strMid,
     * uState, uBanzouTimeStamp, uSongTimeLong, uVideoTimeStamp, strRoomId, strMikeSongId,
     * strGameId, strReason. Every field not passed is set to the empty string or 0.
     */
    public FriendKtvGameOprSongReq(String strShowId) {
        this.strMikeId = "";
        this.strMid = "";
        this.uState = 0L;
        this.uBanzouTimeStamp = 0L;
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId) {
        this.strMid = "";
        this.uState = 0L;
        this.uBanzouTimeStamp = 0L;
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid) {
        this.uState = 0L;
        this.uBanzouTimeStamp = 0L;
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
    }

    /**
     * Example: new FriendKtvGameOprSongReq("s", "m", "d", 2L) sets tags 0 to 3. It leaves
     * uBanzouTimeStamp, uSongTimeLong and uVideoTimeStamp at 0, and strRoomId through strReason
     * empty.
     */
    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState) {
        this.uBanzouTimeStamp = 0L;
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp) {
        this.uSongTimeLong = 0L;
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong) {
        this.uVideoTimeStamp = 0L;
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp) {
        this.strRoomId = "";
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
    }

    /**
     * From this constructor on, the extra arguments are strings again. They match tags 7 to 10,
     * which follow the four long tags 3 to 6.
     */
    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, String strRoomId) {
        this.strMikeSongId = "";
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strRoomId = strRoomId;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, String strRoomId, String strMikeSongId) {
        this.strGameId = "";
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strRoomId = strRoomId;
        this.strMikeSongId = strMikeSongId;
    }

    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, String strRoomId, String strMikeSongId, String strGameId) {
        this.strReason = "";
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strRoomId = strRoomId;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
    }

    /**
     * Sets every field. Any null string passed here is kept, and writeTo then leaves out its tag.
     */
    public FriendKtvGameOprSongReq(String strShowId, String strMikeId, String strMid, long uState, long uBanzouTimeStamp, long uSongTimeLong, long uVideoTimeStamp, String strRoomId, String strMikeSongId, String strGameId, String strReason) {
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strMid = strMid;
        this.uState = uState;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
        this.uSongTimeLong = uSongTimeLong;
        this.uVideoTimeStamp = uVideoTimeStamp;
        this.strRoomId = strRoomId;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The strings for tags 0 to 2 and 7 to 10 are read without the current value, while the
        // long reads at tags 3 to 6 pass the current value along with the tag. Every read passes
        // false.
        this.strShowId = jceInputStream.y(0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.strMid = jceInputStream.y(2, false);
        this.uState = jceInputStream.f(this.uState, 3, false);
        this.uBanzouTimeStamp = jceInputStream.f(this.uBanzouTimeStamp, 4, false);
        this.uSongTimeLong = jceInputStream.f(this.uSongTimeLong, 5, false);
        this.uVideoTimeStamp = jceInputStream.f(this.uVideoTimeStamp, 6, false);
        this.strRoomId = jceInputStream.y(7, false);
        this.strMikeSongId = jceInputStream.y(8, false);
        this.strGameId = jceInputStream.y(9, false);
        this.strReason = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local and written only when non-null, so a null field
        // produces no tag while the other fields are still written.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.m(strMid, 2);
        }
        // The four long fields have no null case and are written on every call, even when 0.
        jceOutputStream.j(this.uState, 3);
        jceOutputStream.j(this.uBanzouTimeStamp, 4);
        jceOutputStream.j(this.uSongTimeLong, 5);
        jceOutputStream.j(this.uVideoTimeStamp, 6);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 7);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 8);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 9);
        }
        // strReason at tag 10 is both the last field written and the highest tag read.
        String strReason = this.strReason;
        if (strReason != null) {
            jceOutputStream.m(strReason, 10);
        }
    }
}
