package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Subset of GeneralExcitationAdConf using the same tags 0 to 2, so those three fields line up
 * between the two structs on the wire.
 */
public class GeneralNativeAdConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uShowSystemMark = 0L;
    public ArrayList<HideVersion> vecHideVersion = null;
    public long uDayShowTimeMax = 0L;

    /**
     * Element template for the list at tag 1. It must keep its single entry.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<HideVersion>();

    static {
        cache_vecHideVersion.add(new HideVersion());
    }

    public GeneralNativeAdConf() {
    }

    public GeneralNativeAdConf(long cUShowSystemMark) {
        this.uShowSystemMark = cUShowSystemMark;
    }

    public GeneralNativeAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
    }

    public GeneralNativeAdConf(long cUShowSystemMark, ArrayList<HideVersion> cVecHideVersion, long cUDayShowTimeMax) {
        this.uShowSystemMark = cUShowSystemMark;
        this.vecHideVersion = cVecHideVersion;
        this.uDayShowTimeMax = cUDayShowTimeMax;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uShowSystemMark = jceInputStream.read(this.uShowSystemMark, 0, false);
        this.vecHideVersion = (ArrayList<HideVersion> )jceInputStream.read(cache_vecHideVersion, 1, false);
        this.uDayShowTimeMax = jceInputStream.read(this.uDayShowTimeMax, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uShowSystemMark, 0);
        // A null list is not written, and the peer then sees tag 1 as absent.
        if (this.vecHideVersion != null) {
            jceOutputStream.write(this.vecHideVersion, 1);
        }
        jceOutputStream.write(this.uDayShowTimeMax, 2);
    }
}
