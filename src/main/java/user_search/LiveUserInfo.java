/*
 * JCE struct holding a user id, nickname, timestamp and live_num. writeTo sends the four fields as
 * tags 0 to 3, and readFrom reads them back under the same tags. Each constructor first resets
 * every field to its default and then sets only the arguments it was given.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;
    public String strNickname;
    public long uTimestamp;
    public long live_num;

    /**
     * Defaults are zero for the longs and an empty nickname.
     */
    public LiveUserInfo() {
        this.lUid = 0L;
        this.strNickname = "";
        this.uTimestamp = 0L;
        this.live_num = 0L;
    }

    /**
     * Only lUid is overwritten, so for example LiveUserInfo(5L) keeps the empty nickname and zero
     * timestamp and live_num.
     */
    public LiveUserInfo(long lUid) {
        this.lUid = 0L;
        this.strNickname = "";
        this.uTimestamp = 0L;
        this.live_num = 0L;
        this.lUid = lUid;
    }

    public LiveUserInfo(long lUid, String strNickname) {
        this.lUid = 0L;
        this.strNickname = "";
        this.uTimestamp = 0L;
        this.live_num = 0L;
        this.lUid = lUid;
        this.strNickname = strNickname;
    }

    public LiveUserInfo(long lUid, String strNickname, long uTimestamp) {
        this.lUid = 0L;
        this.strNickname = "";
        this.uTimestamp = 0L;
        this.live_num = 0L;
        this.lUid = lUid;
        this.strNickname = strNickname;
        this.uTimestamp = uTimestamp;
    }

    public LiveUserInfo(long lUid, String strNickname, long uTimestamp, long live_num) {
        this.lUid = 0L;
        this.strNickname = "";
        this.uTimestamp = 0L;
        this.live_num = 0L;
        this.lUid = lUid;
        this.strNickname = strNickname;
        this.uTimestamp = uTimestamp;
        this.live_num = live_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUid, 0);
        String str = this.strNickname;
        // A null nickname is skipped, so tag 1 is left out of the output rather than written as an
        // empty string.
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
        // Tag numbers must match the ones readFrom uses, or fields are read into the wrong slots.
        jceOutputStream.writeLong(this.uTimestamp, 2);
        jceOutputStream.writeLong(this.live_num, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read is optional and passes the current field value, so a missing tag leaves
        // that field as it was.
        this.lUid = jceInputStream.readLong(this.lUid, 0, false);
        this.strNickname = jceInputStream.readString(1, false);
        this.uTimestamp = jceInputStream.readLong(this.uTimestamp, 2, false);
        this.live_num = jceInputStream.readLong(this.live_num, 3, false);
    }
}
