/*
 * Pairs a string key at tag 0 with a list of Long values at tag 1. Both are required on read and
 * both are written without null checks.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchDelReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public String szKey = "";
    public ArrayList<Long> vecUin = null;

    public BatchDelReq()
    {
    }

    public BatchDelReq(String szKey)
    {
        this.szKey = szKey;
    }

    public BatchDelReq(String szKey, ArrayList<Long> vecUin)
    {
        this.szKey = szKey;
        this.vecUin = vecUin;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.szKey = _is.readString(0, true);
        // cache_vecUin tells the reader to decode Long elements. The decoded list then replaces
        // vecUin.
        this.vecUin = (ArrayList<Long>) _is.read(cache_vecUin, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Both fields are written unconditionally. The one-argument and no-argument constructors
        // leave vecUin at its null initializer.
        _os.write(this.szKey, 0);
        _os.write(this.vecUin, 1);
    }

    public static ArrayList<Long> cache_vecUin = new ArrayList<Long>();

    static
    {
        // A single 0L element is enough for the sample list to show its element type.
        Long uin = 0L;
        cache_vecUin.add(uin);
    }
}
