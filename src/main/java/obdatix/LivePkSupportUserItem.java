/*
 * One ranked entry of the per-uid lists in ExtendGameData, encoded as four long fields on tags 0
 * to 3 in constructor argument order. The constructors drop arguments from the end and zero what
 * they leave out. readFrom keeps a field's current value when its tag is absent, and writeTo
 * writes all four fields every time.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LivePkSupportUserItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lRankValue;
    public long lTimestamp;
    public long uRankPlace;
    public long uUserId;

    public LivePkSupportUserItem(long uUserId, long uRankPlace, long lRankValue, long lTimestamp) {
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
        this.lRankValue = lRankValue;
        this.lTimestamp = lTimestamp;
    }

    public LivePkSupportUserItem(long uUserId, long uRankPlace, long lRankValue) {
        this.lTimestamp = 0;
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
        this.lRankValue = lRankValue;
    }

    public LivePkSupportUserItem(long uUserId, long uRankPlace) {
        this.lRankValue = 0;
        this.lTimestamp = 0;
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
    }

    public LivePkSupportUserItem(long uUserId) {
        this.uRankPlace = 0;
        this.lRankValue = 0;
        this.lTimestamp = 0;
        this.uUserId = uUserId;
    }

    /**
     * Also used by ExtendGameData's static block as the element sample for its support-rank list.
     */
    public LivePkSupportUserItem() {
        this.uUserId = 0;
        this.uRankPlace = 0;
        this.lRankValue = 0;
        this.lTimestamp = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUserId = jceInputStream.read(this.uUserId, 0, false);
        this.uRankPlace = jceInputStream.read(this.uRankPlace, 1, false);
        this.lRankValue = jceInputStream.read(this.lRankValue, 2, false);
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No null checks are needed because every field is a primitive, so a default item encodes
        // as four zero-valued tags.
        jceOutputStream.write(this.uUserId, 0);
        jceOutputStream.write(this.uRankPlace, 1);
        jceOutputStream.write(this.lRankValue, 2);
        jceOutputStream.write(this.lTimestamp, 3);
    }
}
