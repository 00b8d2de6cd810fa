/*
 * Response holding a list of GiftDetail records under the single JCE tag 0.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class OneSongGiftRsp extends JceStruct {

    /**
     * 礼物详情列表.
     */
    public ArrayList<GiftDetail> vctGiftInfo = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing at all, so the encoded response can be empty.
        if (null != this.vctGiftInfo) {
            jceOutputStream.write(vctGiftInfo, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGiftInfo = (ArrayList<GiftDetail>) jceInputStream.read(cache_vctGiftInfo, 0, false);
    }

    private static final long serialVersionUID = 0L;

    public OneSongGiftRsp() {

    }

    public OneSongGiftRsp(final ArrayList<GiftDetail> vctGiftInfo) {
        this.vctGiftInfo = vctGiftInfo;
    }

    /**
     * One default GiftDetail in this shared list tells the reader which element type to decode for
     * tag 0. The static block fills it once.
     */
    public static ArrayList<GiftDetail> cache_vctGiftInfo;

    static {
        cache_vctGiftInfo = new ArrayList<>();
        GiftDetail detail = new GiftDetail();
        cache_vctGiftInfo.add(detail);
    }
}
