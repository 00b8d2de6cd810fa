/*
 * Wraps one list of Long uids at tag 0. A static list seeded with a single 0L is built at class
 * load and passed to the read, and the result replaces vctBlackUid.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BlackList
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctBlackUid;
    public ArrayList<Long> vctBlackUid;

    /**
     * The list starts null, and writeTo passes the field on with no null check.
     */
    public BlackList()
    {
        this.vctBlackUid = null;
    }

    public BlackList(ArrayList<Long> vctBlackUid)
    {
        this.vctBlackUid = vctBlackUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream){

        this.vctBlackUid = ((ArrayList)jceInputStream.h(cache_vctBlackUid, 0, true));
    }

    @Override
    public void writeTo(d_2 jceOutputStream){

        jceOutputStream.n(this.vctBlackUid, 0);
    }

    static
    {
        cache_vctBlackUid = new ArrayList();

        Long blackUid = Long.valueOf(0L);
        cache_vctBlackUid.add(blackUid);
    }
}
