/*
 * Carries two lists as a JCE struct: string IDs at tag 0 and PropLoveValueRecordItem entries at
 * tag 1. Each static cache list is built once per class load and holds one sample element, which
 * readFrom passes to the stream as the element template. writeTo leaves out a list that is null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PropLoveValueRecord extends JceStruct {
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    public static ArrayList<PropLoveValueRecordItem> cache_vctLoveRecord;
    public ArrayList<String> vctConsumeId = null;
    public ArrayList<PropLoveValueRecordItem> vctLoveRecord = null;

    static {
        cache_vctConsumeId.add("");
        cache_vctLoveRecord = new ArrayList<>();
        cache_vctLoveRecord.add(new PropLoveValueRecordItem());
    }

    public PropLoveValueRecord() {
    }

    public PropLoveValueRecord(ArrayList<String> vctConsumeId, ArrayList<PropLoveValueRecordItem> vctLoveRecord) {
        this.vctConsumeId = vctConsumeId;
        this.vctLoveRecord = vctLoveRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeId = (ArrayList) jceInputStream.read(cache_vctConsumeId, 0, false);
        this.vctLoveRecord = (ArrayList) jceInputStream.read(cache_vctLoveRecord, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctConsumeId = this.vctConsumeId;
        if (vctConsumeId != null) {
            jceOutputStream.write(vctConsumeId, 0);
        }
        ArrayList<PropLoveValueRecordItem> vctLoveRecord = this.vctLoveRecord;
        if (vctLoveRecord != null) {
            jceOutputStream.write(vctLoveRecord, 1);
        }
    }
}
