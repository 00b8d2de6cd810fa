/*
 * Encodes a room audience list request: a room id and a pass-back string at tags 0 and 1, three
 * ints at tags 2, 3 and 6, and a long at tag 7. The constructors add one field each, in
 * declaration order. readFrom and writeTo use the same tag numbers in ascending order. The two
 * strings are skipped on output when they are null, and the numbers are always written.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRoomAudienceListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strPassback = "";
    public int iNum = 0;
    public int isManage = 0;
    public int iIsInviteList = 0;
    public long uListType = 0L;

    public GetRoomAudienceListReq() {

    }

    public GetRoomAudienceListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetRoomAudienceListReq(String strRoomId, String strPassback) {
        this.strRoomId = strRoomId;
        this.strPassback = strPassback;
    }

    public GetRoomAudienceListReq(String strRoomId, String strPassback, int iNum) {
        this.strRoomId = strRoomId;
        this.strPassback = strPassback;
        this.iNum = iNum;
    }

    public GetRoomAudienceListReq(String strRoomId, String strPassback, int iNum, int isManage) {
        this.strRoomId = strRoomId;
        this.strPassback = strPassback;
        this.iNum = iNum;
        this.isManage = isManage;
    }

    public GetRoomAudienceListReq(String strRoomId, String strPassback, int iNum, int isManage, int iIsInviteList) {
        this.strRoomId = strRoomId;
        this.strPassback = strPassback;
        this.iNum = iNum;
        this.isManage = isManage;
        this.iIsInviteList = iIsInviteList;
    }

    /**
     * For example, ("r1", "pb", 50, 1, 0, 2L) gives a struct whose writeTo emits tags 0, 1, 2, 3,
     * 6 and 7 with those values in that order.
     */
    public GetRoomAudienceListReq(String strRoomId, String strPassback, int iNum, int isManage, int iIsInviteList,
                                  long uListType) {
        this.strRoomId = strRoomId;
        this.strPassback = strPassback;
        this.iNum = iNum;
        this.isManage = isManage;
        this.iIsInviteList = iIsInviteList;
        this.uListType = uListType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strPassback = jceInputStream.readString(1, false);
        this.iNum = jceInputStream.read(this.iNum, 2, false);
        this.isManage = jceInputStream.read(this.isManage, 3, false);
        // This struct uses no tag 4 or 5, so iIsInviteList sits at tag 6. The number must match
        // the layout the peer expects, not the field's position in the class.
        this.iIsInviteList = jceInputStream.read(this.iIsInviteList, 6, false);
        this.uListType = jceInputStream.read(this.uListType, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 1);
        }
        jceOutputStream.write(this.iNum, 2);
        jceOutputStream.write(this.isManage, 3);
        // The writes stay in ascending tag order to match readFrom, which reads tag 3 before tag 6
        // and tag 6 before tag 7.
        jceOutputStream.write(this.iIsInviteList, 6);
        jceOutputStream.write(this.uListType, 7);
    }
}
