/*
 * Request of four JCE fields: longs at tags 0, 1 and 3, and a list of long IDs at tag 2. writeTo
 * emits them in ascending tag order and readFrom matches each one by its number, so a tag change
 * must be made in both methods.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSignUpInfoReq extends JceStruct {
    /**
     * Template list holding one 0L, so the decoder knows tag 2 holds longs; being static, it is
     * shared by all instances.
     */
    public static ArrayList<Long> cache_vctAnchorId;
    public long lOptUid;
    public long uOptAppId;
    public long uToAppId;
    public ArrayList<Long> vctAnchorId;

    public GetSignUpInfoReq() {
        this.lOptUid = 0L;
        this.uOptAppId = 0L;
        this.vctAnchorId = null;
        this.uToAppId = 0L;
    }

    public GetSignUpInfoReq(long lOptUid, long uOptAppId, ArrayList<Long> vctAnchorId, long uToAppId) {
        this.lOptUid = lOptUid;
        this.uOptAppId = uOptAppId;
        this.vctAnchorId = vctAnchorId;
        this.uToAppId = uToAppId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value, which the JCE reader returns when the
        // tag is missing.
        this.lOptUid = jceInputStream.read(this.lOptUid, 0, false);
        this.uOptAppId = jceInputStream.read(this.uOptAppId, 1, false);
        this.vctAnchorId = (ArrayList) jceInputStream.read(cache_vctAnchorId, 2, false);
        this.uToAppId = jceInputStream.read(this.uToAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lOptUid, 0);
        jceOutputStream.write(this.uOptAppId, 1);
        ArrayList<Long> arrayList = this.vctAnchorId;
        // A null list is skipped, so the stream then carries only tags 0, 1 and 3.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        jceOutputStream.write(this.uToAppId, 3);
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctAnchorId = arrayList;
        arrayList.add(0L);
    }
}
