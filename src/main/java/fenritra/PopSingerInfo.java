/*
 * Holds one singer entry: an int singer id, an optional FilterCondition and a long order value,
 * moved over a JCE stream as fields 0, 1 and 2. The layout is the same as PlaylistSimpleInfo.
 * CacheMusicPlazaPlaylist keeps lists of these under each Integer class id.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PopSingerInfo extends JceStruct {
    /**
     * Shared by all instances and created when this class loads, which loads FilterCondition as
     * well.
     */
    public static FilterCondition cache_stFilterCondition = new FilterCondition();
    private static final long serialVersionUID = 0;
    public int iSingerId = 0;
    public FilterCondition stFilterCondition = null;
    public long uOrder = 0;

    public PopSingerInfo() {
    }

    public PopSingerInfo(int iSingerId) {
        this.iSingerId = iSingerId;
    }

    public PopSingerInfo(int iSingerId, FilterCondition stFilterCondition) {
        this.iSingerId = iSingerId;
        this.stFilterCondition = stFilterCondition;
    }

    public PopSingerInfo(int iSingerId, FilterCondition stFilterCondition, long uOrder) {
        this.iSingerId = iSingerId;
        this.stFilterCondition = stFilterCondition;
        this.uOrder = uOrder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The primitive reads receive the field's current value. The nested struct read receives
        // the shared cache_stFilterCondition, and its result replaces the field.
        this.iSingerId = jceInputStream.e(this.iSingerId, 0, false);
        this.stFilterCondition = (FilterCondition) jceInputStream.g(cache_stFilterCondition, 1, false);
        this.uOrder = jceInputStream.f(this.uOrder, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only stFilterCondition can be left out; when it is null, writeTo emits just numbers 0
        // and 2.
        jceOutputStream.i(this.iSingerId, 0);
        FilterCondition stFilterCondition = this.stFilterCondition;
        if (stFilterCondition != null) {
            jceOutputStream.k(stFilterCondition, 1);
        }
        jceOutputStream.j(this.uOrder, 2);
    }
}
