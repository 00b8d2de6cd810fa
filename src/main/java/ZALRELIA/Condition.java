/*
 * Holds one condition record of four ints and a string and moves it through JceStruct's writeTo
 * and readFrom pair. writeTo emits Marks, Cond, Oper, Value and AppType under the numbers 0 to 4,
 * and readFrom reads those same numbers back into the same fields. A field's number must therefore
 * match in both methods.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Condition extends JceStruct
{

    /**
     * All ints start at 0 and Value at the empty string, the same defaults the shorter
     * constructors give any argument they omit.
     */
    public Condition()
    {
        Marks = 0;
        Cond = 0;
        Oper = 0;
        Value = "";
        AppType = 0;
    }

    public Condition(int marks, int cond, int oper, String value, int appType)
    {
        Marks = marks;
        Cond = cond;
        Oper = oper;
        Value = value;
        AppType = appType;
    }

    public Condition(int marks, int cond, int oper, String value)
    {
        AppType = 0;
        Marks = marks;
        Cond = cond;
        Oper = oper;
        Value = value;
    }

    public Condition(int marks, int cond, int oper)
    {
        Value = "";
        AppType = 0;
        Marks = marks;
        Cond = cond;
        Oper = oper;
    }

    public Condition(int marks, int cond)
    {
        Oper = 0;
        Value = "";
        AppType = 0;
        Marks = marks;
        Cond = cond;
    }

    public Condition(int marks)
    {
        Cond = 0;
        Oper = 0;
        Value = "";
        AppType = 0;
        Marks = marks;
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(Marks, 0);
        jceoutputstream.i(Cond, 1);
        jceoutputstream.i(Oper, 2);
        jceoutputstream.m(Value, 3);
        jceoutputstream.i(AppType, 4);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        // Numbers 0 to 3 pass true and number 4 passes false as the last argument, and each int
        // read hands in the field's present value with its number.
        Marks = jceinputstream.e(Marks, 0, true);
        Cond = jceinputstream.e(Cond, 1, true);
        Oper = jceinputstream.e(Oper, 2, true);
        Value = jceinputstream.y(3, true);
        AppType = jceinputstream.e(AppType, 4, false);
    }

    public static int cache_Cond;
    public static int cache_Oper;
    public static int cache_AppType;
    private static final long serialVersionUID = 0L;
    public int Cond;
    public int Marks;
    public int Oper;
    public String Value;
    public int AppType;

}
