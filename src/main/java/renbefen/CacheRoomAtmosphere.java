/*
 * Holds a room's cached atmosphere state: an optional background music record, current music,
 * background, KTV stage and KTV background ids, a last-update time and two optional custom
 * backgrounds. The class serializes this state in the Jce tagged format. Fields use tags 1 and 4
 * through 10, and readFrom and writeTo must keep the same tag for each field; tags 0, 2 and 3 are
 * never read or written here. The static cache_ objects are type samples passed to the input
 * stream for the nested structs, so the two custom-background fields share one type but are read
 * through separate samples. Every tag is read as optional, so a stream lacking some of them still
 * decodes.
 */
package renbefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheRoomAtmosphere extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample instances only: readFrom hands them to the stream so it knows which struct to build,
     * and the value the stream returns is what lands in the instance field.
     */
    public static BackGroundMusicInfo cache_stBgm = new BackGroundMusicInfo();
    public static CustomBackGround cache_stCustomBackGround = new CustomBackGround();
    public static CustomBackGround cache_stCustomKtvBackGround = new CustomBackGround();
    public BackGroundMusicInfo stBgm;
    public long uCurBgmId;
    public long uCurBackGroundId;
    public long uLastUpdateTime;
    public long uCurKtvStageId;
    public long uCurKtvBackGroundId;
    public CustomBackGround stCustomBackGround;
    public CustomBackGround stCustomKtvBackGround;

    /**
     * Reference fields start null, so a default instance writes only the five long tags 4 through
     * 8, each as 0.
     */
    public CacheRoomAtmosphere() {
        this.stBgm = null;
        this.uCurBgmId = 0L;
        this.uCurBackGroundId = 0L;
        this.uLastUpdateTime = 0L;
        this.uCurKtvStageId = 0L;
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
    }

    /**
     * The constructors take fields in declaration order, each one adding the next field, and
     * fields left out get the no-argument defaults; new CacheRoomAtmosphere(bgm, 3L) yields
     * uCurBgmId 3, every other id and the time at 0, and both custom backgrounds null.
     */
    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm) {
        this.uCurBgmId = 0L;
        this.uCurBackGroundId = 0L;
        this.uLastUpdateTime = 0L;
        this.uCurKtvStageId = 0L;
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId) {
        this.uCurBackGroundId = 0L;
        this.uLastUpdateTime = 0L;
        this.uCurKtvStageId = 0L;
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId) {
        this.uLastUpdateTime = 0L;
        this.uCurKtvStageId = 0L;
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId, final long uLastUpdateTime) {
        this.uCurKtvStageId = 0L;
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId, final long uLastUpdateTime, final long uCurKtvStageId) {
        this.uCurKtvBackGroundId = 0L;
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
        this.uLastUpdateTime = uLastUpdateTime;
        this.uCurKtvStageId = uCurKtvStageId;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId, final long uLastUpdateTime, final long uCurKtvStageId, final long uCurKtvBackGroundId) {
        this.stCustomBackGround = null;
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
        this.uLastUpdateTime = uLastUpdateTime;
        this.uCurKtvStageId = uCurKtvStageId;
        this.uCurKtvBackGroundId = uCurKtvBackGroundId;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId, final long uLastUpdateTime, final long uCurKtvStageId, final long uCurKtvBackGroundId, final CustomBackGround stCustomBackGround) {
        this.stCustomKtvBackGround = null;
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
        this.uLastUpdateTime = uLastUpdateTime;
        this.uCurKtvStageId = uCurKtvStageId;
        this.uCurKtvBackGroundId = uCurKtvBackGroundId;
        this.stCustomBackGround = stCustomBackGround;
    }

    public CacheRoomAtmosphere(final BackGroundMusicInfo stBgm, final long uCurBgmId, final long uCurBackGroundId, final long uLastUpdateTime, final long uCurKtvStageId, final long uCurKtvBackGroundId, final CustomBackGround stCustomBackGround, final CustomBackGround stCustomKtvBackGround) {
        this.stBgm = stBgm;
        this.uCurBgmId = uCurBgmId;
        this.uCurBackGroundId = uCurBackGroundId;
        this.uLastUpdateTime = uLastUpdateTime;
        this.uCurKtvStageId = uCurKtvStageId;
        this.uCurKtvBackGroundId = uCurKtvBackGroundId;
        this.stCustomBackGround = stCustomBackGround;
        this.stCustomKtvBackGround = stCustomKtvBackGround;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast relies on the stream building a BackGroundMusicInfo from the sample cache_stBgm
        // for tag 1.
        this.stBgm = (BackGroundMusicInfo) jceInputStream.read(CacheRoomAtmosphere.cache_stBgm, 1, false);
        // Each long read passes the field's current value, which comes back unchanged when its tag
        // is absent, so calling readFrom on a populated object keeps the old ids for missing tags.
        this.uCurBgmId = jceInputStream.read(this.uCurBgmId, 4, false);
        this.uCurBackGroundId = jceInputStream.read(this.uCurBackGroundId, 5, false);
        this.uLastUpdateTime = jceInputStream.read(this.uLastUpdateTime, 6, false);
        this.uCurKtvStageId = jceInputStream.read(this.uCurKtvStageId, 7, false);
        this.uCurKtvBackGroundId = jceInputStream.read(this.uCurKtvBackGroundId, 8, false);
        // Tags 9 and 10 both hold a CustomBackGround; swapping them here or in writeTo would put
        // the KTV background into the plain field.
        this.stCustomBackGround = (CustomBackGround) jceInputStream.read(CacheRoomAtmosphere.cache_stCustomBackGround, 9, false);
        this.stCustomKtvBackGround = (CustomBackGround) jceInputStream.read(CacheRoomAtmosphere.cache_stCustomKtvBackGround, 10, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Only the reference fields are guarded against null; the five longs at tags 4 through 8
        // are written unconditionally.
        if (this.stBgm != null) {
            jceOutputStream.write(this.stBgm, 1);
        }
        jceOutputStream.write(this.uCurBgmId, 4);
        jceOutputStream.write(this.uCurBackGroundId, 5);
        jceOutputStream.write(this.uLastUpdateTime, 6);
        jceOutputStream.write(this.uCurKtvStageId, 7);
        jceOutputStream.write(this.uCurKtvBackGroundId, 8);
        if (this.stCustomBackGround != null) {
            jceOutputStream.write(this.stCustomBackGround, 9);
        }
        if (this.stCustomKtvBackGround != null) {
            jceOutputStream.write(this.stCustomKtvBackGround, 10);
        }
    }
}
