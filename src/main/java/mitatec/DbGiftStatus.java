/*
 * Carries a list of gift ids, one int status and a list of uids, stored under tags 0, 1 and 2.
 * readFrom passes shared static cache lists to the list reads and casts each result to ArrayList.
 * writeTo leaves out either list when it is null.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DbGiftStatus extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Created once at class load with a single 0L element, and passed by every instance's readFrom
     * instead of that instance's own list.
     */
    public static ArrayList<Long> cache_vctGiftId;
    public static int cache_eGiftStatus;
    public static ArrayList<Long> cache_vctUid;
    static {
        cache_vctGiftId = new ArrayList<Long>();
        cache_vctGiftId.add(0L);

        cache_eGiftStatus = 0;
        cache_vctUid = new ArrayList<Long>();
        cache_vctUid.add(0L);
    }
    public ArrayList<Long> vctGiftId ;
    public int eGiftStatus ;
    public ArrayList<Long> vctUid ;
    /**
     * Both lists start null here and in the shorter constructors, so a default-built object writes
     * only tag 1.
     */
    public DbGiftStatus() {
        this.vctGiftId = null;
        this.eGiftStatus = 0;
        this.vctUid = null;
    }
    public DbGiftStatus(ArrayList<Long> vctGiftId) {
        this.eGiftStatus = 0;
        this.vctUid = null;
        this.vctGiftId = vctGiftId;
    }
    public DbGiftStatus(ArrayList<Long> vctGiftId, int eGiftStatus) {
        this.vctUid = null;
        this.vctGiftId = vctGiftId;
        this.eGiftStatus = eGiftStatus;
    }
    public DbGiftStatus(ArrayList<Long> vctGiftId, int eGiftStatus, ArrayList<Long> vctUid) {
        this.vctGiftId = vctGiftId;
        this.eGiftStatus = eGiftStatus;
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vctGiftId = (ArrayList)inputStream.h(cache_vctGiftId, 0, false);
        this.eGiftStatus = inputStream.e(this.eGiftStatus, 1, false);
        this.vctUid = (ArrayList)inputStream.h(cache_vctUid, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.vctGiftId) {
            outputStream.n(this.vctGiftId, 0);
        }
        outputStream.i(this.eGiftStatus, 1);
        if (null != this.vctUid) {
            outputStream.n(this.vctUid, 2);
        }
    }
}
