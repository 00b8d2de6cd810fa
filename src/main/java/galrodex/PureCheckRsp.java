/*
 * Pairs a float pure_rate under tag 0 with a nested RGB under tag 1. The read for tag 1 receives
 * the shared cache_rgb instance built in the static block, and its result is cast to RGB.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PureCheckRsp extends JceStruct {
    public static RGB cache_rgb;
    private static final long serialVersionUID = 0L;
    public float pure_rate;
    public RGB rgb;

    public PureCheckRsp() {
        this.pure_rate = 0.0F;
        this.rgb = null;
    }

    public PureCheckRsp(float pure_rate) {
        this.pure_rate = 0.0F;
        this.rgb = null;
        this.pure_rate = pure_rate;
    }

    public PureCheckRsp(float pure_rate, RGB rgb) {
        this.pure_rate = 0.0F;
        this.rgb = null;
        this.pure_rate = pure_rate;
        this.rgb = rgb;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.pure_rate = jceInputStream.d(this.pure_rate, 0, false);
        this.rgb = (RGB) jceInputStream.g(PureCheckRsp.cache_rgb, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.h(this.pure_rate, 0);
        // rgb starts null in every constructor except the two-argument one; while it is null, tag
        // 1 is left out, but pure_rate is always written.
        if (this.rgb != null) {
            jceOutputStream.k(this.rgb, 1);
        }

    }

    static {
        PureCheckRsp.cache_rgb = new RGB();
    }
}
