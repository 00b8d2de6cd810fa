/*
 * Holds one award-win record (user id, nickname, activity, round, gift id, gift icon URL and
 * count) and converts it to and from the JCE tagged binary format. readFrom and writeTo use the
 * same tags, 0 to 6, in the same order, so a written record reads back field for field.
 * Constructors fill fields left to right in tag order and default the rest to 0 or the empty
 * string.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WinAwardInfo extends JceStruct {
    /**
     * Fixing the serial version stops Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 0L;

    public long uUid;
    public String strNick;
    public long uActivityId;
    public long uRoundId;
    public long uGiftId;
    public String strGiftIconUrl;
    public long uNum;

    /**
     * Strings start empty rather than null, so writeTo emits tags 1 and 5 for a default object.
     */
    public WinAwardInfo() {
        this.uUid = 0L;
        this.strNick = "";
        this.uActivityId = 0L;
        this.uRoundId = 0L;
        this.uGiftId = 0L;
        this.strGiftIconUrl = "";
        this.uNum = 0L;
    }

    /**
     * Each shorter constructor takes a leading run of the fields in tag order. A null nick or icon
     * URL passed in is kept, and writeTo later skips it.
     */
    public WinAwardInfo(long uUid) {
        this.strNick = "";
        this.uActivityId = 0L;
        this.uRoundId = 0L;
        this.uGiftId = 0L;
        this.strGiftIconUrl = "";
        this.uNum = 0L;
        this.uUid = uUid;
    }

    public WinAwardInfo(long uUid, String strNick) {
        this.uActivityId = 0L;
        this.uRoundId = 0L;
        this.uGiftId = 0L;
        this.strGiftIconUrl = "";
        this.uNum = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public WinAwardInfo(long uUid, String strNick, long uActivityId) {
        this.uRoundId = 0L;
        this.uGiftId = 0L;
        this.strGiftIconUrl = "";
        this.uNum = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uActivityId = uActivityId;
    }

    public WinAwardInfo(long uUid, String strNick, long uActivityId, long uRoundId) {
        this.uGiftId = 0L;
        this.strGiftIconUrl = "";
        this.uNum = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uActivityId = uActivityId;
        this.uRoundId = uRoundId;
    }

    public WinAwardInfo(long uUid, String strNick, long uActivityId, long uRoundId, long uGiftId) {
        this.strGiftIconUrl = "";
        this.uNum = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uActivityId = uActivityId;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
    }

    public WinAwardInfo(long uUid, String strNick, long uActivityId, long uRoundId, long uGiftId, String strGiftIconUrl) {
        this.uNum = 0L;
        this.uUid = uUid;
        this.strNick = strNick;
        this.uActivityId = uActivityId;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.strGiftIconUrl = strGiftIconUrl;
    }

    public WinAwardInfo(long uUid, String strNick, long uActivityId, long uRoundId, long uGiftId, String strGiftIconUrl, long uNum) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uActivityId = uActivityId;
        this.uRoundId = uRoundId;
        this.uGiftId = uGiftId;
        this.strGiftIconUrl = strGiftIconUrl;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 2, false);
        this.uRoundId = jceInputStream.read(this.uRoundId, 3, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 4, false);
        this.strGiftIconUrl = jceInputStream.readString(5, false);
        this.uNum = jceInputStream.read(this.uNum, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        jceOutputStream.write(this.uActivityId, 2);
        jceOutputStream.write(this.uRoundId, 3);
        jceOutputStream.write(this.uGiftId, 4);
        String strGiftIconUrl = this.strGiftIconUrl;
        if (strGiftIconUrl != null) {
            jceOutputStream.write(strGiftIconUrl, 5);
        }
        jceOutputStream.write(this.uNum, 6);
    }
}
