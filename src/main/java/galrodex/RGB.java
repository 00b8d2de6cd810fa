/*
 * Stores three int channels r, g and b under tags 0, 1 and 2; the code places no 0 to 255 limit on
 * them.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RGB extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int r;
    public int g;
    public int b;


    public RGB() {
        this.r = 0;
        this.g = 0;
        this.b = 0;
    }

    /**
     * Fields not given an argument are set to 0 directly, so RGB(200) yields r 200, g 0, b 0.
     */
    public RGB(int r) {
        this.g = 0;
        this.b = 0;
        this.r = r;
    }

    public RGB(int r, int g) {
        this.b = 0;
        this.r = r;
        this.g = g;
    }

    public RGB(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.r = jceInputStream.e(this.r, 0, false);
        this.g = jceInputStream.e(this.g, 1, false);
        this.b = jceInputStream.e(this.b, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.r, 0);
        jceOutputStream.i(this.g, 1);
        jceOutputStream.i(this.b, 2);
    }

}
