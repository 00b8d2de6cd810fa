/*
 * Wraps a list of GiftMsgItem records under JCE tag 0; the list is read with a shared one-element
 * prototype list and written only when non-null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GiftMsg extends JceStruct {

    public GiftMsg() {
        this.vctGiftMsg = null;
    }

    public GiftMsg(ArrayList<GiftMsgItem> vctGiftMsg) {
        this.vctGiftMsg = vctGiftMsg;
    }

    public ArrayList<GiftMsgItem> vctGiftMsg;

    public static ArrayList<GiftMsgItem> cache_vctGiftMsg = new ArrayList<GiftMsgItem>();

    static {
        // The reader takes the element type for tag 0 from this default GiftMsgItem.
        cache_vctGiftMsg.add(new GiftMsgItem());
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vctGiftMsg = (ArrayList<GiftMsgItem>) ois.read(cache_vctGiftMsg, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        ArrayList<GiftMsgItem> arrayList = this.vctGiftMsg;
        if (arrayList != null) {
            oos.write(arrayList, 0);
        }
    }
}
