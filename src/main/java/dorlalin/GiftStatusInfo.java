/*
 * Holds a gift id, an int status code and a list of long ids, and converts them to and from JCE
 * tags 0 to 2. readFrom reads the list using the shared static cache_vctUid as a type sample.
 * writeTo skips tag 2 when the list is null.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftStatusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0L;
    public int eGiftStatus = 0;
    public ArrayList<Long> vctUid = null;

    public static int cache_eGiftStatus;
    /**
     * Static and shared. Its one Long entry gives the reader the element type for tag 2, so it
     * must not be emptied.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList<>();

    static {
        cache_vctUid.add(0L);
    }

    public GiftStatusInfo() {
    }

    public GiftStatusInfo(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public GiftStatusInfo(long uGiftId, int eGiftStatus) {
        this.uGiftId = uGiftId;
        this.eGiftStatus = eGiftStatus;
    }

    public GiftStatusInfo(long uGiftId, int eGiftStatus, ArrayList<Long> vctUid) {
        this.uGiftId = uGiftId;
        this.eGiftStatus = eGiftStatus;
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.eGiftStatus = jceInputStream.read(this.eGiftStatus, 1, false);
        // The raw list is cast without a check. The decoded list replaces vctUid, and the cache
        // itself is not stored.
        this.vctUid = (ArrayList) jceInputStream.read(cache_vctUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.eGiftStatus, 1);
        ArrayList<Long> vctUid = this.vctUid;
        if (vctUid != null) {
            jceOutputStream.write(vctUid, 2);
        }
    }
}
