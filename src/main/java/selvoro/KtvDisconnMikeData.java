/*
 * Holds a room id, show id, user id and time under the numbers 0 to 3. Unlike the other records,
 * it puts the two strings first. Constructors fill fields in that order, and readFrom and writeTo
 * must agree on each number.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KtvDisconnMikeData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strRoomId = "";
    public String strShowId = "";
    public long uid = 0L;
    public long uTimeStamp = 0L;

    public KtvDisconnMikeData(String strRoomId, String strShowId, long uid, long uTimeStamp) {
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uid= uid;
        this.uTimeStamp= uTimeStamp;
    }

    /**
     * Omitted trailing fields keep their initial values, so ("r", "s") leaves uid and uTimeStamp
     * at 0.
     */
    public KtvDisconnMikeData(String strRoomId, String strShowId, long uid) {
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uid= uid;
    }

    public KtvDisconnMikeData(String strRoomId, String strShowId) {
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public KtvDisconnMikeData(String strRoomId) {
        this.strRoomId= strRoomId;
    }

    public KtvDisconnMikeData() {

    }


    @Override
    public void readFrom(c_2 _is) {
        this.strRoomId = _is.y(0, false);
        this.strShowId = _is.y(1, false);
        this.uid = _is.f(this.uid, 2, false);
        this.uTimeStamp = _is.f(this.uTimeStamp, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Null strings are skipped, so a record can lack numbers 0 and 1 entirely while uid and
        // uTimeStamp are always written.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 1);
        }

        _os.j(this.uid, 2);
        _os.j(this.uTimeStamp, 3);
    }


}
