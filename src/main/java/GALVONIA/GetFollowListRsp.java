/*
 * Wraps a follow list of RelationInfo entries as required JCE tag 0. readFrom decodes through the
 * shared static sample list, and writeTo writes vctFollowList at the same tag.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFollowListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctFollowList;
    public static ArrayList<RelationInfo> cache_vctFollowList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctFollowList.add(new RelationInfo());
    }

    public GetFollowListRsp()
    {
        this.vctFollowList = null; }

    public GetFollowListRsp(ArrayList<RelationInfo> vctFollowList)
    {
        this.vctFollowList = vctFollowList;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Decoding fails when tag 0 is missing; on success the field is replaced by the list the
        // stream returns.
        this.vctFollowList = ((ArrayList)_is.read(cache_vctFollowList, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctFollowList, 0);
    }
}
