/*
 * Response struct holding a list of BatchSetRoomRightRspItem results under tag 0, written only
 * when the list is non-null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorlevel.BatchSetRoomRightRspItem;

public final class BatchSetRoomRightRsp extends JceStruct
{
    public ArrayList<BatchSetRoomRightRspItem> vecRes = null;

    public BatchSetRoomRightRsp()
    {
    }

    public BatchSetRoomRightRsp(ArrayList<BatchSetRoomRightRspItem> vecRes)
    {
        this.vecRes = vecRes;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.vecRes = (ArrayList<BatchSetRoomRightRspItem>) ois.read(cache_vecRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.vecRes != null) {
            oos.write(this.vecRes, 0);
        }
    }

    public static ArrayList<BatchSetRoomRightRspItem> cache_vecRes = new ArrayList<>();

    static {
        // The one default item in cache_vecRes gives the reader the element struct type to decode,
        // and the list cast on read relies on it.
        cache_vecRes.add(new BatchSetRoomRightRspItem());
    }
}
