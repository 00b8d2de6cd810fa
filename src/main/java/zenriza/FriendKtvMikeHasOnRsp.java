/*
 * Response struct holding a string at tag 0 and a nested FriendKtvMikeList at tag 1, with writeTo
 * and readFrom mirroring each other on those two tags.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeHasOnRsp extends JceStruct {
    /**
     * Shared static instance handed to read as the template for the tag-1 struct; every instance
     * of this class reads through this same object.
     */
    public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();
    private static final long serialVersionUID = 0;
    public String strMikeId;
    public FriendKtvMikeList stFriendKtvMikeList;

    /**
     * The nested list defaults to null, so writeTo omits tag 1 until a list is assigned.
     */
    public FriendKtvMikeHasOnRsp() {
        this.strMikeId = "";
        this.stFriendKtvMikeList = null;
    }

    public FriendKtvMikeHasOnRsp(String strMikeId) {
        this.strMikeId = "";
        this.stFriendKtvMikeList = null;
        this.strMikeId = strMikeId;
    }

    public FriendKtvMikeHasOnRsp(String strMikeId, FriendKtvMikeList stFriendKtvMikeList) {
        this.strMikeId = "";
        this.stFriendKtvMikeList = null;
        this.strMikeId = strMikeId;
        this.stFriendKtvMikeList = stFriendKtvMikeList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.readString(0, false);
        this.stFriendKtvMikeList = (FriendKtvMikeList) jceInputStream.read(cache_stFriendKtvMikeList, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strMikeId != null) {
            jceOutputStream.write(this.strMikeId, 0);
        }
        if (this.stFriendKtvMikeList != null) {
            jceOutputStream.write((JceStruct) this.stFriendKtvMikeList, 1);
        }
    }
}
