/*
 * Wraps a list of PopularityOperateToolConfigItem entries under tag 0. writeTo skips the list when
 * it is null. readFrom passes the shared static cache list to the reader; the static block fills
 * that list once at class load with a single default-built item.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PopularityOperateToolConfig extends JceStruct {
    public ArrayList<PopularityOperateToolConfigItem> vecItem;

    public static ArrayList<PopularityOperateToolConfigItem> cache_vecItem = new ArrayList<>();

    public PopularityOperateToolConfig() {
        this.vecItem = null;
    }

    public PopularityOperateToolConfig(ArrayList<PopularityOperateToolConfigItem> vecItem) {
        this.vecItem = vecItem;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.vecItem) {
            _os.n(this.vecItem, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vecItem = (ArrayList<PopularityOperateToolConfigItem>) _is.h(cache_vecItem, 0, false);
    }

    static {
        cache_vecItem.add(new PopularityOperateToolConfigItem());
    }
}
