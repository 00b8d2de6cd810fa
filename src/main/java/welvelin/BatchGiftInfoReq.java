/*
 * Encodes a batch gift lookup for one user: the user id under tag 0, always written, and a list of
 * gift request items under tag 1, skipped when null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.GiftReqItem;

public final class BatchGiftInfoReq extends JceStruct {

    public long lUid = 0;
    public ArrayList<GiftReqItem> vctGiftItem = null;

    public BatchGiftInfoReq() {
    }

    public BatchGiftInfoReq(long lUid, ArrayList<GiftReqItem> vctGiftItem) {
        this.lUid = lUid;
        this.vctGiftItem = vctGiftItem;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (null != this.vctGiftItem) {
            _os.write(this.vctGiftItem, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lUid = _is.read(lUid, 0, false);
        this.vctGiftItem = (ArrayList) _is.read(cache_vctGiftItem, 1, false);
    }

    public static ArrayList<GiftReqItem> cache_vctGiftItem = new ArrayList<GiftReqItem>();

    static {
        // A default GiftReqItem serves as the element template, so the reader can rebuild tag 1 as
        // a list of that struct.
        GiftReqItem defaultItem = new GiftReqItem();
        cache_vctGiftItem.add(defaultItem);
    }
}
