/*
 * Describes a live session as a JCE struct: user id, room id, show id and a play time, on tags 0
 * to 3. Every tag is optional when read, and writeTo always emits the two longs but drops null
 * strings.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  直播相关信息
 * </pre>
 */

public class LiveInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 用户id
     */
    public long uUid;
    /**
     * 房间号
     */
    public String strRoomId;
    /**
     * showid
     */
    public String strShowId;
    public long uPlayTime;

    /**
     * The longs default to zero and the ids to empty strings; the shorter constructors keep these
     * defaults for every field after the ones they are given.
     */
    public LiveInfo() {
        this.uUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uPlayTime = 0L;
    }

    public LiveInfo(long uUid) {
        this.strRoomId = "";
        this.strShowId = "";
        this.uPlayTime = 0L;
        this.uUid = uUid;
    }

    public LiveInfo(long uUid, String strRoomId) {
        this.strShowId = "";
        this.uPlayTime = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public LiveInfo(long uUid, String strRoomId, String strShowId) {
        this.uPlayTime = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LiveInfo(long uUid, String strRoomId, String strShowId, long uPlayTime) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uPlayTime = uPlayTime;
    }

    /**
     * All four reads are optional; the two long reads pass the current field value as the
     * fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.uPlayTime = jceInputStream.read(this.uPlayTime, 3, false);
    }

    /**
     * uUid and uPlayTime are primitives and always written, while strRoomId and strShowId are
     * written only when non-null, so their tags are absent otherwise.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        String str2 = this.strShowId;
        if (str2 != null) {
            jceOutputStream.write(str2, 2);
        }
        jceOutputStream.write(this.uPlayTime, 3);
    }
}
