/*
 * Pairs a list of anchor ids with an operation type for JCE tags 0 and 1; the list is written only
 * when non-null while the type is always written.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DistributeInfoMsg extends JceStruct {
    /**
     * One placeholder entry fixes the element type as Long for decoding; shared by all instances.
     */
    public static ArrayList<Long> cache_vctAnchorId;
    public long uOptType;
    public ArrayList<Long> vctAnchorId;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctAnchorId = arrayList;
        arrayList.add(0L);
    }

    public DistributeInfoMsg() {
        this.vctAnchorId = null;
        this.uOptType = 0L;
    }

    public DistributeInfoMsg(ArrayList<Long> vctAnchorId, long uOptType) {
        this.vctAnchorId = vctAnchorId;
        this.uOptType = uOptType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAnchorId = (ArrayList) jceInputStream.read(cache_vctAnchorId, 0, false);
        // uOptType keeps its current value if tag 1 is missing.
        this.uOptType = jceInputStream.read(this.uOptType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> arrayList = this.vctAnchorId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uOptType, 1);
    }
}
