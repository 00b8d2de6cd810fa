/*
 * Holds a response made of six optional nested records and one long, and moves them through
 * readFrom and writeTo under tags 0 to 5 and 255. Both methods use the same tag for each field, so
 * a field passed out under a tag is the one assigned from that tag on the way back in. Nested
 * fields start as null, and writeTo makes no call for a null one, while uPlaceHold is passed on
 * every write. Each cache_ field is a single static object, shared by every instance and handed to
 * the read call for its matching field.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import brinotor.BackGroundInfo;
import brinotor.BgmInfo;
import brinotor.CustomBackGroundInfo;
import brinotor.KtvBackGroundInfo;
import brinotor.KtvStageInfo;

public class AtmosphereSetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one object serves all instances; readFrom passes this same object under tag 0
     * each time it fills stBgmInfo.
     */
    public static BgmInfo cache_stBgmInfo = new BgmInfo();
    public static BackGroundInfo cache_stBackGroundInfo = new BackGroundInfo();
    public static KtvStageInfo cache_stKtvStageInfo = new KtvStageInfo();
    public static KtvBackGroundInfo cache_stKtvBackGroundInfo = new KtvBackGroundInfo();
    public static CustomBackGroundInfo cache_stCustomBackGroundInfo = new CustomBackGroundInfo();
    /**
     * A second, separate CustomBackGroundInfo cache, so tags 4 and 5, which carry the same type,
     * each get their own object.
     */
    public static CustomBackGroundInfo cache_stCustomKtvBackGroundInfo = new CustomBackGroundInfo();
    public BgmInfo stBgmInfo = null;
    public BackGroundInfo stBackGroundInfo = null;
    public KtvStageInfo stKtvStageInfo = null;
    public KtvBackGroundInfo stKtvBackGroundInfo = null;
    public CustomBackGroundInfo stCustomBackGroundInfo = null;
    public CustomBackGroundInfo stCustomKtvBackGroundInfo = null;
    /**
     * Passed under tag 255 rather than 6, so tags 6 to 254 go unused by this class.
     */
    public long uPlaceHold = 0L;

    public AtmosphereSetRsp() {
    }

    /**
     * The constructors set a leading run of fields in tag order; any field past the last argument
     * keeps its default of null or 0.
     */
    public AtmosphereSetRsp(BgmInfo stBgmInfo) {
        this.stBgmInfo = stBgmInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo, KtvStageInfo stKtvStageInfo) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
        this.stKtvStageInfo = stKtvStageInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo, KtvStageInfo stKtvStageInfo, KtvBackGroundInfo stKtvBackGroundInfo) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
        this.stKtvStageInfo = stKtvStageInfo;
        this.stKtvBackGroundInfo = stKtvBackGroundInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo, KtvStageInfo stKtvStageInfo, KtvBackGroundInfo stKtvBackGroundInfo, CustomBackGroundInfo stCustomBackGroundInfo) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
        this.stKtvStageInfo = stKtvStageInfo;
        this.stKtvBackGroundInfo = stKtvBackGroundInfo;
        this.stCustomBackGroundInfo = stCustomBackGroundInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo, KtvStageInfo stKtvStageInfo, KtvBackGroundInfo stKtvBackGroundInfo, CustomBackGroundInfo stCustomBackGroundInfo, CustomBackGroundInfo stCustomKtvBackGroundInfo) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
        this.stKtvStageInfo = stKtvStageInfo;
        this.stKtvBackGroundInfo = stKtvBackGroundInfo;
        this.stCustomBackGroundInfo = stCustomBackGroundInfo;
        this.stCustomKtvBackGroundInfo = stCustomKtvBackGroundInfo;
    }

    public AtmosphereSetRsp(BgmInfo stBgmInfo, BackGroundInfo stBackGroundInfo, KtvStageInfo stKtvStageInfo, KtvBackGroundInfo stKtvBackGroundInfo, CustomBackGroundInfo stCustomBackGroundInfo, CustomBackGroundInfo stCustomKtvBackGroundInfo, long uPlaceHold) {
        this.stBgmInfo = stBgmInfo;
        this.stBackGroundInfo = stBackGroundInfo;
        this.stKtvStageInfo = stKtvStageInfo;
        this.stKtvBackGroundInfo = stKtvBackGroundInfo;
        this.stCustomBackGroundInfo = stCustomBackGroundInfo;
        this.stCustomKtvBackGroundInfo = stCustomKtvBackGroundInfo;
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each result is cast to the field's type; the tag numbers here must stay equal to those
        // in writeTo, or a field would be filled from another field's data.
        this.stBgmInfo = (BgmInfo)input.g(cache_stBgmInfo, 0, false);
        this.stBackGroundInfo = (BackGroundInfo)input.g(cache_stBackGroundInfo, 1, false);
        this.stKtvStageInfo = (KtvStageInfo)input.g(cache_stKtvStageInfo, 2, false);
        this.stKtvBackGroundInfo = (KtvBackGroundInfo)input.g(cache_stKtvBackGroundInfo, 3, false);
        this.stCustomBackGroundInfo = (CustomBackGroundInfo)input.g(cache_stCustomBackGroundInfo, 4, false);
        this.stCustomKtvBackGroundInfo = (CustomBackGroundInfo)input.g(cache_stCustomKtvBackGroundInfo, 5, false);
        // The current value of uPlaceHold goes in as the first argument, together with tag 255.
        this.uPlaceHold = input.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // A null nested field gets no call at all; for example, an object built with only
        // stBgmInfo makes calls for tags 0 and 255 only.
        if (this.stBgmInfo != null) {
            output.k(this.stBgmInfo, 0);
        }
        if (this.stBackGroundInfo != null) {
            output.k(this.stBackGroundInfo, 1);
        }
        if (this.stKtvStageInfo != null) {
            output.k(this.stKtvStageInfo, 2);
        }
        if (this.stKtvBackGroundInfo != null) {
            output.k(this.stKtvBackGroundInfo, 3);
        }
        if (this.stCustomBackGroundInfo != null) {
            output.k(this.stCustomBackGroundInfo, 4);
        }
        if (this.stCustomKtvBackGroundInfo != null) {
            output.k(this.stCustomKtvBackGroundInfo, 5);
        }
        // Unlike the nested fields, the long has no null check and is passed even when it is 0.
        output.j(this.uPlaceHold, 255);
    }
}
