/*
 * Structure holding four numeric fields, lLimit, lStartTime, iRate and lCurCount, which readFrom
 * and writeTo pair with field numbers 0 to 3 in the same order.
 */
package dranenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RateValue extends JceStruct {

    public long lLimit = 0;

    public long lStartTime = 0;

    public int iRate = 0;

    public long lCurCount = 0;

    private static final long serialVersionUID = 0;

    public RateValue() {

    }

    public RateValue(long lLimit, long lStartTime, int iRate, long lCurCount) {
        this.lLimit = lLimit;
        this.lStartTime = lStartTime;
        this.iRate = iRate;
        this.lCurCount = lCurCount;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lLimit = _is.f(this.lLimit, 0, false);
        this.lStartTime = _is.f(this.lStartTime, 1, false);
        // iRate is an int, so it goes through a different call from the three long fields.
        this.iRate = _is.e(this.iRate, 2, false);
        this.lCurCount = _is.f(this.lCurCount, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // All four fields are primitives, so writeTo has no null checks and every field is always
        // written.
        _os.j(this.lLimit, 0);
        _os.j(this.lStartTime, 1);
        _os.i(this.iRate, 2);
        _os.j(this.lCurCount, 3);
    }

    /**
     * The shorter constructors fill a prefix of the fields in field-number order and leave the
     * rest at 0; for example, RateValue(10, 20) gives iRate 0 and lCurCount 0.
     */
    public RateValue(long lLimit, long lStartTime, int iRate) {
        this.lLimit = lLimit;
        this.lStartTime = lStartTime;
        this.iRate = iRate;
    }

    public RateValue(long lLimit, long lStartTime) {
        this.lLimit = lLimit;
        this.lStartTime = lStartTime;
    }

    public RateValue(long lLimit) {
        this.lLimit = lLimit;
    }
}
