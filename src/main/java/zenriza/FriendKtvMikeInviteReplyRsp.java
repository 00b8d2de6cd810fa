/*
 * Jce response struct with a single optional string at tag 0, read by readFrom and written by
 * writeTo.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeInviteReplyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strShowId;

    public FriendKtvMikeInviteReplyRsp() {
        this.strShowId = "";
    }

    public FriendKtvMikeInviteReplyRsp(String strShowId) {
        this.strShowId = "";
        this.strShowId = strShowId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
    }

    /**
     * A null strShowId writes nothing, so the output is empty and a reader finds no tag 0.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
    }
}
