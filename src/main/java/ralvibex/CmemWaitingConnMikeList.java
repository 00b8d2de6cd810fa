/*
 * Holds two lists of ConnMikeUserInfo, vctWaitingConnMikeList at tag 0 and vctConnectingMikeList
 * at tag 1, and serializes them through JceStruct. Both lists start null. writeTo skips whichever
 * list is null, and readFrom assigns both from list reads that each receive their own static
 * sample list.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemWaitingConnMikeList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ConnMikeUserInfo> cache_vctConnectingMikeList;
    public static ArrayList<ConnMikeUserInfo> cache_vctWaitingConnMikeList;
    public ArrayList<ConnMikeUserInfo> vctWaitingConnMikeList = null;
    public ArrayList<ConnMikeUserInfo> vctConnectingMikeList = null;

    static {
        // Each list has its own static sample holding one default ConnMikeUserInfo. The samples
        // are built once when the class loads and are shared by every instance.
        ArrayList<ConnMikeUserInfo> waitingList = new ArrayList<>();
        cache_vctWaitingConnMikeList = waitingList;
        waitingList.add(new ConnMikeUserInfo());
        ArrayList<ConnMikeUserInfo> connectingList = new ArrayList<>();
        cache_vctConnectingMikeList = connectingList;
        connectingList.add(new ConnMikeUserInfo());
    }

    public CmemWaitingConnMikeList() {
    }

    /**
     * Sets only the waiting list, so the connecting list stays null and is left out of writeTo's
     * output.
     */
    public CmemWaitingConnMikeList(ArrayList<ConnMikeUserInfo> vctWaitingConnMikeList) {
        this.vctWaitingConnMikeList = vctWaitingConnMikeList;
    }

    public CmemWaitingConnMikeList(ArrayList<ConnMikeUserInfo> vctWaitingConnMikeList, ArrayList<ConnMikeUserInfo> vctConnectingMikeList) {
        this.vctWaitingConnMikeList = vctWaitingConnMikeList;
        this.vctConnectingMikeList = vctConnectingMikeList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctWaitingConnMikeList = (ArrayList) jceInputStream.h(cache_vctWaitingConnMikeList, 0, false);
        this.vctConnectingMikeList = (ArrayList) jceInputStream.h(cache_vctConnectingMikeList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ConnMikeUserInfo> vctWaitingConnMikeList = this.vctWaitingConnMikeList;
        if (vctWaitingConnMikeList != null) {
            jceOutputStream.n(vctWaitingConnMikeList, 0);
        }
        ArrayList<ConnMikeUserInfo> vctConnectingMikeList = this.vctConnectingMikeList;
        if (vctConnectingMikeList != null) {
            jceOutputStream.n(vctConnectingMikeList, 1);
        }
    }
}
