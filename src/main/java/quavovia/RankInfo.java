/*
 * Carries one ranked entry as six JCE fields on tags 0 to 5: ugc_mask, three strings, fav_num and
 * uid. The constructors take a growing prefix of those fields in tag order, and any field left out
 * is set to an empty string or zero. readFrom reads every tag as optional. writeTo writes the
 * numeric tags every time but writes a string tag only when that field is not null.
 */
package quavovia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long fav_num;
    public String mid;
    public String share_id;
    public int ugc_mask;
    public String ugc_id;
    public long uid;

    public RankInfo() {
        this.ugc_mask = 0;
        this.ugc_id = "";
        this.share_id = "";
        this.mid = "";
        this.fav_num = 0;
        this.uid = 0;
    }

    /**
     * Each shorter constructor sets the fields it does not take to "" or 0, so new RankInfo(3,
     * "a") has empty share_id and mid, and fav_num and uid of zero.
     */
    public RankInfo(int ugc_mask) {
        this.ugc_id = "";
        this.share_id = "";
        this.mid = "";
        this.fav_num = 0;
        this.uid = 0;
        this.ugc_mask = ugc_mask;
    }

    public RankInfo(int ugc_mask, String ugc_id) {
        this.share_id = "";
        this.mid = "";
        this.fav_num = 0;
        this.uid = 0;
        this.ugc_mask = ugc_mask;
        this.ugc_id = ugc_id;
    }

    public RankInfo(int ugc_mask, String ugc_id, String share_id) {
        this.mid = "";
        this.fav_num = 0;
        this.uid = 0;
        this.ugc_mask = ugc_mask;
        this.ugc_id = ugc_id;
        this.share_id = share_id;
    }

    public RankInfo(int ugc_mask, String ugc_id, String share_id, String mid) {
        this.fav_num = 0;
        this.uid = 0;
        this.ugc_mask = ugc_mask;
        this.ugc_id = ugc_id;
        this.share_id = share_id;
        this.mid = mid;
    }

    public RankInfo(int ugc_mask, String ugc_id, String share_id, String mid, long fav_num) {
        this.uid = 0;
        this.ugc_mask = ugc_mask;
        this.ugc_id = ugc_id;
        this.share_id = share_id;
        this.mid = mid;
        this.fav_num = fav_num;
    }

    public RankInfo(int ugc_mask, String ugc_id, String share_id, String mid, long fav_num, long uid) {
        this.ugc_mask = ugc_mask;
        this.ugc_id = ugc_id;
        this.share_id = share_id;
        this.mid = mid;
        this.fav_num = fav_num;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field values are passed to the numeric reads as their defaults, and all six
        // tags are read with the required flag off.
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 0, false);
        this.ugc_id = jceInputStream.readString(1, false);
        this.share_id = jceInputStream.readString(2, false);
        this.mid = jceInputStream.readString(3, false);
        this.fav_num = jceInputStream.read(this.fav_num, 4, false);
        this.uid = jceInputStream.read(this.uid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ugc_mask, 0);
        // A string is copied to a local and skipped when null, so its tag is left out of the
        // output. An empty string is not null and is still written, as with the defaults from the
        // constructors.
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.write(ugcId, 1);
        }
        String shareId = this.share_id;
        if (shareId != null) {
            jceOutputStream.write(shareId, 2);
        }
        String mid = this.mid;
        if (mid != null) {
            jceOutputStream.write(mid, 3);
        }
        // fav_num and uid are primitives and cannot be null, so tags 4 and 5 are written every
        // time.
        jceOutputStream.write(this.fav_num, 4);
        jceOutputStream.write(this.uid, 5);
    }
}
