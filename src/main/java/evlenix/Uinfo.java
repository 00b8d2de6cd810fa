/*
 * User info with a numeric ID, a nickname and an avatar, serialized as a JCE struct under tags 0,
 * 1 and 2. writeTo writes the ID on every call but leaves out a null nickname or avatar, and
 * readFrom reads the three tags back in that order.
 */
package evlenix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Uinfo extends JceStruct {
    public long lUID = 0;
    public String strAvatar = "";
    public String strNick = "";

    public Uinfo() {
    }

    public Uinfo(long lUID, String strNick, String strAvatar) {
        this.lUID = lUID;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUID = jceInputStream.f(this.lUID, 0, false);
        this.strNick = jceInputStream.y(1, false);
        this.strAvatar = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lUID, 0);
        String str = this.strNick;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        String str2 = this.strAvatar;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
    }
}
