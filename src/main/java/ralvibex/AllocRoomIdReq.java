/*
 * Request struct for room id allocation with four numeric fields at JCE tags 0 to 3: an allocation
 * type, an owner uid, a room type and a group-id check type. All four are primitives, so writeTo
 * emits every tag on each call, and readFrom falls back to the current field value for any tag
 * missing from the stream.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AllocRoomIdReq extends JceStruct {

    public static int cache_alloc_type;
    private static final long serialVersionUID = 0L;
    public int alloc_type = 0;
    public long owner_uid = 0;
    public int iRoomType = 0;
    public int iGroupIdCheckType = 0;

    public AllocRoomIdReq() {
    }

    public AllocRoomIdReq(int alloc_type) {
        this.alloc_type = alloc_type;
    }

    public AllocRoomIdReq(int alloc_type, long owner_uid) {
        this.alloc_type = alloc_type;
        this.owner_uid = owner_uid;
    }

    public AllocRoomIdReq(int alloc_type, long owner_uid, int iRoomType) {
        this.alloc_type = alloc_type;
        this.owner_uid = owner_uid;
        this.iRoomType = iRoomType;
    }

    public AllocRoomIdReq(int alloc_type, long owner_uid, int iRoomType, int iGroupIdCheckType) {
        this.alloc_type = alloc_type;
        this.owner_uid = owner_uid;
        this.iRoomType = iRoomType;
        this.iGroupIdCheckType = iGroupIdCheckType;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        // Tag 0 is decoded as an int with alloc_type's current value as its default, for instance
        // 0 on an instance made by the no-argument constructor.
        this.alloc_type = bs.read(this.alloc_type, 0, false);
        this.owner_uid = bs.read(this.owner_uid, 1, false);
        this.iRoomType = bs.read(this.iRoomType, 2, false);
        this.iGroupIdCheckType = bs.read(this.iGroupIdCheckType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.alloc_type, 0);
        os.write(this.owner_uid, 1);
        os.write(this.iRoomType, 2);
        os.write(this.iGroupIdCheckType, 3);
    }

}
