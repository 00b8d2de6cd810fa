/*
 * Response holding a long, a list of CopUgcInfo records and an int, numbered 0, 1 and 2 in both
 * readFrom and writeTo. The list is null until set or read; writeTo skips it when null but always
 * passes the two numbers around it.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCopUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<CopUgcInfo> cache_recUgcList;
    public int rNum;
    public ArrayList<CopUgcInfo> recUgcList;
    public long uid;

    static {
        // Built once with one default CopUgcInfo as its sole element, shared by all instances and
        // passed to every readFrom for number 1.
        ArrayList<CopUgcInfo> arrayList = new ArrayList<>();
        cache_recUgcList = arrayList;
        arrayList.add(new CopUgcInfo());
    }

    public GetCopUgcRsp() {
        this.uid = 0;
        this.recUgcList = null;
        this.rNum = 0;
    }

    public GetCopUgcRsp(long uid) {
        this.recUgcList = null;
        this.rNum = 0;
        this.uid = uid;
    }

    public GetCopUgcRsp(long uid, ArrayList<CopUgcInfo> recUgcList) {
        this.rNum = 0;
        this.uid = uid;
        this.recUgcList = recUgcList;
    }

    public GetCopUgcRsp(long uid, ArrayList<CopUgcInfo> recUgcList, int rNum) {
        this.uid = uid;
        this.recUgcList = recUgcList;
        this.rNum = rNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.recUgcList = (ArrayList) jceInputStream.h(cache_recUgcList, 1, false);
        this.rNum = jceInputStream.e(this.rNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        ArrayList<CopUgcInfo> arrayList = this.recUgcList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        jceOutputStream.i(this.rNum, 2);
    }
}
