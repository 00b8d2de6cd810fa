/*
 * Wraps the recommendation history as one list of CopUgcRecHisItem at index 0, written only when
 * non-null.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CopUgcRecHisList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<CopUgcRecHisItem> hisUgcList = null;                    // ugc推荐历史
    public static ArrayList<CopUgcRecHisItem> cache_hisUgcList = new ArrayList<CopUgcRecHisItem>();

    static {
        // The template list holds one default item; readFrom passes this list for index 0 and
        // casts the result back to a CopUgcRecHisItem list.
        CopUgcRecHisItem tmp_elem = new CopUgcRecHisItem();
        cache_hisUgcList.add(tmp_elem);
    }


    public CopUgcRecHisList() {
    }

    public CopUgcRecHisList( ArrayList<CopUgcRecHisItem> hisUgcList ) {
        this.hisUgcList = hisUgcList;
    }

    @Override
    public void readFrom( c_2 _os ) {
        this.hisUgcList = (ArrayList<CopUgcRecHisItem>) _os.h(cache_hisUgcList, 0, false);
    }

    @Override
    public void writeTo( d_2 _os ) {
        if (null != this.hisUgcList) {
            _os.n(this.hisUgcList, 0);
        }
    }

}
