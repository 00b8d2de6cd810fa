/*
 * Holds a list of consume ID strings at tag 0 and a list of LoveValueRecordItem entries at tag 1.
 * Each is read through its own one-element static template list. Both fields start null and are
 * skipped on write while null, so a default record writes no tags at all.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommentLoveValueRecord extends JceStruct {
    /**
     * Both template lists are static, shared by all instances and passed into every read of their
     * tag.
     */
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    public static ArrayList<LoveValueRecordItem> cache_vctLoveRecord = new ArrayList<>();
    public ArrayList<String> vctConsumeId = null;
    public ArrayList<LoveValueRecordItem> vctLoveRecord = null;

    static {
        // Runs once at class load, giving each template its single element, an empty string and a
        // blank item, before the first readFrom.
        cache_vctConsumeId.add("");
        cache_vctLoveRecord.add(new LoveValueRecordItem());
    }

    public CommentLoveValueRecord() {
    }

    /**
     * The lists are stored as given, so caller and record share them.
     */
    public CommentLoveValueRecord(ArrayList<String> vctConsumeId, ArrayList<LoveValueRecordItem> vctLoveRecord) {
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
        ArrayList<LoveValueRecordItem> arrayList2 = this.vctLoveRecord;
        if (arrayList2 != null) {
            jceOutputStream.n(arrayList2, 1);
        }
    }
}
