/*
 * Pairs a FloatingWindow struct at tag 0 with an int, iShowFlag, at tag 1. readFrom reads both in
 * tag order and passes the shared static cache_stFloatingWindow for the struct. writeTo leaves out
 * tag 0 when stFloatingWindow is null but always writes tag 1.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ixlatra.FloatingWindow;

public class GetFloatingWindowConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static FloatingWindow cache_stFloatingWindow = new FloatingWindow();
    public FloatingWindow stFloatingWindow = null;
    public int iShowFlag = 0;

    public GetFloatingWindowConfigRsp() {
    }

    public GetFloatingWindowConfigRsp(FloatingWindow floatingWindow) {
        this.stFloatingWindow = floatingWindow;
    }

    public GetFloatingWindowConfigRsp(FloatingWindow floatingWindow, int i) {
        this.stFloatingWindow = floatingWindow;
        this.iShowFlag = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stFloatingWindow = (FloatingWindow) jceInputStream.g(cache_stFloatingWindow, 0, false);
        this.iShowFlag = jceInputStream.e(this.iShowFlag, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The null check keeps a null stFloatingWindow off the stream; the int at tag 1 needs no
        // such check because a primitive cannot be null.
        if (this.stFloatingWindow != null) {
            jceOutputStream.k(this.stFloatingWindow, 0);
        }
        jceOutputStream.i(this.iShowFlag, 1);
    }
}
