/*
 * Holds ten public fields, strings and longs, and converts them to and from the JCE tagged binary
 * format, each under a fixed tag 0 to 9. Constructors fill the leading fields from arguments in
 * tag order and default the rest. writeTo emits the fields in tag order, skipping null strings,
 * and readFrom reads the same tags back into the fields. Strings and longs are interleaved across
 * the tags: tags 2 to 4 and 9 are longs and the others are strings. Any change must keep both
 * methods agreeing.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveSongGiftFlowerData extends JceStruct {
    /**
     * Fixed serialization id; keep it so instances serialized earlier still load.
     */
    private static final long serialVersionUID = 0L;

    public String strRoomId;
    public String strShowId;
    /**
     * The three longs at tags 2 to 4 have no range checks, so negative values are accepted and
     * written as they are.
     */
    public long uOpUid;
    public long uReceiveUid;
    public long uFlowerNum;
    public String strConsumeId;
    public String strSingId;
    public String strSongInfo;
    public String strQua;
    /**
     * Last field, at tag 9; this class does not derive it from uFlowerNum or any other field.
     */
    public long uFlowerBalance;

    /**
     * Empty strings and zeros throughout, so a default instance writes all ten tags.
     */
    public LiveSongGiftFlowerData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.uOpUid = 0L;
        this.uReceiveUid = 0L;
        this.uFlowerNum = 0L;
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
    }

    /**
     * Each following constructor takes one more leading field in tag order and defaults the rest
     * as the no-argument one does. For example, new LiveSongGiftFlowerData("r", "s", 5L) sets
     * uOpUid to 5, leaves uReceiveUid, uFlowerNum and uFlowerBalance at 0, and leaves the four
     * later strings empty.
     */
    public LiveSongGiftFlowerData(String strRoomId) {
        this.strShowId = "";
        this.uOpUid = 0L;
        this.uReceiveUid = 0L;
        this.uFlowerNum = 0L;
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId) {
        this.uOpUid = 0L;
        this.uReceiveUid = 0L;
        this.uFlowerNum = 0L;
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid) {
        this.uReceiveUid = 0L;
        this.uFlowerNum = 0L;
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid) {
        this.uFlowerNum = 0L;
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum) {
        this.strConsumeId = "";
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
    }

    /**
     * strConsumeId is the sixth argument, after three longs, because argument order follows tag
     * order rather than type.
     */
    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId) {
        this.strSingId = "";
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, String strSingId) {
        this.strSongInfo = "";
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
        this.strSingId = strSingId;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, String strSingId, String strSongInfo) {
        this.strQua = "";
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
        this.strSingId = strSingId;
        this.strSongInfo = strSongInfo;
    }

    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, String strSingId, String strSongInfo, String strQua) {
        this.uFlowerBalance = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
        this.strSingId = strSingId;
        this.strSongInfo = strSongInfo;
        this.strQua = strQua;
    }

    /**
     * Assigns every field directly; passing null for a string leaves that tag out of writeTo's
     * output.
     */
    public LiveSongGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, String strSingId, String strSongInfo, String strQua, long uFlowerBalance) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
        this.strSingId = strSingId;
        this.strSongInfo = strSongInfo;
        this.strQua = strQua;
        this.uFlowerBalance = uFlowerBalance;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.uOpUid = inputStream.read(this.uOpUid, 2, false);
        this.uReceiveUid = inputStream.read(this.uReceiveUid, 3, false);
        this.uFlowerNum = inputStream.read(this.uFlowerNum, 4, false);
        this.strConsumeId = inputStream.readString(5, false);
        this.strSingId = inputStream.readString(6, false);
        this.strSongInfo = inputStream.readString(7, false);
        this.strQua = inputStream.readString(8, false);
        this.uFlowerBalance = inputStream.read(this.uFlowerBalance, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Strings are written only when non-null, so a null strShowId means tag 1 is absent from
        // the output.
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }

        // Longs are written unconditionally, zero included, so tags 2 to 4 always appear.
        outputStream.write(this.uOpUid, 2);
        outputStream.write(this.uReceiveUid, 3);
        outputStream.write(this.uFlowerNum, 4);
        // The same null skip applies to tags 5 to 8. These tag numbers must match readFrom, or
        // decoded values land in the wrong fields.
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 5);
        }

        if (this.strSingId != null) {
            outputStream.write(this.strSingId, 6);
        }

        if (this.strSongInfo != null) {
            outputStream.write(this.strSongInfo, 7);
        }

        if (this.strQua != null) {
            outputStream.write(this.strQua, 8);
        }

        // Written last and always, so the output ends with tag 9 even when every string is null.
        outputStream.write(this.uFlowerBalance, 9);
    }
}
