/*
 * Wraps a list of BillInfo records under tag 0. readFrom replaces vecInfo with whatever the stream
 * read returns, and writeTo writes nothing when vecInfo is null.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryBillInfoRsp extends JceStruct {
    /**
     * Static list holding one default BillInfo, shared by all instances and passed to the read of
     * tag 0.
     */
    public static ArrayList<BillInfo> cache_vecInfo = new ArrayList<>();
    public ArrayList<BillInfo> vecInfo = null;

    static {
        cache_vecInfo.add(new BillInfo());
    }

    public BatchQueryBillInfoRsp() {
    }

    public BatchQueryBillInfoRsp(ArrayList<BillInfo> vecInfo) {
        this.vecInfo = vecInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vecInfo = (ArrayList) jceInputStream.h(cache_vecInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<BillInfo> infos = this.vecInfo;
        if (infos != null) {
            jceOutputStream.n(infos, 0);
        }
    }
}
