/*
 * Holds a keyed entry made of an int Marks, a Key string, a Value string and an optional templ
 * string, and serializes it as a JceStruct under the numbers 0 to 3. The constructors take a
 * prefix of those fields and default the rest to empty strings.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Element extends JceStruct
{

    public Element()
    {
        Marks = 0;
        Key = "";
        Value = "";
        templ = "";
    }

    public Element(int marks, String key, String value, String templ)
    {
        Marks = marks;
        Key = key;
        Value = value;
        this.templ = templ;
    }

    public Element(int marks, String key, String value)
    {
        templ = "";
        Marks = marks;
        Key = key;
        Value = value;
    }

    public Element(int marks, String key)
    {
        Value = "";
        templ = "";
        Marks = marks;
        Key = key;
    }

    public Element(int marks)
    {
        Key = "";
        Value = "";
        templ = "";
        Marks = marks;
    }

    /**
     * Key and Value are written whatever they hold, but templ is written only when non-null, so
     * number 3 can be absent from the output.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(Marks, 0);
        jceoutputstream.m(Key, 1);
        jceoutputstream.m(Value, 2);
        if(templ != null)
            jceoutputstream.m(templ, 3);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        // Numbers 0 to 2 pass true and number 3 passes false, which lines up with the fields
        // writeTo always emits.
        Marks = jceinputstream.e(Marks, 0, true);
        Key = jceinputstream.y(1, true);
        Value = jceinputstream.y(2, true);
        templ = jceinputstream.y(3, false);
    }

    private static final long serialVersionUID = 0L;
    public int Marks;
    public String Key;
    public String Value;
    public String templ;

}
