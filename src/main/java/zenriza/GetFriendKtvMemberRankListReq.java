/*
 * Paged request for a member ranking list, encoded as JCE with tags 0 to 4 for size, offset, rank
 * type, order type and room id. The four numbers are always written, and the room id is written
 * only when it is not null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFriendKtvMemberRankListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uSize = 0;
    public long uOffSet = 0;
    /**
     * Defaults to 1, unlike the other numbers, so a request built with fewer than three
     * constructor arguments still sends rank type 1.
     */
    public long uRankType = 1;
    public long uOrderType = 0;
    public String strRoomId = "";

    public GetFriendKtvMemberRankListReq() {
    }

    /**
     * Constructors fill fields in tag order; the one- and two-argument forms keep the rank-type
     * default of 1 and the order-type default of 0.
     */
    public GetFriendKtvMemberRankListReq(long uSize) {
        this.uSize = uSize;
    }

    public GetFriendKtvMemberRankListReq(long uSize, long uOffSet) {
        this.uSize = uSize;
        this.uOffSet = uOffSet;
    }

    public GetFriendKtvMemberRankListReq(long uSize, long uOffSet, long uRankType) {
        this.uSize = uSize;
        this.uOffSet = uOffSet;
        this.uRankType = uRankType;
    }

    public GetFriendKtvMemberRankListReq(long uSize, long uOffSet, long uRankType, long uOrderType) {
        this.uSize = uSize;
        this.uOffSet = uOffSet;
        this.uRankType = uRankType;
        this.uOrderType = uOrderType;
    }

    public GetFriendKtvMemberRankListReq(long uSize, long uOffSet, long uRankType, long uOrderType, String strRoomId) {
        this.uSize = uSize;
        this.uOffSet = uOffSet;
        this.uRankType = uRankType;
        this.uOrderType = uOrderType;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uSize = jceInputStream.read(this.uSize, 0, false);
        this.uOffSet = jceInputStream.read(this.uOffSet, 1, false);
        // Passing the current value as the fallback means that decoding input without tag 2 keeps
        // 1 on a fresh instance instead of resetting the field to 0.
        this.uRankType = jceInputStream.read(this.uRankType, 2, false);
        this.uOrderType = jceInputStream.read(this.uOrderType, 3, false);
        this.strRoomId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSize, 0);
        jceOutputStream.write(this.uOffSet, 1);
        jceOutputStream.write(this.uRankType, 2);
        jceOutputStream.write(this.uOrderType, 3);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 4);
        }
    }
}
