/*
 * Carries a user's long lUID, nickname and avatar string at tags 0, 1 and 2 for JCE transport. The
 * uid is always written, the two strings only when non-null, and all three tags are optional when
 * reading.
 */
package galrabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserInfo extends JceStruct {
    public long lUID = 0;
    public String strNick = "";
    public String strAvatar = "";

    public UserInfo() {
    }

    public UserInfo(long lUID, String strNick, String strAvatar) {
        this.lUID = lUID;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.lUID, 0);
        // A null nickname or avatar is omitted from the stream rather than written as an empty
        // string.
        if (null != this.strNick) {
            oos.write(this.strNick, 1);
        }
        if (null != this.strAvatar) {
            oos.write(this.strAvatar, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.lUID = ois.read(this.lUID, 0, false);
        this.strNick = ois.readString(1, false);
        this.strAvatar = ois.readString(2, false);
    }
}
