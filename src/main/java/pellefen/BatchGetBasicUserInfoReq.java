/*
 * Request struct with a list of UIDs at tag 0 and lFlag at tag 1. The list is optional, and the
 * flag is always encoded.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGetBasicUserInfoReq extends JceStruct
{
    public ArrayList<Long> vecUID = null;
    public long lFlag = 0L;

    public BatchGetBasicUserInfoReq()
    {
    }

    public BatchGetBasicUserInfoReq(ArrayList<Long> vecUID, long lFlag)
    {
        this.vecUID = vecUID;
        this.lFlag = lFlag;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // The single 0L in cache_vecUID marks the element type as Long, and the unchecked cast
        // depends on it.
        this.vecUID = (ArrayList<Long>) ois.read(cache_vecUID, 0, false);
        this.lFlag = ois.read(this.lFlag, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.vecUID != null) {
            oos.write(this.vecUID, 0);
        }
        oos.write(this.lFlag, 1);
    }

    public static ArrayList<Long> cache_vecUID = new ArrayList<>();

    static {
        cache_vecUID.add(0L);
    }
}
