/*
 * Carries a timestamp, a total and a list of strings as JCE tags 0, 1 and 2. readFrom reads the
 * same tags in the same order and uses cache_vecRecUgc as the sample for the list.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemRecMvRec extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vecRecUgc;
    public long timestamp = 0;
    public long total = 0;
    public ArrayList<String> vecRecUgc = null;

    public CmemRecMvRec() {
    }

    public CmemRecMvRec(long timestamp) {
        this.timestamp = timestamp;
    }

    public CmemRecMvRec(long timestamp, long total) {
        this.timestamp = timestamp;
        this.total = total;
    }

    public CmemRecMvRec(long timestamp, long total, ArrayList<String> vecRecUgc) {
        this.timestamp = timestamp;
        this.total = total;
        this.vecRecUgc = vecRecUgc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timestamp, 0);
        jceOutputStream.j(this.total, 1);
        ArrayList<String> vecRecUgc = this.vecRecUgc;
        // A null list is skipped, so a record built with the no-argument constructor writes only
        // tags 0 and 1.
        if (vecRecUgc != null) {
            jceOutputStream.n(vecRecUgc, 2);
        }
    }

    static {
        ArrayList<String> list = new ArrayList<>();
        cache_vecRecUgc = list;
        // One empty-string element keeps the static sample from being empty, because an
        // ArrayList<String> has no element type at run time.
        list.add("");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.timestamp = jceInputStream.f(this.timestamp, 0, false);
        this.total = jceInputStream.f(this.total, 1, false);
        this.vecRecUgc = (ArrayList) jceInputStream.h(cache_vecRecUgc, 2, false);
    }
}
