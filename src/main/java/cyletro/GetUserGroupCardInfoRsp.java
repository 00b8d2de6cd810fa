/*
 * Response struct telling whether the user has joined a group and carrying that user's group card.
 * writeTo emits the flag under tag 0 and the card under tag 1, and readFrom decodes them in the
 * same tag order.
 */
package cyletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import torlevex.my_group_card;

public class GetUserGroupCardInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetUserGroupCardInfoRsp() {
        this.bHasJoinedGroup = true;
        this.stGroupCardInfo = null;
    }

    public GetUserGroupCardInfoRsp(boolean bHasJoinedGroup) {
        this.stGroupCardInfo = null;
        this.bHasJoinedGroup = bHasJoinedGroup;
    }

    public GetUserGroupCardInfoRsp(boolean bHasJoinedGroup, my_group_card stGroupCardInfo) {
        this.bHasJoinedGroup = bHasJoinedGroup;
        this.stGroupCardInfo = stGroupCardInfo;
    }

    /**
     * 标识是否已经加入小组
     */
    public boolean bHasJoinedGroup;
    /**
     * 用户所在小组卡片信息
     */
    public my_group_card stGroupCardInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bHasJoinedGroup = jceInputStream.read(this.bHasJoinedGroup, 0, false);
        // The shared cache_stGroupCardInfo instance is passed only as the type template that tells
        // the decoder which struct to build for tag 1.
        this.stGroupCardInfo = (my_group_card) jceInputStream.read(cache_stGroupCardInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bHasJoinedGroup, 0);
        // A null card is skipped entirely, so tag 1 is simply absent from the encoded message.
        if (null != this.stGroupCardInfo) {
            jceOutputStream.write(this.stGroupCardInfo, 1);
        }
    }

    public static my_group_card cache_stGroupCardInfo = new my_group_card();
}
