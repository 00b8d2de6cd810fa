/*
 * Request holding one optional list of user ids at JCE tag 0. writeTo omits the list when it is
 * null, and readFrom decodes it using the single 0L entry in cache_vctUid as the element-type
 * template.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceGetActionInRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctUid = new ArrayList<>();
    public java.util.ArrayList<Long> vctUid = null;

    public AudienceGetActionInRoomReq() {

    }

    public AudienceGetActionInRoomReq(java.util.ArrayList<Long> vctUid) {
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, so a stream without it does not throw here.
        this.vctUid = (java.util.ArrayList<Long>) jceInputStream.read(cache_vctUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<Long> arrayList = this.vctUid;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vctUid.add(0L);
    }
}
