/*
 * Carries a user id, a list of CopUgcInfo items and a count under tags 0, 1 and 2, with writeTo
 * and readFrom as the paired encode and decode steps.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCopUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0;
    public java.util.ArrayList<CopUgcInfo> recUgcList = null;
    public int rNum = 0;

    public GetCopUgcRsp() {
    }

    public GetCopUgcRsp(long uid) {
        this.uid = uid;
    }

    public GetCopUgcRsp(long uid, java.util.ArrayList<CopUgcInfo> recUgcList) {
        this.uid = uid;
        this.recUgcList = recUgcList;
    }

    public GetCopUgcRsp(long uid, java.util.ArrayList<CopUgcInfo> recUgcList, int rNum) {
        this.uid = uid;
        this.recUgcList = recUgcList;
        this.rNum = rNum;
    }

    //进行默认值序列化
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uid, 0);
        // A null recUgcList, the initial value, is skipped, so tag 1 is absent from the output
        // instead of being written empty.
        if (null != this.recUgcList) {
            _os.n(this.recUgcList, 1);
        }
        _os.i(this.rNum, 2);
    }

    //进行默认值反序列化
    public static java.util.ArrayList<CopUgcInfo> cache_recUgcList = new java.util.ArrayList<>();

    static {
        // The static cache list is shared by every instance and every readFrom call. It gets one
        // default CopUgcInfo element once, at class load, before it is handed to the stream at tag
        // 1.
        cache_recUgcList.add(new CopUgcInfo());
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uid = inputStream.f(this.uid, 0, false);
        this.recUgcList = (java.util.ArrayList<CopUgcInfo>) inputStream.h(cache_recUgcList, 1, false);
        this.rNum = inputStream.e(this.rNum, 2, false);
    }

}
