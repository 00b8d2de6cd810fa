/*
 * Carries a list of SendRoomGiftInfo records plus a long timestamp and moves both through JCE
 * streams, the list under tag 0 and the timestamp under tag 1. readFrom is handed a shared
 * one-element template list, and writeTo skips the list when it is null, so both methods must
 * agree on the tags and on which field is optional.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheSendRoomGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Every instance shares this list; its single element, added in the static block, is what
     * readFrom is handed for tag 0.
     */
    public static ArrayList<SendRoomGiftInfo> cache_vctSendRoomGiftInfo = new ArrayList<>();
    public ArrayList<SendRoomGiftInfo> vctSendRoomGiftInfo = null;
    public long uTimestamp = 0;

    public CacheSendRoomGiftInfo() {
    }

    // Sample element that tells the reader the list's element type
    static {
        SendRoomGiftInfo info = new SendRoomGiftInfo();
        cache_vctSendRoomGiftInfo.add(info);
    }

    public CacheSendRoomGiftInfo(ArrayList<SendRoomGiftInfo> vctSendRoomGiftInfo) {
        this.vctSendRoomGiftInfo = vctSendRoomGiftInfo;
    }

    public CacheSendRoomGiftInfo(ArrayList<SendRoomGiftInfo> vctSendRoomGiftInfo, long uTimestamp) {
        this.vctSendRoomGiftInfo = vctSendRoomGiftInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.vctSendRoomGiftInfo = (ArrayList<SendRoomGiftInfo>) paramJceInputStream.h(cache_vctSendRoomGiftInfo, 0, false);
        this.uTimestamp = paramJceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // When the list is left at its null default, only the timestamp call runs.
        if (this.vctSendRoomGiftInfo != null) {
            paramJceOutputStream.n(this.vctSendRoomGiftInfo, 0);
        }
        paramJceOutputStream.j(this.uTimestamp, 1);
    }
}
