/*
 * Holds a disconnect response with a mike id at tag 0 and a FriendKtvMikeList at tag 1, both moved
 * through a JCE stream by readFrom and writeTo. Either field is left out of the output when it is
 * null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeDisconnRsp  extends JceStruct{

    private static final long serialVersionUID = 0L;

    public String strMikeId = "";
    public FriendKtvMikeList stFriendKtvMikeList = null;

    public FriendKtvMikeDisconnRsp() {
    }

    public FriendKtvMikeDisconnRsp(String strMikeId) {
        this.strMikeId = strMikeId;
    }

    /**
     * The list defaults to null, so it is set only when this constructor is used or readFrom
     * assigns it.
     */
    public FriendKtvMikeDisconnRsp(String strMikeId, FriendKtvMikeList stFriendKtvMikeList) {
        this.strMikeId = strMikeId;
        this.stFriendKtvMikeList = stFriendKtvMikeList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        strMikeId = _os.y(0, false);
        // Tag 1 is read by passing the shared static cache_stFriendKtvMikeList to the stream call
        // and casting the result to FriendKtvMikeList.
        stFriendKtvMikeList = (FriendKtvMikeList) _os.g(cache_stFriendKtvMikeList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strMikeId) {
            _os.m(strMikeId, 0);
        }
        // A null list skips tag 1 entirely, and a response built with one argument writes only tag
        // 0.
        if (null != stFriendKtvMikeList) {
            _os.k(stFriendKtvMikeList, 1);
        }
    }

    /**
     * Because this field is static, one instance is shared by every object of this class.
     */
    public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();

}
