/*
 * Carries a list of PCData structs under JCE tag 0, the same wire layout as BatchPCData; the list
 * is written only when non-null and is optional on read.
 */
package sybetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import pelrelia.PCData;

public class SvrBatchPCReportReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype list shared by all instances; its one default PCData element lets readValue decode
     * each entry as a PCData struct.
     */
    public static ArrayList<PCData> cache_vecPCData = new ArrayList();
    public ArrayList<PCData> vecPCData = null;

    static {
        cache_vecPCData.add(new PCData());
    }

    public SvrBatchPCReportReq() {
    }

    public SvrBatchPCReportReq(ArrayList<PCData> arrayList) {
        this.vecPCData = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecPCData = (ArrayList) jceInputStream.readValue(cache_vecPCData, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PCData> arrayList = this.vecPCData;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 0);
        }
    }
}
