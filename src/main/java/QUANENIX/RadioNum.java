/*
 * A JceStruct pairing a long num (tag 0) with a long timestamp (tag 1). Both fields are always
 * written.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioNum extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long num = 0L;
    public long timestamp = 0L;

    public RadioNum()
    {
    }

    public RadioNum(long num)
    {
        this.num = num;
    }

    public RadioNum(long num, long timestamp)
    {
        this.num = num;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // Both reads pass true as the third argument, and each is given the field's current value
        // first.
        this.num = _os.f(this.num, 0, true);
        this.timestamp = _os.f(this.timestamp, 1, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.num, 0);
        _os.j(this.timestamp, 1);
    }
}
