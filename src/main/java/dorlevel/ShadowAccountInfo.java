/*
 * Holds a user id, a platform value, a nickname and an avatar string as a JceStruct under tags 0
 * to 3, read and written in the same tag order.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ShadowAccountInfo extends JceStruct {

    public long lUid = 0L;

    public long uPlatform = 0L;

    public String strNick = "";

    public String strAvatar = "";

    public ShadowAccountInfo() {
        lUid = 0L;
        uPlatform = 0L;
        strNick = "";
        strAvatar = "";
    }

    public ShadowAccountInfo(long lUid,long uPlatform,String strNick,String strAvatar) {
        this.lUid = lUid;
        this.uPlatform = uPlatform;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(c_2 _os) {
        lUid = _os.f(lUid,0,false);
        uPlatform = _os.f(uPlatform,1,false);
        strNick = _os.y(2,false);
        strAvatar = _os.y(3,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(lUid,0);
        _os.j(uPlatform,1);
        // Only the two strings can be null. Each is skipped on write in that case, while both
        // longs are always written.
        if (strNick != null) {
            _os.m(strNick,2);
        }
        if (strAvatar != null) {
            _os.m(strAvatar,3);
        }
    }

}
