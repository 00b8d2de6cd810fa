/*
 * Wraps a list of strings, vecUgcIds, at tag 0, in the same shape as BatchGetUrlReq: a static
 * prototype, a cast on read and a null skip on write.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UgcIds extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list with one placeholder string, filled in the static block before any read uses
     * it.
     */
    public static ArrayList<String> cache_vecUgcIds;
    public ArrayList<String> vecUgcIds;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecUgcIds = arrayList;
        arrayList.add("");
    }

    public UgcIds() {
        this.vecUgcIds = null;
    }

    public UgcIds(ArrayList<String> arrayList) {
        this.vecUgcIds = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecUgcIds = (ArrayList) jceInputStream.h(cache_vecUgcIds, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> arrayList = this.vecUgcIds;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
