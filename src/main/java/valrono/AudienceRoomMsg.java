/*
 * Wraps a list of audience room messages as a single JCE field at tag 0; a null list is not
 * written.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceRoomMsg extends JceStruct {
    /**
     * Holds one default item so the JCE reader knows the list elements are AudienceRoomMsgItem;
     * shared by every instance.
     */
    public static ArrayList<AudienceRoomMsgItem> cache_vctAudienceRoomMsg;
    public ArrayList<AudienceRoomMsgItem> vctAudienceRoomMsg;

    static {
        ArrayList<AudienceRoomMsgItem> arrayList = new ArrayList<>();
        cache_vctAudienceRoomMsg = arrayList;
        arrayList.add(new AudienceRoomMsgItem());
    }

    public AudienceRoomMsg() {
        this.vctAudienceRoomMsg = null;
    }

    public AudienceRoomMsg(ArrayList<AudienceRoomMsgItem> vctAudienceRoomMsg) {
        this.vctAudienceRoomMsg = vctAudienceRoomMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked; element types come from the cache prototype, not from the field's
        // declared generic type.
        this.vctAudienceRoomMsg = (ArrayList) jceInputStream.read(cache_vctAudienceRoomMsg, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AudienceRoomMsgItem> arrayList = this.vctAudienceRoomMsg;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
