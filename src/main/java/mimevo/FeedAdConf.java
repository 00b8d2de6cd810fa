package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Same layout as ExploreBannerExcitationAdConf for tags 0 to 5, except uIntervalNum sits at tag 1.
 * There are no tags 6 or 7. readFrom and writeTo must keep matching tag numbers.
 */
public class FeedAdConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFirstShowPosition = 0L;
    public long uIntervalNum = 0L;
    public long uShowSystemMark = 0L;
    public ArrayList<HideVersion> vecHideVersion = null;
    public long uDayShowTimeMax = 0L;
    public String strBackgroundImgUrl = "";

    /**
     * Single-entry template that gives the decoder the element type for tag 3. It is shared across
     * instances and must not be cleared.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<HideVersion>();

    static {
        cache_vecHideVersion.add(new HideVersion());
    }

    public FeedAdConf() {
    }

    public FeedAdConf(long cUFirstShowPosition) {
        this.uFirstShowPosition = cUFirstShowPosition;
    }

    public FeedAdConf(long cUFirstShowPosition, long cUIntervalNum) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uIntervalNum = cUIntervalNum;
    }

    public FeedAdConf(long cUFirstShowPosition, long cUIntervalNum, long cUShowSystemMark) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uIntervalNum = cUIntervalNum;
        this.uShowSystemMark = cUShowSystemMark;
    }

    public FeedAdConf(long cUFirstShowPosition, long cUIntervalNum, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uIntervalNum = cUIntervalNum;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
    }

    public FeedAdConf(long cUFirstShowPosition, long cUIntervalNum, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uIntervalNum = cUIntervalNum;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
    }

    public FeedAdConf(long cUFirstShowPosition, long cUIntervalNum, long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax, String cStrBackgroundImgUrl) {
        this.uFirstShowPosition = cUFirstShowPosition;
        this.uIntervalNum = cUIntervalNum;
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
        this.strBackgroundImgUrl = cStrBackgroundImgUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All tags are optional. An absent numeric tag leaves the field at its current value.
        this.uFirstShowPosition = jceInputStream.read(this.uFirstShowPosition, 0, false);
        this.uIntervalNum = jceInputStream.read(this.uIntervalNum, 1, false);
        this.uShowSystemMark = jceInputStream.read(this.uShowSystemMark, 2, false);
        this.vecHideVersion = (ArrayList<HideVersion> )jceInputStream.read(cache_vecHideVersion, 3, false);
        this.uDayShowTimeMax = jceInputStream.read(this.uDayShowTimeMax, 4, false);
        // No current value is passed in, so the string is replaced by whatever readString returns.
        this.strBackgroundImgUrl = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uFirstShowPosition, 0);
        jceOutputStream.write(this.uIntervalNum, 1);
        jceOutputStream.write(this.uShowSystemMark, 2);
        // Null fields are left out of the output, and the reader then treats those tags as absent.
        if (this.vecHideVersion != null) {
            jceOutputStream.write(this.vecHideVersion, 3);
        }
        jceOutputStream.write(this.uDayShowTimeMax, 4);
        if (this.strBackgroundImgUrl != null) {
            jceOutputStream.write(this.strBackgroundImgUrl, 5);
        }
    }
}
