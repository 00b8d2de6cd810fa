/*
 * Holds a long position and an integer list. writeTo writes them under tags 0 and 1 and skips the
 * list when it is null; readFrom reads them back under the same tags.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PopularityCycleInfo extends JceStruct {
    public long uPos;
    public ArrayList<Integer> vctCycle;

    public static ArrayList<Integer> cache_vctCycle = new ArrayList<>();

    public PopularityCycleInfo() {
        this.uPos = 0L;
        this.vctCycle = null;
    }

    public PopularityCycleInfo(long uPos, ArrayList<Integer> vctCycle) {
        this.uPos = uPos;
        this.vctCycle = vctCycle;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uPos, 0);
        if (null != this.vctCycle) {
            _os.n(this.vctCycle, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uPos = _is.f(this.uPos, 0, false);
        this.vctCycle = (ArrayList<Integer>) _is.h(cache_vctCycle, 1, false);
    }

    static {
        // Seeds the shared cache list with one zero at class load; readFrom passes this list to
        // the reader for tag 1.
        cache_vctCycle.add(0);
    }
}
