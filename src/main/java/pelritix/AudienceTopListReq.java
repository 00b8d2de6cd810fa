/*
 * Request naming a room at JCE tag 0, with an int isManage at tag 1 and a long uListType at tag 2,
 * read and written in that tag order.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceTopListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sRoomId = "";
    public int isManage = 0;
    public long uListType = 0L;

    public AudienceTopListReq() {

    }

    public AudienceTopListReq(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceTopListReq(String sRoomId, int isManage) {
        this.sRoomId = sRoomId;
        this.isManage = isManage;
    }

    public AudienceTopListReq(String sRoomId, int isManage, long uListType) {
        this.sRoomId = sRoomId;
        this.isManage = isManage;
        this.uListType = uListType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        // Both numeric reads pass the field's current value as the default, so an absent tag keeps
        // either 0 or the value a constructor set.
        this.isManage = jceInputStream.read(this.isManage, 1, false);
        this.uListType = jceInputStream.read(this.uListType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sRoomId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        // These primitives are written unconditionally, so the output always holds tags 1 and 2,
        // even when sRoomId is null and tag 0 is skipped.
        jceOutputStream.write(this.isManage, 1);
        jceOutputStream.write(this.uListType, 2);
    }
}
