/*
 * Range condition of a field number, an op code, and begin and end bounds on JCE tags 0 to 3.
 * Field and op must be present when decoding, while the bounds are optional and otherwise keep
 * their current values; writeTo always emits all four.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ValueRangeUnit extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public int field = 0;
    public int op = 0;
    public long begin = 0L;
    public long end = 0L;

    public ValueRangeUnit(){
    }

    public ValueRangeUnit(final int field) {
        this.op = 0;
        this.begin = 0L;
        this.end = 0L;
        this.field = field;
    }

    public ValueRangeUnit(final int field, final int op) {
        this.begin = 0L;
        this.end = 0L;
        this.field = field;
        this.op = op;
    }

    /**
     * With only begin given, end stays 0; for example ValueRangeUnit(3, 0, 10) encodes field 3, op
     * 0, begin 10, end 0.
     */
    public ValueRangeUnit(final int field, final int op, final long begin) {
        this.end = 0L;
        this.field = field;
        this.op = op;
        this.begin = begin;
    }

    public ValueRangeUnit(final int field, final int op, final long begin, final long end) {
        this.field = field;
        this.op = op;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.field = ois.read(this.field, 0, true);
        this.op = ois.read(this.op, 1, true);
        // A stream without tag 2 or 3 leaves begin or end at their prior values, which are 0 on a
        // new instance.
        this.begin = ois.read(this.begin, 2, false);
        this.end = ois.read(this.end, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.field, 0);
        oos.write(this.op, 1);
        oos.write(this.begin, 2);
        oos.write(this.end, 3);
    }

   public static int cache_op;
    
    static {
        ValueRangeUnit.cache_op = 0;
    }
}
