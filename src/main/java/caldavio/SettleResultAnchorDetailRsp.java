/*
 * Returns one page of anchor settlement rows as a list of SettleResultAnchorDetail under JCE tag
 * 0, with lTotalNum at tag 1 carried independently of the list length. The static
 * cache_anchorDetails, seeded with one empty row, is the element template readFrom passes when
 * decoding tag 0.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultAnchorDetailRsp extends JceStruct {
    public static ArrayList<SettleResultAnchorDetail> cache_anchorDetails = new ArrayList<>();
    public ArrayList<SettleResultAnchorDetail> anchorDetails = null;
    public long lTotalNum = 0;

    public SettleResultAnchorDetailRsp() {
    }

    public SettleResultAnchorDetailRsp(ArrayList<SettleResultAnchorDetail> anchorDetails, long lTotalNum) {
        this.anchorDetails = anchorDetails;
        this.lTotalNum = lTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.anchorDetails = (ArrayList) jceInputStream.read(cache_anchorDetails, 0, false);
        this.lTotalNum = jceInputStream.read(this.lTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SettleResultAnchorDetail> arrayList = this.anchorDetails;
        // A null list leaves tag 0 out while lTotalNum is always written, so a reply can report a
        // count with no rows.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.lTotalNum, 1);
    }

    static {
        cache_anchorDetails.add(new SettleResultAnchorDetail());
    }
}
