/*
 * Request struct with an optional list of UIDs at tag 0, plus lFlag at tag 1 and lAnchorId at tag
 * 2, both always written. Its first two tags match the layout of BatchGetBasicUserInfoReq.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchUserInfoReq extends JceStruct
{
    public ArrayList<Long> vctUid = null;
    public long lFlag = 0L;
    public long lAnchorId = 0L;

    public BatchUserInfoReq()
    {
    }

    public BatchUserInfoReq(ArrayList<Long> vctUid, long lFlag, long lAnchorId)
    {
        this.vctUid = vctUid;
        this.lFlag = lFlag;
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // The 0L placeholder in cache_vctUid supplies the Long element type for tag 0, and the
        // unchecked cast depends on it.
        this.vctUid = (ArrayList<Long>) ois.read(cache_vctUid, 0, false);
        this.lFlag = ois.read(this.lFlag, 1, false);
        // If tag 2 is absent, lAnchorId keeps its current value, which is 0 on a fresh instance.
        this.lAnchorId = ois.read(this.lAnchorId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.vctUid != null) {
            oos.write(this.vctUid, 0);
        }
        oos.write(this.lFlag, 1);
        oos.write(this.lAnchorId, 2);
    }

    public static ArrayList<Long> cache_vctUid = new ArrayList<>();

    static {
        cache_vctUid.add(0L);
    }
}
