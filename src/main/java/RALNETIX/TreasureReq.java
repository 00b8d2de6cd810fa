/*
 * Holds a list of Long uids that is passed to a JCE stream under tag 0 and skipped when null.
 * readFrom decodes tag 0 with the static cache_vctUid, which is seeded with one 0L element.
 */
package RALNETIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TreasureReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUid;
    public static ArrayList<Long> cache_vctUid = new ArrayList<>();

    public TreasureReq() {
        this.vctUid = null;
    }

    public TreasureReq(ArrayList<Long> _vctUid) {
        this.vctUid = _vctUid;
    }

    @Override
    public void writeTo(d_2 _os) {
        ArrayList<Long> arr = this.vctUid;
        if (arr != null) {
            _os.n(arr, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctUid = (ArrayList) _is.h(cache_vctUid, 0, false);
    }

    static {
        // The boxed 0L is the only runtime sign that the list holds Long values.
        cache_vctUid.add(0L);
    }
}
