/*
 * Holds one id with a float value and a long vInt, exchanged under numbers 0, 1 and 2 in the same
 * order by readFrom and writeTo.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class FeatureUnit extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * id
     */
    public long id = 0;

    /**
     * 权重
     */
    public float value = 0;

    public long vInt = 0;

    public FeatureUnit()
    {
    }

    public FeatureUnit(long id)
    {
        this.id = id;
    }

    public FeatureUnit(long id, float value)
    {
        this.id = id;
        this.value = value;
    }

    public FeatureUnit(long id, float value, long vInt)
    {
        this.id = id;
        this.value = value;
        this.vInt = vInt;
    }

    /**
     * Each read passes the field's current value along with its number and false. All three fields
     * are primitives, so writeTo writes them without null checks.
     */
    public void readFrom(c_2 _os)
    {
        this.id = _os.f(this.id, 0, false);
        this.value = _os.d(this.value, 1, false);
        this.vInt = _os.f(this.vInt, 2, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        _os.j(this.id, 0);
        _os.h(this.value, 1);
        _os.j(this.vInt, 2);
    }
}
