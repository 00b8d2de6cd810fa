/*
 * Packs a room ID, two score details and a user ID into one JCE struct under tags 0 to 3. readFrom
 * reads the tags in the same ascending order that writeTo emits them, so the two methods must
 * change together.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleMentReq extends JceStruct {
    public String strRoomID;
    public SettlementScoreDetail stSelf;
    public SettlementScoreDetail stOpponent;
    public long lUID;

    public SettleMentReq() {
        strRoomID = "";
        stSelf = null;
        stOpponent = null;
        lUID = 0L;
    }

    public SettleMentReq(String strRoomID, SettlementScoreDetail stSelf, SettlementScoreDetail stOpponent, long lUID) {
        this.strRoomID = strRoomID;
        this.stSelf = stSelf;
        this.stOpponent = stOpponent;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        // The static cache instance only tells the stream which struct type to decode for the
        // nested field.
        stSelf = (SettlementScoreDetail) _is.read(cache_stSelf, 1, false);
        stOpponent = (SettlementScoreDetail) _is.read(cache_stOpponent, 2, false);
        lUID = _is.read(lUID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null reference is skipped, so its tag is simply absent from the output, while lUID at
        // tag 3 is always written, even when it is zero.
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        if (null != stSelf) {
            _os.write(stSelf, 1);
        }
        if (null != stOpponent) {
            _os.write(stOpponent, 2);
        }
        _os.write(lUID, 3);
    }

    public static SettlementScoreDetail cache_stSelf = new SettlementScoreDetail();
    public static SettlementScoreDetail cache_stOpponent = new SettlementScoreDetail();

}
