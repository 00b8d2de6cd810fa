package TelsaTix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * The gifts a work was given (the reply to UgcGiftReq), as the gift list listeners take them.
 * Single-field struct: vctGiftInfo at tag 0, written only when non-null.
 */
public class UgcGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<GiftDetail> cache_vctGiftInfo;
    public ArrayList<GiftDetail> vctGiftInfo;

    public UgcGiftRsp() {
        this.vctGiftInfo = null;
    }

    public UgcGiftRsp(ArrayList<GiftDetail> vctGiftInfo) {
        this.vctGiftInfo = vctGiftInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGiftInfo = (ArrayList) jceInputStream.h(cache_vctGiftInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctGiftInfo != null) {
            jceOutputStream.n(this.vctGiftInfo, 0);
        }

    }

    static {
        // One sample GiftDetail matches the list's element type. The cache is shared by all
        // instances.
        cache_vctGiftInfo = new ArrayList();
        GiftDetail giftDetail = new GiftDetail();
        cache_vctGiftInfo.add(giftDetail);
    }
}
