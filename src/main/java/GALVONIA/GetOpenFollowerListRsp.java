/*
 * Returns a RelationInfo list at tag 0 and a string, strNextPage, at tag 1. Both are required on
 * read and always written. The list is decoded through the static sample list shared by all
 * instances.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOpenFollowerListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctFollowerList;
    public String strNextPage;
    public static ArrayList<RelationInfo> cache_vctFollowerList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctFollowerList.add(new RelationInfo());
    }

    public GetOpenFollowerListRsp()
    {
        this.vctFollowerList = null;

        this.strNextPage = ""; }

    public GetOpenFollowerListRsp(ArrayList<RelationInfo> vctFollowerList)
    {
        // strNextPage is set to an empty string in both constructors that do not take it.
        this.strNextPage = ""; this.vctFollowerList = vctFollowerList; } 
    public GetOpenFollowerListRsp(ArrayList<RelationInfo> vctFollowerList, String strNextPage) { this.vctFollowerList = vctFollowerList; this.strNextPage = strNextPage;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.vctFollowerList = ((ArrayList)_is.read(cache_vctFollowerList, 0, true));
        // A response without tag 1 fails to decode, so peers must send strNextPage even when it is
        // empty.
        this.strNextPage = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctFollowerList, 0);
        // Written at tag 1 to match readFrom; renumbering tags on one side only breaks decoding
        // for peers that use the same layout.
        _os.write(this.strNextPage, 1);
    }
}
