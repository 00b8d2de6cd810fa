/*
 * Request struct carrying one optional list of Long gift ids under tag 0.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGiftInfoReq extends JceStruct
{
    public ArrayList<Long> vctGiftIds = null;

    public BatchGiftInfoReq()
    {
    }

    public BatchGiftInfoReq(ArrayList<Long> vctGiftIds)
    {
        this.vctGiftIds = vctGiftIds;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // The field is read as not required, so a missing tag 0 raises no error. cache_vctGiftIds
        // only supplies the Long element type.
        this.vctGiftIds = (ArrayList<Long>) ois.read(cache_vctGiftIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.vctGiftIds != null) {
            oos.write(this.vctGiftIds, 0);
        }
    }

    public static ArrayList<Long> cache_vctGiftIds = new ArrayList<>();

    static {
        cache_vctGiftIds.add(0L);
    }
}
