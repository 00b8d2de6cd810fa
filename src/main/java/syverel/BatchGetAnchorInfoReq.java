/*
 * Batch request carrying a long at tag 0 and a list of long account ids at tag 1. readFrom decodes
 * the long and then the list through the shared template, and writeTo encodes them in the same tag
 * order.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetAnchorInfoReq extends JceStruct
{

    /**
     * Type template for decoding tag 1: its single 0L element only tells the decoder the element
     * type. It is shared by all instances, so leave it unchanged.
     */
    public static ArrayList<Long> cache_vecAccountId = new ArrayList<>();

    static
    {
        long l0 = 0L;
        cache_vecAccountId.add(Long.valueOf(l0));
    }

    public long               uSourcePlat;

    public ArrayList<Long>    vecAccountId;

    public BatchGetAnchorInfoReq()
    {
        this.uSourcePlat = 0L;
        // The list starts null, so a default-built request writes only tag 0.
        this.vecAccountId = null;
    }

    public BatchGetAnchorInfoReq(long uSourcePlat, ArrayList<Long> vecAccountId)
    {
        this.uSourcePlat = uSourcePlat;
        this.vecAccountId = vecAccountId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uSourcePlat = jceInputStream.read(this.uSourcePlat, 0, false);

        this.vecAccountId = (ArrayList<Long>) jceInputStream.read(cache_vecAccountId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uSourcePlat, 0);

        if (this.vecAccountId != null)
        {
            // A null list is skipped, so tag 1 is then absent.
            jceOutputStream.write(this.vecAccountId, 1);
        }
    }
}
