/*
 * Describes a user as a JCE struct with an id, a nickname, a timestamp and an open-ID type under
 * tags 0 to 3, with readFrom and writeTo pairing the same tags. HistoryInviteFriendItem nests it
 * under its own tag 0.
 */
package talnenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 用户信息
public class UserInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid = 0;
    public String strNick = "";
    public long uTimeStamp = 0;
    /**
     * Held as a long and never range-checked in this class, so any value read from tag 3 is kept
     * as is.
     */
    public long uOpenIDType = 0;

    public UserInfo() {
    }

    public UserInfo(long uUid) {
        this.uUid = uUid;
    }

    public UserInfo(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public UserInfo(long uUid, String strNick, long uTimeStamp) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uUid, String strNick, long uTimeStamp, long uOpenIDType) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.uOpenIDType = uOpenIDType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 2, false);
        this.uOpenIDType = jceInputStream.read(this.uOpenIDType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three long fields are always written; only strNick is skipped when null, so tag 1
        // can be missing while tags 0, 2 and 3 are always present.
        jceOutputStream.write(this.uUid, 0);
        if (this.strNick != null) {
            jceOutputStream.m(this.strNick, 1);
        }
        jceOutputStream.write(this.uTimeStamp, 2);
        jceOutputStream.write(this.uOpenIDType, 3);
    }
}
