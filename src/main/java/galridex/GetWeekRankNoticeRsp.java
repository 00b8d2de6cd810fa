/*
 * Response message holding a list of notice strings, vctNotice, exchanged under tag 0. readFrom
 * passes the shared static cache_vctNotice in place of the field, and writeTo writes nothing at
 * all when vctNotice is null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWeekRankNoticeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctNotice;
    public ArrayList<String> vctNotice = null;

    static {
        // Filled once at class load with one empty-string element; this list is shared by every
        // instance of the class.
        cache_vctNotice = new ArrayList<>();
        cache_vctNotice.add("");
    }

    public GetWeekRankNoticeRsp() {
    }

    public GetWeekRankNoticeRsp(ArrayList<String> vctNotice) {
        this.vctNotice = vctNotice;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctNotice = (ArrayList) jceInputStream.h(cache_vctNotice, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctNotice;
        // A null list is skipped, so an instance built with the no-argument constructor writes no
        // tag 0.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
