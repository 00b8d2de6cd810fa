/*
 * Pairs a long id with a float value, written under numbers 0 and 1 and read back in the same
 * order.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class FloatUnit extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * 特征Id
     */
    public long id = 0;

    /**
     * 浮点值
     */
    public float value = 0;

    public FloatUnit()
    {
    }

    public FloatUnit(long id)
    {
        this.id = id;
    }

    public FloatUnit(long id, float value)
    {
        this.id = id;
        this.value = value;
    }

    public void readFrom(c_2 _os)
    {
        this.id = _os.f(this.id, 0, false);
        this.value = _os.d(this.value, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // Neither field is a reference, so both are written even when zero.
        _os.j(this.id, 0);
        _os.h(this.value, 1);
    }
}
