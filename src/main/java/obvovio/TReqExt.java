/*
 * Pairs one TComm header with a list of TKeyNodeV2 entries and encodes them as JCE tags 0 and 1;
 * either part is left out of the stream when its field is null. TRspExt uses the same layout.
 */
package obvovio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 请求结构体
public class TReqExt extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 公共信息
    public TComm stTcomm = null;
    // key列表
    public ArrayList<TKeyNodeV2> vecTKeyNodeV2 = null;

    public TReqExt() {
    }

    public TReqExt(TComm stTcomm) {
        this.stTcomm = stTcomm;
    }

    public TReqExt(TComm stTcomm, ArrayList<TKeyNodeV2> vecTKeyNodeV2) {
        this.stTcomm = stTcomm;
        this.vecTKeyNodeV2 = vecTKeyNodeV2;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static cache objects are passed as templates so the stream knows which types to
        // decode; the results are cast back to the field types.
        this.stTcomm = (TComm) jceInputStream.read(cache_stTcomm, 0, false);
        this.vecTKeyNodeV2 = (ArrayList) jceInputStream.read(cache_vecTKeyNodeV2, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TComm stTcomm = this.stTcomm;
        if (stTcomm != null) {
            jceOutputStream.write(stTcomm, 0);
        }
        ArrayList<TKeyNodeV2> vecTKeyNodeV2 = this.vecTKeyNodeV2;
        if (vecTKeyNodeV2 != null) {
            jceOutputStream.write(vecTKeyNodeV2, 1);
        }
    }

    public static TComm cache_stTcomm = new TComm();
    public static ArrayList<TKeyNodeV2> cache_vecTKeyNodeV2 = new ArrayList<>();

    static {
        // The list carries one blank TKeyNodeV2 because its element, not the list itself, tells
        // the stream which entry type to build.
        cache_vecTKeyNodeV2.add(new TKeyNodeV2());
    }
}
