/*
 * Describes one round of a round-robin group as a JCE struct: round number, start and end times, a
 * status value and a list of opponent entries under tags 0 to 4. RoundRobinItem holds a list of
 * these. Only the opponent list can be left out of the stream; writeTo writes the four longs every
 * time.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RoundRobinRoundItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRoundNum;
    public long uStartTime;
    public long uEndTime;
    /**
     * Status is a bare long; this class gives its values no meaning and decodes whatever the
     * stream holds.
     */
    public long uStatus;
    public ArrayList<RoundRoomOpponentInfo> vctOpponentList;

    /**
     * The no-argument form gives zeros and a null list, which writeTo turns into four zero longs
     * and no tag 4.
     */
    public RoundRobinRoundItem() {
        this.uRoundNum = 0L;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.vctOpponentList = null;
    }

    public RoundRobinRoundItem(long uRoundNum) {
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.vctOpponentList = null;
        this.uRoundNum = uRoundNum;
    }

    public RoundRobinRoundItem(long uRoundNum, long uStartTime) {
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.vctOpponentList = null;
        this.uRoundNum = uRoundNum;
        this.uStartTime = uStartTime;
    }

    public RoundRobinRoundItem(long uRoundNum, long uStartTime, long uEndTime) {
        this.uStatus = 0L;
        this.vctOpponentList = null;
        this.uRoundNum = uRoundNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public RoundRobinRoundItem(long uRoundNum, long uStartTime, long uEndTime, long uStatus) {
        this.vctOpponentList = null;
        this.uRoundNum = uRoundNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
    }

    public RoundRobinRoundItem(long uRoundNum, long uStartTime, long uEndTime, long uStatus, ArrayList<RoundRoomOpponentInfo> vctOpponentList) {
        this.uRoundNum = uRoundNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.vctOpponentList = vctOpponentList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes in the current value, which the stream returns when the optional
        // tag is absent, so a fresh instance decodes missing fields as 0.
        this.uRoundNum = jceInputStream.read(this.uRoundNum, 0, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 1, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 2, false);
        this.uStatus = jceInputStream.read(this.uStatus, 3, false);
        this.vctOpponentList = (ArrayList) jceInputStream.read(cache_vctOpponentList, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRoundNum, 0);
        jceOutputStream.write(this.uStartTime, 1);
        jceOutputStream.write(this.uEndTime, 2);
        jceOutputStream.write(this.uStatus, 3);
        ArrayList<RoundRoomOpponentInfo> vctOpponentList = this.vctOpponentList;
        if (vctOpponentList != null) {
            jceOutputStream.write(vctOpponentList, 4);
        }
    }

    /**
     * Static template for decoding tag 4. The one default RoundRoomOpponentInfo added below tells
     * list decoding what element type to build.
     */
    public static ArrayList<RoundRoomOpponentInfo> cache_vctOpponentList = new ArrayList<>();

    static {
        cache_vctOpponentList.add(new RoundRoomOpponentInfo());
    }
}
