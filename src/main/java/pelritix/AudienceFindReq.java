/*
 * Serializable request carrying a room id, an optional list of user ids and a mask, encoded with
 * JCE tags 0, 2 and 3. readFrom and writeTo use the same tag for each field, so the two stay in
 * step; tag 1 is used by neither.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceFindReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared static template: its single 0L element tells the JCE reader that tag 2 holds a list
     * of longs.
     */
    public static ArrayList<Long> cache_vUsers = new ArrayList<>();
    public String sRoomId = "";
    public java.util.ArrayList<Long> vUsers = null;
    public long lMask = 0L;

    public AudienceFindReq() {

    }

    public AudienceFindReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceFindReq(String sRoomId, java.util.ArrayList<Long> vUsers) {
        this.sRoomId = sRoomId;
        this.vUsers = vUsers;
    }

    public AudienceFindReq(String sRoomId, java.util.ArrayList<Long> vUsers, long lMask) {
        this.sRoomId = sRoomId;
        this.vUsers = vUsers;
        this.lMask = lMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        this.vUsers = (java.util.ArrayList<Long>) jceInputStream.read(cache_vUsers, 2, false);
        // Passing the current lMask as the default keeps it unchanged when tag 3 is absent from
        // the stream.
        this.lMask = jceInputStream.read(this.lMask, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sRoomId;
        // A null field is skipped rather than written, so the receiver sees tag 0 as absent, not
        // empty.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        java.util.ArrayList<Long> arrayList = this.vUsers;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        jceOutputStream.write(this.lMask, 3);
    }

    static {
        cache_vUsers.add(0L);
    }
}
