/*
 * Wraps a single long, uFlower, under number 0. writeTo always passes it, and readFrom reads it
 * back under the same number along with its current value.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CampusUgcGift extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uFlower = 0;

    public CampusUgcGift() {
    }

    public CampusUgcGift(long uFlower) {
        this.uFlower = uFlower;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uFlower, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        uFlower = _is.f(uFlower, 0, false);
    }
}
