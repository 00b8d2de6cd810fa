/*
 * A JceStruct record of three ints and a string, with readFrom filling the fields from a c_2
 * object and writeTo passing them to a d_2 object. Each field is paired with the same number, 0 to
 * 3, in both methods, so the two lists have to stay in step.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Condition extends JceStruct {
    public static int cache_Cond;
    public static int cache_Oper;
    private static final long serialVersionUID = 0L;
    public int Marks;
    public int Cond;
    public int Oper;
    public String Value;

    /**
     * Every read passes true as its last argument, and each int read passes the field's current
     * value first; Value's read passes only its number and the flag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        Marks = jceInputStream.e(this.Marks, 0, true);
        Cond = jceInputStream.e(this.Cond, 1, true);
        Oper = jceInputStream.e(this.Oper, 2, true);
        Value = jceInputStream.y(3, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.Marks, 0);
        jceOutputStream.i(this.Cond, 1);
        jceOutputStream.i(this.Oper, 2);
        jceOutputStream.m(this.Value, 3);
    }

    /**
     * The shorter constructors below fill the fields they do not take with the same defaults used
     * here: 0 for the ints and the empty string for Value.
     */
    public Condition() {
        this.Marks = 0;
        this.Cond = 0;
        this.Oper = 0;
        this.Value = "";
    }

    public Condition(int marks) {
        this.Cond = 0;
        this.Oper = 0;
        this.Value = "";
        this.Marks = marks;
    }

    public Condition(int marks, int cond) {
        this.Oper = 0;
        this.Value = "";
        this.Marks = marks;
        this.Cond = cond;
    }

    public Condition(int marks, int cond, int oper) {
        this.Value = "";
        this.Marks = marks;
        this.Cond = cond;
        this.Oper = oper;
    }

    /**
     * Arguments follow the field numbers 0 to 3 in order, so marks goes with 0 and value with 3.
     */
    public Condition(int marks, int cond, int oper, String value) {
        this.Marks = marks;
        this.Cond = cond;
        this.Oper = oper;
        this.Value = value;
    }
}
