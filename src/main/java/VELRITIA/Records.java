/*
 * Wraps a list of Record values at JCE tag 0, written only when the list is non-null.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class Records extends JceStruct {
    /**
     * Type template for readValue. Its single default Record tells the decoder which element type
     * to build, and it is shared by every instance.
     */
    public static ArrayList<Record> cache_vctRecord = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<Record> vctRecord = null;

    static {
        cache_vctRecord.add(new Record());
    }

    public Records() {
    }

    public Records(ArrayList<Record> vctRecord) {
        this.vctRecord = vctRecord;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.vctRecord = (ArrayList) reader.readValue(cache_vctRecord, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        ArrayList<Record> vctRecord = this.vctRecord;
        // A null list writes nothing, leaving tag 0 absent for the reader.
        if (vctRecord != null) {
            writer.writeCollection(vctRecord, 0);
        }
    }
}
