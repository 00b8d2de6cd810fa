/*
 * Uses the same layout as Im2IdRsp: an int result under tag 0 that is always written, and a
 * QAVUserID list under tag 1 that is written only when it is not null.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Im2TinyIdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int result = 0;
    public ArrayList<QAVUserID> List = null;
    /**
     * One shared static list, given a single default QAVUserID in the static block. It is passed
     * to the stream when List is read.
     */
    public static ArrayList<QAVUserID> cache_List = new ArrayList<QAVUserID>();

    static {
        QAVUserID qavUserID = new QAVUserID();
        cache_List.add(qavUserID);

    }

    public Im2TinyIdRsp() {
    }

    public Im2TinyIdRsp(int result) {
        this.result = result;
    }

    public Im2TinyIdRsp(int result, ArrayList<QAVUserID> list) {
        this.result = result;
        this.List = list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.result = jceInputStream.e(result, 0, false);
        this.List = (ArrayList<QAVUserID>) jceInputStream.h(cache_List, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.i(this.result, 0);
        if (List != null) {
            jceOutputStream.n(List, 1);
        }

    }
}
