/*
 * Wraps a list of PCData structs under JCE tag 0, written only when non-null and optional on read.
 * Each element is itself a struct carrying a string-to-string map.
 */
package pelrelia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchPCData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list shared by all instances; its one default PCData lets readValue decode every
     * list entry as a PCData struct.
     */
    public static ArrayList<PCData> cache_vecPCData = new ArrayList();
    public ArrayList<PCData> vecPCData = null;

    static {
        cache_vecPCData.add(new PCData());
    }

    public BatchPCData() {
    }

    public BatchPCData(ArrayList<PCData> arrayList) {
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
