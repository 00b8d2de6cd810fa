/*
 * Reply to an add-topic request: a common CommRsp at tag 0, then a list of per-item CommRsp
 * results at tag 1 and a list of string IDs at tag 2. Only stCommRsp is passed unconditionally;
 * the two lists are skipped when null and read back with the flag false.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AddTopicRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommRsp cache_stCommRsp = new CommRsp();
    /**
     * Both cache lists are built in the static block, each holding one element (a new CommRsp, and
     * an empty string), so readFrom has an element of the right type for tags 1 and 2.
     */
    public static ArrayList<CommRsp> cache_vecRsp = new ArrayList<>();
    public static ArrayList<String> cache_vecSuccID;
    public CommRsp stCommRsp = null;
    public ArrayList<CommRsp> vecRsp = null;
    public ArrayList<String> vecSuccID = null;

    static {
        cache_vecRsp.add(new CommRsp());
        cache_vecSuccID = new ArrayList<>();
        cache_vecSuccID.add("");
    }

    public AddTopicRsp() {
    }

    public AddTopicRsp(CommRsp stCommRsp) {
        this.stCommRsp = stCommRsp;
    }

    public AddTopicRsp(CommRsp stCommRsp, ArrayList<CommRsp> vecRsp) {
        this.stCommRsp = stCommRsp;
        this.vecRsp = vecRsp;
    }

    public AddTopicRsp(CommRsp stCommRsp, ArrayList<CommRsp> vecRsp, ArrayList<String> vecSuccID) {
        this.stCommRsp = stCommRsp;
        this.vecRsp = vecRsp;
        this.vecSuccID = vecSuccID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommRsp, 0);
        // The field is copied to a local before the null test, so the value that is checked is the
        // value that is passed.
        ArrayList<CommRsp> vecRsp = this.vecRsp;
        if (vecRsp != null) {
            _os.n(vecRsp, 1);
        }
        ArrayList<String> vecSuccID = this.vecSuccID;
        if (vecSuccID != null) {
            _os.n(vecSuccID, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommRsp = (CommRsp) _is.g(cache_stCommRsp, 0, true);
        // Casting to ArrayList relies on cache_vecRsp holding CommRsp elements.
        this.vecRsp = (ArrayList) _is.h(cache_vecRsp, 1, false);
        this.vecSuccID = (ArrayList) _is.h(cache_vecSuccID, 2, false);
    }
}
