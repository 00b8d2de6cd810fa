/*
 * Wraps one list of Long values at field number 0. readFrom fills it using the static placeholder
 * cache_vecUid, and writeTo emits it only when the list is non-null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PopularNewUser extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    public ArrayList<Long> vecUid = null;

    static {
        // The placeholder list holds one element, 0L, matching the declared Long type.
        cache_vecUid.add(0L);
    }

    public PopularNewUser() {
    }

    public PopularNewUser(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vecUid = (ArrayList) jceInputStream.h(cache_vecUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> vecUid = this.vecUid;
        if (vecUid != null) {
            jceOutputStream.n(vecUid, 0);
        }
    }
}
