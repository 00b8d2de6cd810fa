/*
 * Carries a request to take UGC items off the shelf: a list of UGC id strings on JCE tag 0 and a
 * long type on tag 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 下架UGC请求
public class UgcOffShelveData extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Starts as null rather than an empty list, and writeTo skips tag 0 while it is null.
     */
    public ArrayList<String> vctUgcId = null; // 下架UgcId列表

    public long uOffShelveType = 0; // 下架类型

    public UgcOffShelveData() {
    }

    public UgcOffShelveData(ArrayList<String> vctUgcId) {
        this.vctUgcId = vctUgcId;
    }

    public UgcOffShelveData(ArrayList<String> vctUgcId, long uOffShelveType) {
        this.vctUgcId = vctUgcId;
        this.uOffShelveType = uOffShelveType;
    }
    /**
     * A static list holding one empty string, filled once by the static block, shared by all
     * instances and passed as the first argument when readFrom reads tag 0.
     */
    public static ArrayList<String> cache_vctUgcId = new ArrayList<String>();
    static {
        cache_vctUgcId.add("");
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctUgcId = (ArrayList<String>) _is.h(cache_vctUgcId, 0, false);
        this.uOffShelveType = _is.f(this.uOffShelveType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctUgcId) {
            _os.n(this.vctUgcId, 0);
        }
        _os.j(this.uOffShelveType, 1);
    }
}
