/*
 * Wraps a list of percentItem entries as a JceStruct under field number 0. readFrom passes
 * cache_vecPercent, which the static block seeds with one default percentItem, and casts the
 * result. writeTo makes no call when the list is null.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class etcdPercentInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<telvaVan.percentItem> cache_vecPercent = new ArrayList<>();
    public ArrayList<telvaVan.percentItem> vecPercent = null;

    public etcdPercentInfo() {
    }

    public etcdPercentInfo(ArrayList<telvaVan.percentItem> vecPercent) {
        this.vecPercent = vecPercent;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.vecPercent = (ArrayList<telvaVan.percentItem>) _os.h(cache_vecPercent, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vecPercent != null) {
            _os.n(this.vecPercent, 0);
        }
    }

    static {
        cache_vecPercent.add(new telvaVan.percentItem());
    }
}
