/*
 * Carries one long id and one String value under numbers 0 and 1, and readFrom and writeTo must
 * keep that same numbering.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class ByteUnit extends JceStruct
{
    static final private long serialVersionUID = 0;

    public long id = 0;

    public String value = "";

    public ByteUnit()
    {
    }

    public ByteUnit(long id)
    {
        this.id = id;
    }

    public ByteUnit(long id, String value)
    {
        this.id = id;
        this.value = value;
    }

    public void readFrom(c_2 _os)
    {
        this.id = _os.f(this.id, 0, false);
        this.value = _os.y(1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.id, 0);
        // A null value is skipped rather than written.
        if (null != this.value)
        {
            _os.m(this.value, 1);
        }
    }
}
