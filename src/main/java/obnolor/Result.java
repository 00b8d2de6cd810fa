/*
 * Holds a KeySet, a long total and a list of ErrorCode entries under tags 0, 1 and 2 of a
 * JceStruct stream. Only ks is read with the flag true, while total and errors use false. writeTo
 * checks only errors for null.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Result extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static KeySet cache_ks = new KeySet();
    public static ArrayList<ErrorCode> cache_errors = new ArrayList<>();

    public KeySet ks;
    public long total;
    public ArrayList<ErrorCode> errors;

    public Result() {
        this.ks = null;
        this.total = 0L;
        this.errors = null;
    }

    public Result(KeySet ks) {
        this.total = 0L;
        this.errors = null;
        this.ks = ks;
    }

    public Result(KeySet ks, long total) {
        this.errors = null;
        this.ks = ks;
        this.total = total;
    }

    public Result(KeySet ks, long total, ArrayList<ErrorCode> errors) {
        this.ks = ks;
        this.total = total;
        this.errors = errors;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ks = (KeySet) jceInputStream.g(cache_ks, 0, true);
        this.total = jceInputStream.f(this.total, 1, false);
        this.errors = (ArrayList<ErrorCode>) jceInputStream.h(cache_errors, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // ks is written without a null check, while the no-argument constructor leaves it null.
        jceOutputStream.k(this.ks, 0);
        jceOutputStream.j(this.total, 1);
        if (this.errors != null) {
            jceOutputStream.n(this.errors, 2);
        }
    }

    static {
        // Seeds the shared template list with one ErrorCode when the class loads.
        cache_errors.add(new ErrorCode());
    }
}
