/*
 * Carries a show id, a room id and two long values to and from a JCE stream, with the numbers 0 to
 * 3 shared by readFrom and writeTo so that both sides line up. The strings are passed on write
 * only when non-null, while the two longs are passed on every call, so a default of 0 still
 * reaches the stream.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvOpenKeepMicReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strShowId = "";
    public String strRoomId = "";
    public long uTimeLongSec = 0;
    public long uGiftScore = 0;

    public FriendKtvOpenKeepMicReq() {
    }

    public FriendKtvOpenKeepMicReq(String strShowId) {
        this.strShowId = strShowId;
    }

    public FriendKtvOpenKeepMicReq(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    /**
     * Constructors set a leading run of fields in order and leave the later ones at their
     * defaults; for example, this three-argument form leaves uGiftScore at 0.
     */
    public FriendKtvOpenKeepMicReq(String strShowId, String strRoomId, long uTimeLongSec) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uTimeLongSec = uTimeLongSec;
    }

    public FriendKtvOpenKeepMicReq(String strShowId, String strRoomId, long uTimeLongSec, long uGiftScore) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uTimeLongSec = uTimeLongSec;
        this.uGiftScore = uGiftScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        // For each long field the current value is passed in with its number, and on a fresh
        // instance that value is 0.
        this.uTimeLongSec = jceInputStream.f(this.uTimeLongSec, 2, false);
        this.uGiftScore = jceInputStream.f(this.uGiftScore, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 1);
        }
        jceOutputStream.j(this.uTimeLongSec, 2);
        jceOutputStream.j(this.uGiftScore, 3);
    }
}
