/*
 * Wraps a single long, uCountry, as a JceStruct. writeTo always writes it under tag 0, and
 * readFrom reads tag 0, passing the current value in and storing the result.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TopRankPassback
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCountry = 0L;

    public TopRankPassback() {
    }

    public TopRankPassback(long uCountry) {
        this.uCountry = uCountry;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uCountry, 0);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uCountry = jceInputStream.f(this.uCountry, 0, false);
    }
}
