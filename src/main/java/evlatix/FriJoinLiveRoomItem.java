/*
 * Wraps a single ShowInfo as a JceStruct at tag 0. Reads pass the shared static ShowInfo instance
 * to the stream, and writes skip the field entirely when it is null.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriJoinLiveRoomItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ShowInfo cache_stLiveShowInfo = new ShowInfo();
    public ShowInfo stLiveShowInfo = null;

    public FriJoinLiveRoomItem() {
    }

    public FriJoinLiveRoomItem(ShowInfo showInfo) {
        this.stLiveShowInfo = showInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast ties the stream result to ShowInfo, and the tag here must stay equal to the one
        // writeTo uses.
        this.stLiveShowInfo = (ShowInfo) jceInputStream.g(cache_stLiveShowInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ShowInfo showInfo = this.stLiveShowInfo;
        if (showInfo != null) {
            jceOutputStream.k(showInfo, 0);
        }
    }
}
