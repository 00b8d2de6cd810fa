/*
 * Holds room and show id strings plus two long show bounds as a JceStruct under tags 0 to 3. It
 * uses the same first four tags, fields and order as RoomInfo, without that class's other six
 * fields.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ShowInfo extends JceStruct {

    public String strRoomId = "";

    public String strShowId = "";

    public long uShowStartTs = 0L;

    public long uShowEndTs = 0L;

    public ShowInfo() {
        strRoomId = "";
        strShowId = "";
        uShowStartTs = 0L;
        uShowEndTs = 0L;
    }

    public ShowInfo(String strRoomId,String strShowId,long uShowStartTs,long uShowEndTs) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uShowStartTs = uShowStartTs;
        this.uShowEndTs = uShowEndTs;
    }

    @Override
    public void readFrom(c_2 _os) {
        strRoomId = _os.y(0,false);
        strShowId = _os.y(1,false);
        uShowStartTs = _os.f(uShowStartTs,2,false);
        uShowEndTs = _os.f(uShowEndTs,3,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (strRoomId != null) {
            _os.m(strRoomId,0);
        }
        if (strShowId != null) {
            _os.m(strShowId,1);
        }
        // Both longs are written even at their default 0L, so only the string tags can be absent
        // from the output.
        _os.j(uShowStartTs,2);
        _os.j(uShowEndTs,3);
    }

}
