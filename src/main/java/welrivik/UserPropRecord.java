/*
 * Keeps a list of string IDs at tag 0 and two long prop counters at tags 1 and 2 in a JCE struct,
 * with the same layout as the comment and flower records. readFrom takes the element type from the
 * one empty string in the static cache, and writeTo omits tag 0 when the list is null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserPropRecord extends JceStruct {
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    public ArrayList<String> vctConsumeId = null;
    public long lPropNum = 0;
    public long lPropLoveRecord = 0;

    static {
        cache_vctConsumeId.add("");
    }

    public UserPropRecord() {
    }

    public UserPropRecord(ArrayList<String> vctConsumeId, long lPropNum, long lPropLoveRecord) {
        this.vctConsumeId = vctConsumeId;
        this.lPropNum = lPropNum;
        this.lPropLoveRecord = lPropLoveRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeId = (ArrayList) jceInputStream.read(cache_vctConsumeId, 0, false);
        this.lPropNum = jceInputStream.read(this.lPropNum, 1, false);
        this.lPropLoveRecord = jceInputStream.read(this.lPropLoveRecord, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctConsumeId = this.vctConsumeId;
        if (vctConsumeId != null) {
            jceOutputStream.write(vctConsumeId, 0);
        }
        // Both counters are written unconditionally, so zero values still appear as tags 1 and 2.
        jceOutputStream.write(this.lPropNum, 1);
        jceOutputStream.write(this.lPropLoveRecord, 2);
    }
}
