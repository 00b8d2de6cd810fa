/*
 * JCE request holding a list of user ids at tag 0 and an int type at tag 1. Static templates tell
 * readValue to decode tag 0 as a list of Long. writeTo omits the list when it is null but always
 * writes the type.
 */
package renmezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBeingLikedTimesReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template list whose one Long element sets the decoded element type; changing it
     * affects every instance.
     */
    public static ArrayList<Long> cache_vctUids;
    /**
     * Set to 0 in the static block, but readFrom and writeTo never use it; the type is read with
     * the instance's own value as the default.
     */
    public static int cache_emType;
    public int emType;
    public ArrayList<Long> vctUids;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUids = arrayList;
        arrayList.add(0L);
        cache_emType = 0;
    }

    public GetBeingLikedTimesReq() {
        this.vctUids = null;
        this.emType = 0;
    }

    /**
     * Leaves the type at 0, as the no-arg constructor does.
     */
    public GetBeingLikedTimesReq(ArrayList<Long> arrayList) {
        this.emType = 0;
        this.vctUids = arrayList;
    }

    public GetBeingLikedTimesReq(ArrayList<Long> arrayList, int emType) {
        this.vctUids = arrayList;
        this.emType = emType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.readValue(cache_vctUids, 0, false);
        // Optional tag 1, so a missing type leaves emType at its current value.
        this.emType = jceInputStream.readInt(this.emType, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> arrayList = this.vctUids;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 0);
        }
        // Written even when the list was skipped, so a reader can see tag 1 without tag 0.
        jceOutputStream.writeInt(this.emType, 1);
    }
}
