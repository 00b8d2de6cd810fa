/*
 * Response struct with one optional list of GiftDetail entries on JCE tag 0.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welrivik.GiftDetail;

public final class GiftDetailRsp extends JceStruct {
    /**
     * Template list whose single sample element, added in the static block, tells the stream which
     * element type to build.
     */
    public static ArrayList<GiftDetail> cache_vctGiftDetail = new ArrayList<>();
    public ArrayList<GiftDetail> vctGiftDetail;

    static {  //静态初始化
        cache_vctGiftDetail.add(new GiftDetail());
    }

    public GiftDetailRsp() {
        this.vctGiftDetail = null;
    }

    public GiftDetailRsp(ArrayList<GiftDetail> vctGiftDetail) {
        this.vctGiftDetail = vctGiftDetail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGiftDetail = (ArrayList) jceInputStream.read(cache_vctGiftDetail, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftDetail> vctGiftDetail = this.vctGiftDetail;
        // A null list is skipped, and tag 0 is then absent from the output.
        if (vctGiftDetail != null) {
            jceOutputStream.write(vctGiftDetail, 0);
        }
    }
}
