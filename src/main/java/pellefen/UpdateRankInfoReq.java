/*
 * Request carrying a rank update as five JCE tags: anchor id 0, show id 1, an
 * InteractGiftRankDetail struct 2, uRankUpdateTs 3 and uUpdateReason 4. The string and the struct
 * are written only when non-null, and both longs always are. readFrom reads the same tags in
 * ascending order and decodes the struct through a static template.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import welrivik.InteractGiftRankDetail;

public final class UpdateRankInfoReq extends JceStruct {

    public long lAnchorId;
    /**
     * Static type template for tag 2, shared by all instances.
     */
    public static InteractGiftRankDetail cache_stRankDetail = new InteractGiftRankDetail();
    public String strShowId;
    public InteractGiftRankDetail stRankDetail;

    public long uRankUpdateTs;

    public long uUpdateReason;

    public UpdateRankInfoReq() {
        this.lAnchorId = 0L;
        this.strShowId = "";
        // Because it starts null, writeTo omits tag 2 unless a detail is supplied.
        this.stRankDetail = null;
        this.uRankUpdateTs = 0L;
        this.uUpdateReason = 0L;
    }

    public UpdateRankInfoReq(long lAnchorId, String strShowId, InteractGiftRankDetail stRankDetail, long uRankUpdateTs, long uUpdateReason) {
        this.lAnchorId = lAnchorId;
        this.strShowId = strShowId;
        this.stRankDetail = stRankDetail;
        this.uRankUpdateTs = uRankUpdateTs;
        this.uUpdateReason = uUpdateReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.stRankDetail = (InteractGiftRankDetail) jceInputStream.read(cache_stRankDetail, 2, false);
        this.uRankUpdateTs = jceInputStream.read(this.uRankUpdateTs, 3, false);
        this.uUpdateReason = jceInputStream.read(this.uUpdateReason, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        InteractGiftRankDetail interactGiftRankDetail = this.stRankDetail;
        if (interactGiftRankDetail != null) {
            jceOutputStream.write(interactGiftRankDetail, 2);
        }
        // The two trailing longs are written even when tag 2 was skipped, so readers still find
        // tags 3 and 4.
        jceOutputStream.write(this.uRankUpdateTs, 3);
        jceOutputStream.write(this.uUpdateReason, 4);
    }
}
