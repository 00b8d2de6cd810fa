/*
 * Wraps a single mike list and moves it to and from a JCE stream under the number 0; writeTo skips
 * the list when it is null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvOpenKeepMicRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public FriendKtvMikeList stFriendKtvMikeList = null;

    /**
     * Static and shared by every instance; readFrom hands it to the stream call for number 0, so a
     * change to it is seen by all readers.
     */
    public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();

    public FriendKtvOpenKeepMicRsp() {
    }

    public FriendKtvOpenKeepMicRsp(FriendKtvMikeList stFriendKtvMikeList) {
        this.stFriendKtvMikeList = stFriendKtvMikeList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stFriendKtvMikeList = (FriendKtvMikeList) jceInputStream.g(cache_stFriendKtvMikeList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        FriendKtvMikeList friendKtvMikeList = this.stFriendKtvMikeList;
        if (friendKtvMikeList != null) {
            jceOutputStream.k(friendKtvMikeList, 0);
        }
    }
}
