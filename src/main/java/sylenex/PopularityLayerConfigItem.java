/*
 * Holds an integer layer, a float scale and an integer start count, and is the value type of
 * PopularityLayerConfig's map. writeTo emits the three fields under tags 0, 1 and 2 in that order,
 * and readFrom reads the same tags, so any reordering must change both methods together.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PopularityLayerConfigItem extends JceStruct {
    public int iLayer;
    public float fScale;
    public int iStartNum;

    public PopularityLayerConfigItem() {
        this.iLayer = 0;
        this.fScale = 0.0f;
        this.iStartNum = 0;
    }

    public PopularityLayerConfigItem(int iLayer, float fScale, int iStartNum) {
        this.iLayer = iLayer;
        this.fScale = fScale;
        this.iStartNum = iStartNum;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iLayer, 0);
        _os.h(this.fScale, 1);
        _os.i(this.iStartNum, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iLayer = _is.e(this.iLayer, 0, false);
        this.fScale = _is.d(this.fScale, 1, false);
        this.iStartNum = _is.e(this.iStartNum, 2, false);
    }
}
