/*
 * Holds a reply of a mike id, a mike list, a result code and an error message, and moves it to and
 * from a JCE stream through readFrom and writeTo. writeTo passes the four fields to the stream
 * with the numbers 0 to 3, and readFrom asks for them with the same numbers in the same order, so
 * the two methods must change together. A null string or null list is skipped on write, while
 * iResult is passed on every call.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvMikeSwitchRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strMikeId = "";
    public FriendKtvMikeList stFriendKtvMikeList = null;
    public int iResult = 0;
    public String strErrMsg = "";

    /**
     * Static, so one instance is shared by every FriendKtvMikeSwitchRsp. readFrom hands it to the
     * stream call for number 1, so any change to it is seen by all readers.
     */
    public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();

    public FriendKtvMikeSwitchRsp() {
    }

    /**
     * Each constructor fills a leading run of the fields in declaration order, and the fields it
     * leaves out keep the defaults above.
     */
    public FriendKtvMikeSwitchRsp(String strMikeId) {
        this.strMikeId = strMikeId;
    }

    public FriendKtvMikeSwitchRsp(String strMikeId, FriendKtvMikeList stFriendKtvMikeList) {
        this.strMikeId = strMikeId;
        this.stFriendKtvMikeList = stFriendKtvMikeList;
    }

    public FriendKtvMikeSwitchRsp(String strMikeId, FriendKtvMikeList stFriendKtvMikeList, int iResult) {
        this.strMikeId = strMikeId;
        this.stFriendKtvMikeList = stFriendKtvMikeList;
        this.iResult = iResult;
    }

    public FriendKtvMikeSwitchRsp(String strMikeId, FriendKtvMikeList stFriendKtvMikeList, int iResult, String strErrMsg) {
        this.strMikeId = strMikeId;
        this.stFriendKtvMikeList = stFriendKtvMikeList;
        this.iResult = iResult;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.stFriendKtvMikeList = (FriendKtvMikeList) jceInputStream.g(cache_stFriendKtvMikeList, 1, false);
        this.iResult = jceInputStream.e(this.iResult, 2, false);
        this.strErrMsg = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.m(mikeId, 0);
        }
        FriendKtvMikeList friendKtvMikeList = this.stFriendKtvMikeList;
        if (friendKtvMikeList != null) {
            jceOutputStream.k(friendKtvMikeList, 1);
        }
        jceOutputStream.i(this.iResult, 2);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.m(errMsg, 3);
        }
    }
}
