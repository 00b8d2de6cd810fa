/*
 * Bundles a model id and name with a nested MixMatchParam and MixLayoutParam, so reading or
 * writing it also reads or writes those two structs under tags 2 and 3. Both nested fields start
 * null and stay unwritten until assigned.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 混麦模型
public final class MixModelDetail extends JceStruct {
    // 模型ID
    public long uMMId = 0L;

    // 模型名称
    public String strMixName = "";

    // 匹配参数
    public MixMatchParam stMatchParam = null;

    // 布局参数
    public MixLayoutParam stMixParam = null;

    public MixModelDetail() {
    }

    public MixModelDetail(long uMMId, String strMixName, MixMatchParam stMatchParam, MixLayoutParam stMixParam) {
        this.uMMId = uMMId;
        this.strMixName = strMixName;
        this.stMatchParam = stMatchParam;
        this.stMixParam = stMixParam;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uMMId = _is.f(this.uMMId, 0, false);
        this.strMixName = _is.y(1, false);
        // Each nested struct read is given a static empty instance and the result is cast to the
        // concrete type.
        this.stMatchParam = (MixMatchParam) _is.g(cache_stMatchParam, 2, false);
        this.stMixParam = (MixLayoutParam) _is.g(cache_stMixParam, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uMMId, 0);
        if (null != this.strMixName) {
            _os.m(this.strMixName, 1);
        }
        if (null != this.stMatchParam) {
            _os.k(this.stMatchParam, 2);
        }
        if (null != this.stMixParam) {
            _os.k(this.stMixParam, 3);
        }
    }

    /**
     * Created once with the no-argument constructor and shared by all reads of tag 2;
     * cache_stMixParam below plays the same part for tag 3.
     */
    public static MixMatchParam cache_stMatchParam;
    static {
        cache_stMatchParam = new MixMatchParam();
    }
    public static MixLayoutParam cache_stMixParam;
    static {
        cache_stMixParam = new MixLayoutParam();
    }
}
