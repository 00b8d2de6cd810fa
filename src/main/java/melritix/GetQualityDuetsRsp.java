/*
 * The response to GetQualityDuetsReq. It holds a list of QualityDuet entries, a has-more flag and
 * a passback cursor at tags 0 to 2. readFrom decodes the list and the cursor by way of static
 * template objects. writeTo skips null references but always writes the flag.
 */
package melritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetQualityDuetsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared template whose single QualityDuet, added in the static block, tells the reader what
     * element type to decode. It must keep that one element.
     */
    public static ArrayList<QualityDuet> cache_vctQualityDuet = new ArrayList<>();
    public ArrayList<QualityDuet> vctQualityDuet = null;
    /**
     * Defaults to true, so a stream lacking tag 1 decodes as having more results, unless the field
     * was set otherwise before readFrom.
     */
    public boolean bHasMore = true;
    public static QualityDuetPassback cache_stQualityDuetPassback = new QualityDuetPassback();
    public QualityDuetPassback stQualityDuetPassback = null;
    public GetQualityDuetsRsp() {
    }
    public GetQualityDuetsRsp(ArrayList<QualityDuet> vctQualityDuet) {
        this.bHasMore = true;
        this.stQualityDuetPassback = null;
        this.vctQualityDuet = vctQualityDuet;
    }
    public GetQualityDuetsRsp(ArrayList<QualityDuet> vctQualityDuet, boolean bHasMore) {
        this.stQualityDuetPassback = null;
        this.vctQualityDuet = vctQualityDuet;
        this.bHasMore = bHasMore;
    }
    public GetQualityDuetsRsp(ArrayList<QualityDuet> vctQualityDuet, boolean bHasMore, QualityDuetPassback stQualityDuetPassback) {
        this.vctQualityDuet = vctQualityDuet;
        this.bHasMore = bHasMore;
        this.stQualityDuetPassback = stQualityDuetPassback;
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Tag 0 is optional, so an absent list leaves the result as the reader's default rather
        // than throwing.
        this.vctQualityDuet = (ArrayList) is.read(cache_vctQualityDuet, 0, false);
        this.bHasMore = is.read(this.bHasMore, 1, false);
        this.stQualityDuetPassback = (QualityDuetPassback) is.read(cache_stQualityDuetPassback, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // A null list is not written, so an empty page is told apart from a missing one only if
        // the caller sets an empty list.
        if (this.vctQualityDuet != null) {
            os.write(this.vctQualityDuet, 0);
        }
        // A boolean is always written, so tag 1 is present in every encoded response.
        os.write(this.bHasMore, 1);
        if (this.stQualityDuetPassback != null) {
            os.write(this.stQualityDuetPassback, 2);
        }
    }
    static {
        // A default-constructed QualityDuet, which is enough to give the element type.
        QualityDuet duet = new QualityDuet();
        cache_vctQualityDuet.add(duet);
    }
}
