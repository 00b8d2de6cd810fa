/*
 * Request struct holding a long uUid at tag 0 and a list of Long ids at tag 1. Both tags are
 * required on read and both are written unconditionally, so vctUid is expected to be non-null
 * before writeTo.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CheckSpecialFollowReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public ArrayList<Long> vctUid = null;

    public CheckSpecialFollowReq()
    {
    }

    public CheckSpecialFollowReq(long uUid)
    {
        this.uUid = uUid;
    }

    public CheckSpecialFollowReq(long uUid, ArrayList<Long> vctUid)
    {
        this.uUid = uUid;
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        this.vctUid = (ArrayList)jceInputStream.read(cache_vctUid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.vctUid, 1);
    }

    /**
     * Template list with one Long entry, used by read to learn the element type of tag 1.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList();

    static
    {
        cache_vctUid.add(Long.valueOf(0L));
    }
}
