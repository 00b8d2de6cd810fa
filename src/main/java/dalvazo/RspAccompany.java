/*
 * Holds the reply to an accompaniment lookup: an int result, an error message and a list of
 * AccompanyItem structs under tags 0, 1 and 2. readFrom passes false for every tag, and writeTo
 * always writes result but writes errmsg and the list only when they are non-null. For example,
 * new RspAccompany(0) sets errmsg to "" and leaves the list null, so it writes tags 0 and 1 only.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspAccompany extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances; its only element is the default AccompanyItem added in
     * the static block, and readFrom passes it in for tag 2.
     */
    public static ArrayList<AccompanyItem> cache_vctAccompanyItem = new ArrayList<>();
    public int result;
    public String errmsg;
    public ArrayList<AccompanyItem> vctAccompanyItem;

    public RspAccompany() {
        this.result = 0;
        this.errmsg = "";
        this.vctAccompanyItem = null;
    }

    public RspAccompany(int result) {
        this.errmsg = "";
        this.vctAccompanyItem = null;
        this.result = result;
    }

    public RspAccompany(int result, String errmsg) {
        this.vctAccompanyItem = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspAccompany(int result, String errmsg, ArrayList<AccompanyItem> vctAccompanyItem) {
        this.result = result;
        this.errmsg = errmsg;
        this.vctAccompanyItem = vctAccompanyItem;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.result = _os.e(this.result, 0, false);
        this.errmsg = _os.y(1, false);
        this.vctAccompanyItem = (ArrayList) _os.h(cache_vctAccompanyItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.result, 0);
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

        if (this.vctAccompanyItem != null) {
            _os.n(this.vctAccompanyItem, 2);
        }

    }

    static {
        cache_vctAccompanyItem.add(new AccompanyItem());
    }
}
