/*
 * Holds one list of Long values at tag 0 as a JCE struct. readFrom hands the stream the shared
 * cache list, whose only element is 0L, and casts the result to a raw ArrayList. writeTo passes
 * the field, which starts null, with no null check.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class stAuthRecList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecAuthRecList = new ArrayList<>();
    public ArrayList<Long> vecAuthRecList = null;

    public stAuthRecList() {
    }

    public stAuthRecList(ArrayList<Long> vecAuthRecList) {
        this.vecAuthRecList = vecAuthRecList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecAuthRecList = (ArrayList) jceInputStream.h(cache_vecAuthRecList, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.vecAuthRecList, 0);
    }

    static {
        cache_vecAuthRecList.add(0L);
    }
}
