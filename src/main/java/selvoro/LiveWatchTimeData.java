/*
 * Holds how long one user watched a live show in a room, plus a robot value, and moves it to and
 * from a tagged stream. readFrom and writeTo both use tags 0 to 4 in the same order. Constructors
 * take a growing run of fields in that tag order, starting omitted strings at "" and omitted longs
 * at 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveWatchTimeData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Tag 4 is a long rather than a boolean. Every constructor except the last sets it to 0.
     */
    public long uIsRobot;
    public long uUid;
    public long uWatchTime;
    public String strRoomId;
    public String strShowId;

    public LiveWatchTimeData() {
        this.strRoomId = "";
        this.uUid = 0;
        this.uWatchTime = 0;
        this.strShowId = "";
        this.uIsRobot = 0;
    }

    public LiveWatchTimeData(String strRoomId) {
        this.uUid = 0;
        this.uWatchTime = 0;
        this.strShowId = "";
        this.uIsRobot = 0;
        this.strRoomId = strRoomId;
    }

    public LiveWatchTimeData(String strRoomId, long uUid) {
        this.uWatchTime = 0;
        this.strShowId = "";
        this.uIsRobot = 0;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
    }

    public LiveWatchTimeData(String strRoomId, long uUid, long uWatchTime) {
        this.strShowId = "";
        this.uIsRobot = 0;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.uWatchTime = uWatchTime;
    }

    public LiveWatchTimeData(String strRoomId, long uUid, long uWatchTime, String strShowId) {
        this.uIsRobot = 0;
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.uWatchTime = uWatchTime;
        this.strShowId = strShowId;
    }

    public LiveWatchTimeData(String strRoomId, long uUid, long uWatchTime, String strShowId, long uIsRobot) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.uWatchTime = uWatchTime;
        this.strShowId = strShowId;
        this.uIsRobot = uIsRobot;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag order here must match writeTo. strRoomId is tag 0 and strShowId is tag 3, so the two
        // strings are not next to each other.
        this.strRoomId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uWatchTime = jceInputStream.f(this.uWatchTime, 2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uIsRobot = jceInputStream.f(this.uIsRobot, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped, so tags 0 and 3 can be missing, while the three longs are
        // written every time.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uWatchTime, 2);
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 3);
        }
        jceOutputStream.j(this.uIsRobot, 4);
    }
}
