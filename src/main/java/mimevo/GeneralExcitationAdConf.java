package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Holds the same fields as the tail of ExploreBannerExcitationAdConf but numbers them from tag 0,
 * so the two structs are not interchangeable on the wire. Tags here must stay 0 to 5.
 */
public class GeneralExcitationAdConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uShowSystemMark = 0L;
    public ArrayList<HideVersion> vecHideVersion = null;
    public long uDayShowTimeMax = 0L;
    public String strBackgroundImgUrl = "";
    public int eAwardType = 0;
    public long uGapTime = 0L;

    /**
     * Template for decoding the list at tag 1; its one HideVersion entry gives the element type.
     * This is shared static state, so keep it non-empty.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<HideVersion>();

    static {
        cache_vecHideVersion.add(new HideVersion());
    }

    public static int cache_eAwardType = 0;

    public GeneralExcitationAdConf() {
    }

    public GeneralExcitationAdConf(long cUShowSystemMark) {
        this.uShowSystemMark = cUShowSystemMark;
    }

    public GeneralExcitationAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
    }

    public GeneralExcitationAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
    }

    public GeneralExcitationAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
    }

    public GeneralExcitationAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl, int cEAwardType) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
        this.eAwardType = cEAwardType;
    }

    /**
     * Trailing arguments left out keep the declared defaults. The list reference is kept, not
     * copied.
     */
    public GeneralExcitationAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl, int cEAwardType, long cUGapTime) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
        this.eAwardType = cEAwardType;
        this.uGapTime = cUGapTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All tags are optional. An absent numeric tag keeps the value already in the field.
        this.uShowSystemMark = jceInputStream.read(this.uShowSystemMark, 0, false);
        this.vecHideVersion = (ArrayList<HideVersion> )jceInputStream.read(cache_vecHideVersion, 1, false);
        this.uDayShowTimeMax = jceInputStream.read(this.uDayShowTimeMax, 2, false);
        this.strBackgroundImgUrl = jceInputStream.readString(3, false);
        this.eAwardType = jceInputStream.read(this.eAwardType, 4, false);
        this.uGapTime = jceInputStream.read(this.uGapTime, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uShowSystemMark, 0);
        // A null list or string is skipped on write, so it arrives as absent rather than empty.
        if (this.vecHideVersion != null) {
            jceOutputStream.write(this.vecHideVersion, 1);
        }
        jceOutputStream.write(this.uDayShowTimeMax, 2);
        if (this.strBackgroundImgUrl != null) {
            jceOutputStream.write(this.strBackgroundImgUrl, 3);
        }
        jceOutputStream.write(this.eAwardType, 4);
        jceOutputStream.write(this.uGapTime, 5);
    }
}
