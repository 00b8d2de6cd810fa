/*
 * Wraps a single long, lPopularity, which writeTo writes and readFrom reads under tag 0; the
 * no-argument constructor starts it at zero.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PopularityItem extends JceStruct {
    public long lPopularity;

    public PopularityItem() {
        this.lPopularity = 0L;
    }

    public PopularityItem(long lPopularity) {
        this.lPopularity = lPopularity;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lPopularity, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lPopularity = _is.f(this.lPopularity, 0, false);
    }
}
