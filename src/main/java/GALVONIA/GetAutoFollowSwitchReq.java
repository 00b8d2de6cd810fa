/*
 * Carries a list of long ids as a JCE request at tag 0, with the static single-element list
 * serving as the decoding template.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAutoFollowSwitchReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUid;
    public static ArrayList<Long> cache_vctUid = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctUid.add(Long.valueOf(0L));
    }

    public GetAutoFollowSwitchReq()
    {
        this.vctUid = null; }

    public GetAutoFollowSwitchReq(ArrayList<Long> vctUid)
    {
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is required; the raw cast is unchecked, and the decoded list is stored as it is
        // returned.
        this.vctUid = ((ArrayList)_is.read(cache_vctUid, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctUid, 0);
    }
}
