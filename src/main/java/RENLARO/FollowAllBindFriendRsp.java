/*
 * A JCE reply with an int result at tag 0, a message at tag 1, and two int counts at tags 2 and 3.
 * Here sRes is an int and is written with writeInt, unlike the short sRes in the other reply
 * types.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FollowAllBindFriendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Declared as int in this type, so any code copying it to or from the short sRes of another
     * reply must convert explicitly.
     */
    public int sRes = 0;
    public String errmsg = "";
    public int iFollowSuccNum = 0;
    public int iFollowFailNum = 0;

    public FollowAllBindFriendRsp() {
    }

    public FollowAllBindFriendRsp(int sRes) {
        this.sRes = sRes;
    }

    public FollowAllBindFriendRsp(int sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    public FollowAllBindFriendRsp(int sRes, String errmsg, int iFollowSuccNum) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.iFollowSuccNum = iFollowSuccNum;
    }

    public FollowAllBindFriendRsp(int sRes, String errmsg, int iFollowSuccNum, int iFollowFailNum) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.iFollowSuccNum = iFollowSuccNum;
        this.iFollowFailNum = iFollowFailNum;
    }

    /**
     * An absent count tag keeps the field's current value; for example, input carrying only tags 0
     * and 1 leaves both counts at 0 on a new object.
     */
    @Override
    public void readFrom(JceInputStream jceReader) {
        this.sRes = jceReader.readInt(this.sRes, 0, false);
        this.errmsg = jceReader.readString(1, false);
        this.iFollowSuccNum = jceReader.readInt(this.iFollowSuccNum, 2, false);
        this.iFollowFailNum = jceReader.readInt(this.iFollowFailNum, 3, false);
    }

    /**
     * Only the message can be skipped, when it is null; the result and both counts are always
     * written.
     */
    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeInt(this.sRes, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceWriter.writeString(errmsg, 1);
        }
        jceWriter.writeInt(this.iFollowSuccNum, 2);
        jceWriter.writeInt(this.iFollowFailNum, 3);
    }
}
