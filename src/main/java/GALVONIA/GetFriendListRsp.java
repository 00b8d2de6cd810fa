/*
 * Returns a RelationInfo list at required tag 0 and an int total, iTotal, at optional tag 1. The
 * list is decoded through the shared static sample list, and writeTo always writes both fields.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctFriendList;
    /**
     * iTotal is set on its own, and no code here keeps it equal to the size of vctFriendList.
     */
    public int iTotal;
    public static ArrayList<RelationInfo> cache_vctFriendList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctFriendList.add(new RelationInfo());
    }

    public GetFriendListRsp()
    {
        this.vctFriendList = null;

        this.iTotal = 0; }

    public GetFriendListRsp(ArrayList<RelationInfo> vctFriendList)
    {
        // iTotal is set to 0 when only the list is given.
        this.iTotal = 0; this.vctFriendList = vctFriendList; } 
    public GetFriendListRsp(ArrayList<RelationInfo> vctFriendList, int iTotal) { this.vctFriendList = vctFriendList; this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.vctFriendList = ((ArrayList)_is.read(cache_vctFriendList, 0, true));
        // A missing tag 1 keeps iTotal at its present value.
        this.iTotal = _is.read(this.iTotal, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctFriendList, 0);
        _os.write(this.iTotal, 1);
    }
}
