/*
 * Sends a uid and a list of ids, vecUgcids, under JCE tags 0 and 1. uid is always written, while
 * the list is written only when it is non-null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetTopicsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecUgcids = new ArrayList();
    public long uid = 0;
    public ArrayList<String> vecUgcids = null;

    static {
        // Gives cache_vecUgcids one empty String before any readFrom passes it to h at tag 1.
        cache_vecUgcids.add("");
    }

    public BatchGetTopicsReq() {
    }

    public BatchGetTopicsReq(long uid) {
        this.uid = uid;
    }

    public BatchGetTopicsReq(long uid, ArrayList<String> vecUgcids) {
        this.uid = uid;
        this.vecUgcids = vecUgcids;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.vecUgcids = (ArrayList) jceInputStream.h(cache_vecUgcids, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uid defaults to 0 and is written even then.
        jceOutputStream.j(this.uid, 0);
        ArrayList<String> ugcIds = this.vecUgcids;
        if (ugcIds != null) {
            jceOutputStream.n(ugcIds, 1);
        }
    }
}
