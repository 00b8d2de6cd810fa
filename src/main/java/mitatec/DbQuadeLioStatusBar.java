/*
 * Holds two Long lists, one of gift ids and one of countries, and four strings: a jump URL, a
 * description key, a start time and an end time. The fields are stored under tags 0 to 5, and
 * readFrom and writeTo use the same order. The constructors accept any leading run of the six
 * fields; any string not given starts as "" and any list not given starts as null. Because writeTo
 * checks every field for null, a default-built object writes tags 1, 2, 4 and 5 but neither list.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DbQuadeLioStatusBar extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Both cache lists are set up once at class load with a single 0L, and every instance's
     * readFrom uses them. No instance gets its own copy.
     */
    public static ArrayList<Long> cache_vctGiftId;
    public static ArrayList<Long> cache_vctCountries;
    static {
        cache_vctGiftId = new ArrayList<Long>();
        cache_vctGiftId.add(0L);

        cache_vctCountries = new ArrayList<Long>();
        cache_vctCountries.add(0L);
    }
    public ArrayList<Long> vctGiftId ;
    public String strJumpUrl ;
    public String strDescKey ;
    public ArrayList<Long> vctCountries ;
    /**
     * The start and end times are kept as plain strings. The class never parses or compares them,
     * so their format is whatever the caller or the stream supplies.
     */
    public String strStartTime ;
    public String strEndTime ;
    /**
     * In this constructor the lists start as null while the strings start as "". That difference
     * decides which tags a fresh object writes.
     */
    public DbQuadeLioStatusBar() {
        this.vctGiftId = null;
        this.strJumpUrl = "";
        this.strDescKey = "";
        this.vctCountries = null;
        this.strStartTime = "";
        this.strEndTime = "";

    }
    /**
     * The list is stored by reference, not copied. Later changes the caller makes to it show up in
     * this object and in what writeTo emits.
     */
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId) {
        this.strJumpUrl = "";
        this.strDescKey = "";
        this.vctCountries = null;
        this.strStartTime = "";
        this.strEndTime = "";
        this.vctGiftId = vctGiftId;

    }
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId, String strJumpUrl) {
        this.strDescKey = "";
        this.vctCountries = null;
        this.strStartTime = "";
        this.strEndTime = "";
        this.vctGiftId = vctGiftId;
        this.strJumpUrl = strJumpUrl;
    }
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId, String strJumpUrl, String strDescKey) {
        this.vctCountries = null;
        this.strStartTime = "";
        this.strEndTime = "";
        this.vctGiftId = vctGiftId;
        this.strJumpUrl = strJumpUrl;
        this.strDescKey = strDescKey;
    }
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId, String strJumpUrl, String strDescKey, ArrayList<Long> vctCountries) {
        this.strStartTime = "";
        this.strEndTime = "";
        this.vctGiftId = vctGiftId;
        this.strJumpUrl = strJumpUrl;
        this.strDescKey = strDescKey;
        this.vctCountries = vctCountries;
    }
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId, String strJumpUrl, String strDescKey, ArrayList<Long> vctCountries, String strStartTime) {
        this.strEndTime = "";
        this.vctGiftId = vctGiftId;
        this.strJumpUrl = strJumpUrl;
        this.strDescKey = strDescKey;
        this.vctCountries = vctCountries;
        this.strStartTime = strStartTime;
    }
    /**
     * Every field takes the argument exactly as given, so null strings or lists stay null and
     * writeTo skips their tags.
     */
    public DbQuadeLioStatusBar(ArrayList<Long> vctGiftId, String strJumpUrl, String strDescKey, ArrayList<Long> vctCountries, String strStartTime, String strEndTime) {
        this.vctGiftId = vctGiftId;
        this.strJumpUrl = strJumpUrl;
        this.strDescKey = strDescKey;
        this.vctCountries = vctCountries;
        this.strStartTime = strStartTime;
        this.strEndTime = strEndTime;
    }


    /**
     * Reads tags 0 to 5 in order and assigns all six fields from the results. The list reads hand
     * in the shared cache lists, and every read passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.vctGiftId = (ArrayList)inputStream.h(cache_vctGiftId, 0, false);
        this.strJumpUrl = inputStream.y(1, false);
        this.strDescKey = inputStream.y(2, false);
        // The country list is read the same way as the gift-id list but with its own cache list
        // and tag 3. Swapping the two cache arguments or tags would mix up the fields.
        this.vctCountries = (ArrayList)inputStream.h(cache_vctCountries, 3, false);
        this.strStartTime = inputStream.y(4, false);
        this.strEndTime = inputStream.y(5, false);
    }

    /**
     * Each of the six fields goes through its own null check, so any subset of tags 0 to 5 may
     * appear in the output, always in ascending order.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.vctGiftId) {
            outputStream.n(this.vctGiftId, 0);
        }
        if (null != this.strJumpUrl) {
            outputStream.m(this.strJumpUrl, 1);
        }
        if (null != this.strDescKey) {
            outputStream.m(this.strDescKey, 2);
        }
        // vctCountries is written under tag 3 between the two string pairs, matching its place in
        // readFrom.
        if (null != this.vctCountries) {
            outputStream.n(this.vctCountries, 3);
        }
        if (null != this.strStartTime) {
            outputStream.m(this.strStartTime, 4);
        }
        if (null != this.strEndTime) {
            outputStream.m(this.strEndTime, 5);
        }
    }

}
