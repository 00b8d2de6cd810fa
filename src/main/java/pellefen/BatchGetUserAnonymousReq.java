/*
 * Request struct with lAnchorId under tag 0 and a list of user ids under tag 1, the same layout as
 * BatchGetPrivilegeInfoReq. Only the list is optional.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGetUserAnonymousReq extends JceStruct
{
    public long lAnchorId = 0L;
    public ArrayList<Long> vctUserId = null;

    public BatchGetUserAnonymousReq()
    {
    }

    public BatchGetUserAnonymousReq(long lAnchorId, ArrayList<Long> vctUserId)
    {
        this.lAnchorId = lAnchorId;
        this.vctUserId = vctUserId;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.lAnchorId = ois.read(this.lAnchorId, 0, false);
        this.vctUserId = (ArrayList<Long>) ois.read(cache_vctUserId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        oos.write(this.lAnchorId, 0);
        if (this.vctUserId != null) {
            oos.write(this.vctUserId, 1);
        }
    }

    public static ArrayList<Long> cache_vctUserId = new ArrayList<>();

    static {
        // The 0L placeholder is the only source of the Long element type for decoding tag 1,
        // because the list's generic type is erased.
        cache_vctUserId.add(0L);
    }
}
