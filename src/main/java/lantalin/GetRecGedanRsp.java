/*
 * Returns a long uid at tag 0 and a list of RecGedanInfo entries at tag 1. The static list holding
 * one default RecGedanInfo is passed to the reader as the element template, the same pattern
 * RalrozaHisNoticeInfo uses.
 */
package lantalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecGedanRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecGedanInfo> cache_recGedanList;
    public long uid;
    public ArrayList<RecGedanInfo> recGedanList;

    static {
        ArrayList<RecGedanInfo> arrayList = new ArrayList<>();
        cache_recGedanList = arrayList;
        arrayList.add(new RecGedanInfo());
    }

    public GetRecGedanRsp() {
        this.uid = 0L;
        this.recGedanList = null;
    }

    public GetRecGedanRsp(long uid) {
        this.uid = 0L;
        this.recGedanList = null;
        this.uid = uid;
    }

    /**
     * Unlike the other constructors, this one assigns the fields directly without resetting them
     * first. A null list is kept as is and later omitted by writeTo.
     */
    public GetRecGedanRsp(long uid, ArrayList<RecGedanInfo> recGedanList) {
        this.uid = uid;
        this.recGedanList = recGedanList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.recGedanList = (ArrayList) jceInputStream.h(cache_recGedanList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        ArrayList<RecGedanInfo> arrayList = this.recGedanList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }
}
