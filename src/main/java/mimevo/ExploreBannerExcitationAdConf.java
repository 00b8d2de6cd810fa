package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * JCE wire struct. Each field travels under a fixed tag, 0 to 7 in declaration order. readFrom and
 * writeTo must use the same tag for each field, because peers decode by tag rather than by
 * position or name.
 */
public class ExploreBannerExcitationAdConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFirstShowPosition = 0L;
    public long uInsertBannerPosition = 0L;
    public long uShowSystemMark = 0L;
    public ArrayList<HideVersion> vecHideVersion = null;
    public long uDayShowTimeMax = 0L;
    public String strBackgroundImgUrl = "";
    public int eAwardType = 0;
    public long uGapTime = 0L;

    /**
     * Decoding template for the list at tag 3: the stream builds elements shaped like its single
     * HideVersion entry. It is static and shared by every instance, so it must not be emptied.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<HideVersion>();

    static {
        cache_vecHideVersion.add(new HideVersion());
    }

    public static int cache_eAwardType = 0;

    public ExploreBannerExcitationAdConf() {
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition) {
        this.uFirstShowPosition = cUFirstShowPosition;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
    }

    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl, int cEAwardType) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
        this.eAwardType = cEAwardType;
    }

    /**
     * Fields not passed to the shorter constructors keep their declared defaults. The list is
     * stored as given, not copied.
     */
    public ExploreBannerExcitationAdConf(long cUFirstShowPosition, long cUInsertBannerPosition, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl, int cEAwardType, long cUGapTime) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uInsertBannerPosition = cUInsertBannerPosition;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
        this.eAwardType = cEAwardType;
        this.uGapTime = cUGapTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional. The current field value is passed as the fallback, so an absent
        // numeric tag leaves the field unchanged.
        this.uFirstShowPosition = jceInputStream.read(this.uFirstShowPosition, 0, false);
        this.uInsertBannerPosition = jceInputStream.read(this.uInsertBannerPosition, 1, false);
        this.uShowSystemMark = jceInputStream.read(this.uShowSystemMark, 2, false);
        this.vecHideVersion = (ArrayList<HideVersion> )jceInputStream.read(cache_vecHideVersion, 3, false);
        this.uDayShowTimeMax = jceInputStream.read(this.uDayShowTimeMax, 4, false);
        // Unlike the numeric reads, the old string is not passed in, so the field is always
        // replaced by whatever readString returns.
        this.strBackgroundImgUrl = jceInputStream.readString(5, false);
        this.eAwardType = jceInputStream.read(this.eAwardType, 6, false);
        this.uGapTime = jceInputStream.read(this.uGapTime, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uFirstShowPosition, 0);
        jceOutputStream.write(this.uInsertBannerPosition, 1);
        jceOutputStream.write(this.uShowSystemMark, 2);
        // A null list is skipped rather than written, so the receiver sees tag 3 as absent. An
        // empty list is still written.
        if (this.vecHideVersion != null) {
            jceOutputStream.write(this.vecHideVersion, 3);
        }
        jceOutputStream.write(this.uDayShowTimeMax, 4);
        // A null string is skipped the same way, leaving tag 5 absent.
        if (this.strBackgroundImgUrl != null) {
            jceOutputStream.write(this.strBackgroundImgUrl, 5);
        }
        // Numeric fields are always written, zero defaults included.
        jceOutputStream.write(this.eAwardType, 6);
        jceOutputStream.write(this.uGapTime, 7);
    }
}
