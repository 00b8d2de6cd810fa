/*
 * Wraps one list of UserMikeBrief entries, which readFrom and writeTo exchange under number 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CPUnionMikeUserBriefRecord extends JceStruct {
    /**
     * Static and shared, its only element is a single default UserMikeBrief, and the list is
     * passed to h in readFrom.
     */
    public static ArrayList<UserMikeBrief> cache_vctRecord;
    public ArrayList<UserMikeBrief> vctRecord;

    static {
        cache_vctRecord = new ArrayList<>();
        cache_vctRecord.add(new UserMikeBrief());
    }

    public CPUnionMikeUserBriefRecord() {
        this.vctRecord = null;
    }

    public CPUnionMikeUserBriefRecord(ArrayList<UserMikeBrief> vctRecord) {
        this.vctRecord = vctRecord;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctRecord = (ArrayList) jceInputStream.h(cache_vctRecord, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is skipped, so nothing is written for number 0.
        ArrayList<UserMikeBrief> vctRecord = this.vctRecord;
        if (vctRecord != null) {
            jceOutputStream.n(vctRecord, 0);
        }
    }
}
