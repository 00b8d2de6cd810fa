/*
 * Bundles a status int with a filter list and a beauty list as JCE tags 0, 1 and 2; both lists
 * decode through static prototypes filled in the static block at the end.
 */
package lorroza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class RoomFilterList extends JceStruct {
    public int iStatus;

    /**
     * 滤镜表单
     */
    public static ArrayList<FilterConf> cache_vctFilters = new ArrayList<>();
    public ArrayList<FilterConf> vctFilters;

    /**
     * 美颜表单
     */
    public static ArrayList<BeautyConf> cache_vctBeauty = new ArrayList<>();
    public ArrayList<BeautyConf> vctBeauty;

    public RoomFilterList() {
        iStatus = 0;
        vctFilters = null;
        vctBeauty = null;
    }

    public RoomFilterList(int iStatus, ArrayList<FilterConf> vctFilters, ArrayList<BeautyConf> vctBeauty) {
        this.iStatus = iStatus;
        this.vctFilters = vctFilters;
        this.vctBeauty = vctBeauty;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iStatus = _is.read(this.iStatus, 0, false);
        // The cast is unchecked; the element type comes from the FilterConf prototype in
        // cache_vctFilters.
        this.vctFilters = (ArrayList<FilterConf>) _is.read(cache_vctFilters, 1, false);
        this.vctBeauty = (ArrayList<BeautyConf>) _is.read(cache_vctBeauty, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // iStatus is always written, even at 0; null lists are left out of the stream.
        _os.write(this.iStatus, 0);
        if (null != this.vctFilters) {
            _os.write(this.vctFilters, 1);
        }
        if (null != this.vctBeauty) {
            _os.write(this.vctBeauty, 2);
        }
    }

    static {
        // Each prototype holds one default-constructed element for the JCE reader to take the
        // element type from.
        cache_vctFilters.add(new FilterConf());
        cache_vctBeauty.add(new BeautyConf());
    }
}
