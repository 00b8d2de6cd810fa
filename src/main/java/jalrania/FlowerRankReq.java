/*
 * Request with two long ids, a string ugcid and an int flowers count, numbered 0 to 3 in field
 * order. writeTo passes them in that order and drops only ugcid, when it is null. readFrom reads
 * the same four numbers back, giving each primitive's current value to the reader.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FlowerRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long fromuid = 0;
    public long touid = 0;
    /**
     * Starts as an empty string, so writeTo leaves it out only when a caller sets it to null, for
     * example by passing null to a constructor that takes it.
     */
    public String ugcid = "";
    public int flowers = 0;

    public FlowerRankReq() {
    }

    public FlowerRankReq(long fromuid) {
        this.fromuid = fromuid;
    }

    public FlowerRankReq(long fromuid, long touid) {
        this.fromuid = fromuid;
        this.touid = touid;
    }

    public FlowerRankReq(long fromuid, long touid, String ugcid) {
        this.fromuid = fromuid;
        this.touid = touid;
        this.ugcid = ugcid;
    }

    public FlowerRankReq(long fromuid, long touid, String ugcid, int flowers) {
        this.fromuid = fromuid;
        this.touid = touid;
        this.ugcid = ugcid;
        this.flowers = flowers;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(fromuid, 0);
        _os.j(touid, 1);
        if (null != ugcid) {
            _os.m(ugcid, 2);
        }
        _os.i(flowers, 3);
    }

    @Override
    public void readFrom(c_2 _is) {
        fromuid = _is.f(fromuid, 0, false);
        touid = _is.f(touid, 1, false);
        ugcid = _is.y(2, false);
        flowers = _is.e(flowers, 3, false);
    }
}
