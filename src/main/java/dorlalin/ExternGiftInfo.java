/*
 * Carries an integer id, a gift id, a list of long values and two integer type codes, and
 * serializes them as JCE tags 0 to 4. readFrom and writeTo give each field the same tag. The list
 * is the only field that can be left out of the output, and on input it is rebuilt with the shared
 * cache_vctCountry template.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExternGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and filled once in the static block; its single 0L entry tells the
     * JCE reader that the list elements are longs.
     */
    public static ArrayList<Long> cache_vctCountry = new ArrayList<>();
    public static int cache_eRoomType;
    public static int cache_eUserType;
    public int iId = 0;
    public long uGiftId = 0L;
    public ArrayList<Long> vctCountry = null;
    public int eRoomType = 0;
    public int eUserType = 0;

    public ExternGiftInfo() {
    }

    public ExternGiftInfo(int iId) {
        this.iId = 0;
        this.uGiftId = 0L;
        this.vctCountry = null;
        this.eRoomType = 0;
        this.eUserType = 0;
        this.iId = iId;
    }

    public ExternGiftInfo(int iId, long uGiftId) {
        this.iId = 0;
        this.uGiftId = 0L;
        this.vctCountry = null;
        this.eRoomType = 0;
        this.eUserType = 0;
        this.iId = iId;
        this.uGiftId = uGiftId;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * object.
     */
    public ExternGiftInfo(int iId, long uGiftId, ArrayList<Long> vctCountry) {
        this.iId = 0;
        this.uGiftId = 0L;
        this.vctCountry = null;
        this.eRoomType = 0;
        this.eUserType = 0;
        this.iId = iId;
        this.uGiftId = uGiftId;
        this.vctCountry = vctCountry;
    }

    public ExternGiftInfo(int iId, long uGiftId, ArrayList<Long> vctCountry, int eRoomType) {
        this.iId = 0;
        this.uGiftId = 0L;
        this.vctCountry = null;
        this.eRoomType = 0;
        this.eUserType = 0;
        this.iId = iId;
        this.uGiftId = uGiftId;
        this.vctCountry = vctCountry;
        this.eRoomType = eRoomType;
    }

    public ExternGiftInfo(int iId, long uGiftId, ArrayList<Long> vctCountry, int eRoomType, int eUserType) {
        this.iId = 0;
        this.uGiftId = 0L;
        this.vctCountry = null;
        this.eRoomType = 0;
        this.eUserType = 0;
        this.iId = iId;
        this.uGiftId = uGiftId;
        this.vctCountry = vctCountry;
        this.eRoomType = eRoomType;
        this.eUserType = eUserType;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.iId = in.read(this.iId, 0, false);
        this.uGiftId = in.read(this.uGiftId, 1, false);
        // The list returned by the reader is cast back and replaces vctCountry, so a list set
        // before reading is not kept.
        this.vctCountry = (ArrayList)in.read(cache_vctCountry, 2, false);
        this.eRoomType = in.read(this.eRoomType, 3, false);
        this.eUserType = in.read(this.eUserType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.iId, 0);
        out.write(this.uGiftId, 1);
        // A null list is skipped, so tag 2 is absent from the output and the reading side keeps
        // its own default for that field.
        if (this.vctCountry != null) {
            out.write(this.vctCountry, 2);
        }

        out.write(this.eRoomType, 3);
        out.write(this.eUserType, 4);
    }

    static {
        cache_vctCountry.add(0L);
        cache_eRoomType = 0;
        cache_eUserType = 0;
    }
}
