/*
 * Pairs a key string with a list of struItemDetail entries and an extension string as a JceStruct.
 * writeTo passes them to the d_2 stream under numbers 0, 1 and 2, skipping the list and the
 * extension when they are null. readFrom requests the same numbers from c_2 and overwrites all
 * three fields.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class struStringCountCache extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strKey = "";
    public ArrayList<struItemDetail> vecItem = null;
    /**
     * 扩展信息
     */
    public String strBuffEx = "";

    public struStringCountCache() {
    }

    public struStringCountCache(String strKey) {
        this.strKey = strKey;
    }

    public struStringCountCache(String strKey, ArrayList<struItemDetail> vecItem) {
        this.strKey = strKey;
        this.vecItem = vecItem;
    }

    public struStringCountCache(String strKey, ArrayList<struItemDetail> vecItem, String strBuffEx) {
        this.strKey = strKey;
        this.vecItem = vecItem;
        this.strBuffEx = strBuffEx;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.strKey, 0);
        if (null != this.vecItem) {
            _os.n(vecItem, 1);
        }
        if (null != this.strBuffEx) {
            _os.m(this.strBuffEx, 2);
        }
    }

    /**
     * Built once in the static block with one default struItemDetail and handed to every readFrom
     * call. The result of that call is cast back to a list.
     */
    public static ArrayList<struItemDetail> cache_vecItem;

    static {
        cache_vecItem = new ArrayList<struItemDetail>();
        struItemDetail tmp_item = new struItemDetail();
        cache_vecItem.add(tmp_item);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, true);
        this.vecItem = (ArrayList<struItemDetail>) _is.h(cache_vecItem, 1, false);
        this.strBuffEx = _is.y(2, false);
    }
}
