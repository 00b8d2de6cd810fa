/*
 * Wraps a list of moduleItem entries as a JceStruct under field number 0. readFrom passes
 * cache_vecModule, which the static block seeds with one default moduleItem, and casts the result.
 * writeTo makes no call when the list is null.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class etcdModuleInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<telvaVan.moduleItem> cache_vecModule = new ArrayList<>();
    public ArrayList<telvaVan.moduleItem> vecModule = null;

    public etcdModuleInfo() {
    }

    public etcdModuleInfo(ArrayList<telvaVan.moduleItem> vecModule) {
        this.vecModule = vecModule;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.vecModule = (ArrayList<telvaVan.moduleItem>) _os.h(cache_vecModule, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vecModule != null) {
            _os.n(this.vecModule, 0);
        }
    }

    static {
        cache_vecModule.add(new moduleItem());
    }
}
