/*
 * Holds a user id, a nickname and an avatar string as a JceStruct under tags 0 to 2, read and
 * written in the same tag order.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RelationChainInfo extends JceStruct {

    public long lUid = 0L;

    public String strNick = "";

    public String strAvatar = "";

    public RelationChainInfo() {
        lUid = 0L;
        strNick = "";
        strAvatar = "";
    }

    public RelationChainInfo(long lUid,String strNick,String strAvatar) {
        this.lUid = lUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(c_2 _os) {
        lUid = _os.f(lUid,0,false);
        strNick = _os.y(1,false);
        strAvatar = _os.y(2,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The long id is written whatever its value, while each string is skipped when null, so a
        // null passed to the full constructor drops that tag from the output.
        _os.j(lUid,0);
        if (strNick != null) {
            _os.m(strNick,1);
        }
        if (strAvatar != null) {
            _os.m(strAvatar,2);
        }
    }

}
