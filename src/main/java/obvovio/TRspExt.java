/*
 * Mirrors TReqExt field for field: a TComm header under JCE tag 0 and a TKeyNodeV2 list under tag
 * 1, each omitted from the output when null.
 */
package obvovio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 应答结构体
public class TRspExt extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 公共信息
    public TComm stTcomm = null;
    // key列表
    public ArrayList<TKeyNodeV2> vecTKeyNodeV2 = null;

    public TRspExt() {
    }

    public TRspExt(TComm stTcomm) {
        this.stTcomm = stTcomm;
    }

    public TRspExt(TComm stTcomm, ArrayList<TKeyNodeV2> vecTKeyNodeV2) {
        this.stTcomm = stTcomm;
        this.vecTKeyNodeV2 = vecTKeyNodeV2;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_stTcomm and cache_vecTKeyNodeV2 serve as type templates, as in TReqExt; being
        // static, the same pair guides the decoding of every TRspExt.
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
        // One blank node is added at class load, so the template list already holds an element
        // before any instance can be decoded.
        cache_vecTKeyNodeV2.add(new TKeyNodeV2());
    }
}
