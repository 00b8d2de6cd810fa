/*
 * Records a list of string IDs at tag 0 and two long counts at tags 1 and 2 as a JCE struct. The
 * static cache list holds one empty string so readFrom can tell the stream to decode string
 * elements. writeTo drops the list when it is null but always writes both counts.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserCommentRecord extends JceStruct {
    public static ArrayList<String> cache_vctConsumeId = new ArrayList<>();
    public ArrayList<String> vctConsumeId = null;
    public long lCommentNum = 0;
    public long lLoveRecord = 0;

    static {
        cache_vctConsumeId.add("");
    }

    public UserCommentRecord() {
    }

    public UserCommentRecord(ArrayList<String> vctConsumeId, long lCommentNum, long lLoveRecord) {
        this.vctConsumeId = vctConsumeId;
        this.lCommentNum = lCommentNum;
        this.lLoveRecord = lLoveRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeId = (ArrayList) jceInputStream.read(cache_vctConsumeId, 0, false);
        this.lCommentNum = jceInputStream.read(this.lCommentNum, 1, false);
        this.lLoveRecord = jceInputStream.read(this.lLoveRecord, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctConsumeId = this.vctConsumeId;
        if (vctConsumeId != null) {
            jceOutputStream.write(vctConsumeId, 0);
        }
        jceOutputStream.write(this.lCommentNum, 1);
        jceOutputStream.write(this.lLoveRecord, 2);
    }
}
