/*
 * Describes one event with five fields: Id, timestamp, strId, uid and strCoverId, under numbers 0
 * to 4 in that order. Each constructor fills a leading run of that order and leaves the rest at 0
 * or "". Here uid is a long, whereas EmptyRsp and LotteryReq keep uid as a String.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EventItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long Id = 0;
    public long timestamp = 0;
    public String strId = "";
    public long uid = 0;
    public String strCoverId = "";

    public EventItem() {
    }

    public EventItem(long id) {
        this.Id = id;
    }

    public EventItem(long id, long timestamp) {
        this.Id = id;
        this.timestamp = timestamp;
    }

    public EventItem(long id, long timestamp, String strId) {
        this.Id = id;
        this.timestamp = timestamp;
        this.strId = strId;
    }

    public EventItem(long id, long timestamp, String strId, long uid) {
        this.Id = id;
        this.timestamp = timestamp;
        this.strId = strId;
        this.uid = uid;
    }

    public EventItem(long id, long timestamp, String strId, long uid, String strCoverId) {
        this.Id = id;
        this.timestamp = timestamp;
        this.strId = strId;
        this.uid = uid;
        this.strCoverId = strCoverId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long is read with its current value passed in; the two strings at 2 and 4 are read
        // without one.
        this.Id = jceInputStream.f(this.Id, 0, false);
        this.timestamp = jceInputStream.f(this.timestamp, 1, false);
        this.strId = jceInputStream.y(2, false);
        this.uid = jceInputStream.f(this.uid, 3, false);
        this.strCoverId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The three longs are always written. The strings at 2 and 4 are written only when
        // non-null, so nulling one drops it while the other fields keep their numbers.
        jceOutputStream.j(this.Id, 0);
        jceOutputStream.j(this.timestamp, 1);
        String strId = this.strId;
        if (strId != null) {
            jceOutputStream.m(strId, 2);
        }
        jceOutputStream.j(this.uid, 3);
        String strCoverId = this.strCoverId;
        if (strCoverId != null) {
            jceOutputStream.m(strCoverId, 4);
        }
    }
}
