/*
 * Wraps a single list of AudienceInfo at JCE tag 0, optional on read and omitted on write when it
 * is null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRoomAudienceList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default AudienceInfo purely as the element-type template for decoding tag 0.
     * Because it is static, it is shared across all instances and threads.
     */
    public static ArrayList<AudienceInfo> cache_vUsers = new ArrayList<>();
    public java.util.ArrayList<AudienceInfo> vUsers = null;

    public CmemRoomAudienceList() {

    }

    public CmemRoomAudienceList(java.util.ArrayList<AudienceInfo> vUsers) {
        this.vUsers = vUsers;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vUsers = (java.util.ArrayList<AudienceInfo>) jceInputStream.read(cache_vUsers, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<AudienceInfo> arrayList = this.vUsers;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vUsers.add(new AudienceInfo());
    }
}
