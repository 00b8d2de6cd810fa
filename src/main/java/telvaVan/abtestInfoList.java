/*
 * Wraps a list of abtestInfo records as a JceStruct under field number 0. readFrom passes the
 * static cache_vecAbtestList, seeded with one default abtestInfo, and writeTo skips a null list.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class abtestInfoList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<telvaVan.abtestInfo> cache_vecAbtestList = new ArrayList<>();
    public ArrayList<telvaVan.abtestInfo> vecAbtestList = null;

    public abtestInfoList() {
    }

    public abtestInfoList(ArrayList<telvaVan.abtestInfo> vecAbtestList) {
        this.vecAbtestList = vecAbtestList;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.vecAbtestList = (ArrayList<telvaVan.abtestInfo>) _os.h(cache_vecAbtestList, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vecAbtestList != null) {
            _os.n(this.vecAbtestList, 0);
        }
    }

    static {
        // Building this element also initializes the abtestInfo class, which seeds that class's
        // own group cache.
        cache_vecAbtestList.add(new telvaVan.abtestInfo());
    }
}
