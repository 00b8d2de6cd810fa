package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Mirrors CommentLoveValueRecord tag for tag: consume IDs at tag 0 and a record list at tag 1.
 * Only the element class of the tag 1 list differs, here FlowerLoveValueRecordItem. Both lists
 * start null and are omitted on write while null.
 */
public final class FlowerLoveValueRecord extends JceStruct {
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    /**
     * Shared by all instances; its one blank FlowerLoveValueRecordItem is added in the static
     * block.
     */
    public static ArrayList<FlowerLoveValueRecordItem> cache_vctLoveRecord = new ArrayList<>();
    public ArrayList<String> vctConsumeId = null;
    public ArrayList<FlowerLoveValueRecordItem> vctLoveRecord = null;

    static {
        // Executes once when the class loads, so both templates are filled before any readFrom
        // uses them.
        cache_vctConsumeId.add("");
        cache_vctLoveRecord.add(new FlowerLoveValueRecordItem());
    }

    public FlowerLoveValueRecord() {
    }

    /**
     * Both lists are kept by reference, so later edits by the caller show up in what writeTo
     * emits.
     */
    public FlowerLoveValueRecord(ArrayList<String> vctConsumeId, ArrayList<FlowerLoveValueRecordItem> vctLoveRecord) {
        this.vctConsumeId = vctConsumeId;
        this.vctLoveRecord = vctLoveRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeId = (ArrayList) jceInputStream.h(cache_vctConsumeId, 0, false);
        this.vctLoveRecord = (ArrayList) jceInputStream.h(cache_vctLoveRecord, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctConsumeId;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        ArrayList<FlowerLoveValueRecordItem> arrayList2 = this.vctLoveRecord;
        if (arrayList2 != null) {
            jceOutputStream.n(arrayList2, 1);
        }
    }
}
