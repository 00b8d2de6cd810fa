/*
 * Invite request with a ugc id string at tag 0 and a list of long user ids at tag 1. Each is
 * written only when non-null and is optional on read.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcInviteReq extends JceStruct {
    /**
     * Decode template for tag 1. The static block adds one boxed 0L so the reader knows the list
     * elements are longs. No decoded ids are stored here.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public String ugcid = "";
    public ArrayList<Long> vecUid = null;

    public HcInviteReq() {
    }

    public HcInviteReq(String ugcid) {
        this.ugcid = ugcid;
    }

    public HcInviteReq(String ugcid, ArrayList<Long> vecUid) {
        this.ugcid = ugcid;
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugcid = jceInputStream.readString(0, false);
        this.vecUid = (ArrayList) jceInputStream.read(cache_vecUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.write(ugcid, 0);
        }
        ArrayList<Long> vecUid = this.vecUid;
        if (vecUid != null) {
            jceOutputStream.write(vecUid, 1);
        }
    }

    static {
        // Seeds the template once at class load, before any readFrom uses it.
        cache_vecUid.add(0L);
    }
}
