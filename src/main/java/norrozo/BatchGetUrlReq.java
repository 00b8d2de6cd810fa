/*
 * Request wrapping one list of strings, vctPriviNixMid, carried at tag 0 as a JceStruct.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchGetUrlReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype list, built once in the static block with a single placeholder string, that
     * readFrom hands to the reader. It is public and static, so a change to it reaches every
     * instance's reads.
     */
    public static ArrayList<String> cache_vctPriviNixMid;
    public ArrayList<String> vctPriviNixMid;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctPriviNixMid = arrayList;
        arrayList.add("");
    }

    public BatchGetUrlReq() {
        this.vctPriviNixMid = null;
    }

    public BatchGetUrlReq(ArrayList<String> arrayList) {
        this.vctPriviNixMid = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctPriviNixMid = (ArrayList) jceInputStream.h(cache_vctPriviNixMid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> arrayList = this.vctPriviNixMid;
        // A null list writes nothing for tag 0.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
