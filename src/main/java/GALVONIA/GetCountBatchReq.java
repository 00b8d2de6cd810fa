/*
 * Sends a batch of long ids as tag 0 of a JCE request. readFrom decodes them through the static
 * sample list, and writeTo emits vec_uUid at the same tag.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCountBatchReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vec_uUid;
    public static ArrayList<Long> cache_vec_uUid = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vec_uUid.add(Long.valueOf(0L));
    }

    public GetCountBatchReq()
    {
        // The field stays null until a list is passed in, assigned or decoded.
        this.vec_uUid = null; }

    public GetCountBatchReq(ArrayList<Long> vec_uUid)
    {
        this.vec_uUid = vec_uUid;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is required, so a stream without it fails to decode.
        this.vec_uUid = ((ArrayList)_is.read(cache_vec_uUid, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vec_uUid, 0);
    }
}
