/*
 * A request struct holding a list of QAVUserID entries under tag 0. writeTo leaves the list out
 * when it is null, and readFrom replaces arrList with what the stream yields for tag 0.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Im2IdReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<QAVUserID> arrList = null;
    /**
     * Built once in the static block with a single default QAVUserID, and passed to the stream
     * when arrList is read.
     */
    public static ArrayList<QAVUserID> cache_arrList;

    static {
        cache_arrList = new ArrayList<QAVUserID>();
        QAVUserID qavUserID = new QAVUserID();
        cache_arrList.add(qavUserID);

    }

    public Im2IdReq() {
    }

    public Im2IdReq(ArrayList<QAVUserID> arrList) {
        this.arrList = arrList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        arrList = (ArrayList<QAVUserID>) jceInputStream.h(cache_arrList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (arrList != null) {
            jceOutputStream.n(arrList, 0);
        }
    }
}
