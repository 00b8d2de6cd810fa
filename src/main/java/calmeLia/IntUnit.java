/*
 * Holds a long id and a long value, written under numbers 0 and 1 and read back in that order,
 * with each read handed the field's current value.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class IntUnit extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * id
     */
    public long id = 0;

    /**
     * value
     */
    public long value = 0;

    public IntUnit()
    {
    }

    public IntUnit(long id)
    {
        this.id = id;
    }

    public IntUnit(long id, long value)
    {
        this.id = id;
        this.value = value;
    }

    public void readFrom(c_2 _os)
    {
        this.id = _os.f(this.id, 0, false);
        this.value = _os.f(this.value, 1, false);
    }

    /**
     * Both fields are primitives, so writeTo has no null checks.
     */
    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.id, 0);
        _os.j(this.value, 1);
    }
}
