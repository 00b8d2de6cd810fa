/*
 * Has the same layout as the other consume records: string IDs at tag 0, then two long counters at
 * tags 1 and 2 of a JCE struct. readFrom decodes the list using the one empty string in the static
 * cache as its element template, and writeTo leaves out tag 0 when vctConsumeId is null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserFlowerRecord extends JceStruct {
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    public ArrayList<String> vctConsumeId = null;
    public long lFlowerNum = 0;
    public long lFlowerLoveRecord = 0;

    static {
        cache_vctConsumeId.add("");
    }

    public UserFlowerRecord() {
    }

    public UserFlowerRecord(ArrayList<String> vctConsumeId, long lFlowerNum, long lFlowerLoveRecord) {
        this.vctConsumeId = vctConsumeId;
        this.lFlowerNum = lFlowerNum;
        this.lFlowerLoveRecord = lFlowerLoveRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeId = (ArrayList) jceInputStream.read(cache_vctConsumeId, 0, false);
        // Each counter falls back to its current value when its tag is missing, so a fresh
        // instance reads 0 there.
        this.lFlowerNum = jceInputStream.read(this.lFlowerNum, 1, false);
        this.lFlowerLoveRecord = jceInputStream.read(this.lFlowerLoveRecord, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctConsumeId = this.vctConsumeId;
        if (vctConsumeId != null) {
            jceOutputStream.write(vctConsumeId, 0);
        }
        jceOutputStream.write(this.lFlowerNum, 1);
        jceOutputStream.write(this.lFlowerLoveRecord, 2);
    }
}
