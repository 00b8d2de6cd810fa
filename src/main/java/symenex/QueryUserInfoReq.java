/*
 * Asks for information on a list of users under a platform value, as a JCE struct with the
 * platform at tag 0 and a list of 64-bit user ids at tag 1.
 */
package symenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryUserInfoReq extends JceStruct {
    // Template list whose single element tells the decoder the element type.
    public static ArrayList<Long> cache_vctUserId;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public QueryUserInfoReq() {
        this.uPlat = 0L;
        this.vctUserId = null;
    }

    public QueryUserInfoReq(long uPlat, ArrayList<Long> vctUserId) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        // The decoded list replaces the field and is cast to a raw ArrayList.
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        // A null list, which is the default, leaves tag 1 out, while an empty list is still
        // written.
        if (this.vctUserId != null) {
            jceOutputStream.write(this.vctUserId, 1);
        }
    }

    static {
        cache_vctUserId = new ArrayList<>();
        cache_vctUserId.add(0L);
    }
}
