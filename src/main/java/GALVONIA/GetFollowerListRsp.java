/*
 * Returns a RelationInfo list at tag 0 and a boolean, bHasMore, at tag 1. Both are required when
 * decoding and both are always written. The static sample list is shared by all instances and used
 * only as the decoding template.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFollowerListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctFollowerList;
    public boolean bHasMore;
    public static ArrayList<RelationInfo> cache_vctFollowerList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctFollowerList.add(new RelationInfo());
    }

    public GetFollowerListRsp()
    {
        this.vctFollowerList = null;

        this.bHasMore = false; }

    public GetFollowerListRsp(ArrayList<RelationInfo> vctFollowerList)
    {
        // bHasMore is set to false here, matching the no-argument constructor.
        this.bHasMore = false; this.vctFollowerList = vctFollowerList; } 
    public GetFollowerListRsp(ArrayList<RelationInfo> vctFollowerList, boolean bHasMore) { this.vctFollowerList = vctFollowerList; this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.vctFollowerList = ((ArrayList)_is.read(cache_vctFollowerList, 0, true));
        // Tag 1 is required like tag 0, so a peer that omits the boolean makes decoding fail
        // instead of leaving false.
        this.bHasMore = _is.read(this.bHasMore, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctFollowerList, 0);
        _os.write(this.bHasMore, 1);
    }
}
