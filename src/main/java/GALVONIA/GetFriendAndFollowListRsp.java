/*
 * Wraps a RelationInfo list as required JCE tag 0, decoded through the shared static sample list
 * and written back at the same tag.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendAndFollowListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctUserList;
    public static ArrayList<RelationInfo> cache_vctUserList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctUserList.add(new RelationInfo());
    }

    public GetFriendAndFollowListRsp()
    {
        // A default instance holds null until a list is passed in, assigned or decoded.
        this.vctUserList = null; }

    public GetFriendAndFollowListRsp(ArrayList<RelationInfo> vctUserList)
    {
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Decoding fails when tag 0 is absent.
        this.vctUserList = ((ArrayList)_is.read(cache_vctUserList, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctUserList, 0);
    }
}
