/*
 * JCE request with a user id at tag 0 and a list of other user ids at tag 1. The id is always
 * written. The list is written only when non-null and is decoded as a list of Long through a
 * static template.
 */
package renmezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBilateralsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template list whose one Long element makes readValue decode tag 1 as a list of Long.
     */
    public static ArrayList<Long> cache_vctUids;
    public long uUid;
    public ArrayList<Long> vctUids;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUids = arrayList;
        arrayList.add(0L);
    }

    public GetBilateralsReq() {
        this.uUid = 0L;
        this.vctUids = null;
    }

    /**
     * Only the id is set; the list stays null, so writeTo sends tag 0 alone.
     */
    public GetBilateralsReq(long uUid) {
        this.vctUids = null;
        this.uUid = uUid;
    }

    public GetBilateralsReq(long uUid, ArrayList<Long> arrayList) {
        this.uUid = uUid;
        this.vctUids = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        // Tag 1 is optional, and when it is missing the result is the shared template list rather
        // than null.
        this.vctUids = (ArrayList) jceInputStream.readValue(cache_vctUids, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 comes first and is written unconditionally, so even a default 0 id reaches the
        // stream.
        jceOutputStream.writeLong(this.uUid, 0);
        ArrayList<Long> arrayList = this.vctUids;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 1);
        }
    }
}
