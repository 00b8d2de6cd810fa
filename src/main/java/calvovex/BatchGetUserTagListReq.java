/*
 * Carries a batch request for a user's tags over JCE: a user id, a list of field types, a tag
 * limit and a need-value flag, each bound to a fixed tag number from 0 to 3. Callers fill the
 * fields through a constructor or directly, and writeTo then serializes them. readFrom restores
 * them from a stream using the same tags. The shared static cache list serves only as a type
 * template for decoding the integer list.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 批量获取用户tag的请求结构
public class BatchGetUserTagListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public ArrayList<Integer> vctFieldTypes = null;
    /**
     * The default of 10 also survives decoding, because readFrom passes the current value as the
     * fallback; a fresh instance reading a stream without tag 2 keeps iTagLimit at 10.
     */
    public int iTagLimit = 10;
    public int iNeedValue = 0;

    /**
     * Holds one placeholder element so the reader can tell that tag 1 is a list of integers; it is
     * a shared static, not per-request data.
     */
    public static ArrayList<Integer> cache_vctFieldTypes = new ArrayList<Integer>();

    static {
        cache_vctFieldTypes.add(0);
    }

    public BatchGetUserTagListReq()
    {
    }

    public BatchGetUserTagListReq( long uUid )
    {
        this.uUid = uUid;
    }

    public BatchGetUserTagListReq( long uUid, ArrayList<Integer> vctFieldTypes )
    {
        this.uUid = uUid;
        this.vctFieldTypes = vctFieldTypes;
    }

    public BatchGetUserTagListReq( long uUid, ArrayList<Integer> vctFieldTypes, int iTagLimit )
    {
        this.uUid = uUid;
        this.vctFieldTypes = vctFieldTypes;
        this.iTagLimit = iTagLimit;
    }

    public BatchGetUserTagListReq( long uUid, ArrayList<Integer> vctFieldTypes, int iTagLimit, int iNeedValue )
    {
        this.uUid = uUid;
        this.vctFieldTypes = vctFieldTypes;
        this.iTagLimit = iTagLimit;
        this.iNeedValue = iNeedValue;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.vctFieldTypes = ( ArrayList<Integer> ) _os.read(cache_vctFieldTypes, 1, false);
        this.iTagLimit = _os.read(this.iTagLimit, 2, false);
        this.iNeedValue = _os.read(this.iNeedValue, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null list is left out entirely rather than written as empty, so the receiver sees tag
        // 1 as absent.
        if( this.vctFieldTypes != null )
        {
            _os.write(this.vctFieldTypes, 1);
        }
        _os.write(this.iTagLimit, 2);
        _os.write(this.iNeedValue, 3);
    }

}
