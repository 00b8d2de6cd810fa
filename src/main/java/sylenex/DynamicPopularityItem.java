/*
 * Wraps one long, lAddPopularity, which is written and read under tag 0; it is the value type of
 * the map in DynamicPopularityDO, whose cache map holds one default-built instance.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DynamicPopularityItem extends JceStruct {
    public long lAddPopularity;

    public DynamicPopularityItem() {
        this.lAddPopularity = 0L;
    }

    public DynamicPopularityItem(long lAddPopularity) {
        this.lAddPopularity = lAddPopularity;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAddPopularity, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lAddPopularity = _is.f(this.lAddPopularity, 0, false);
    }
}
