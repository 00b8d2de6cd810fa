/*
 * Wraps a response list of RelationInfo entries as JCE tag 0 in both directions. readFrom decodes
 * it through the shared static sample list, and writeTo writes the instance list.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllTypeUserListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<RelationInfo> vctUserList;
    public static ArrayList<RelationInfo> cache_vctUserList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctUserList.add(new RelationInfo());
    }

    public GetAllTypeUserListRsp()
    {
        this.vctUserList = null; }

    public GetAllTypeUserListRsp(ArrayList<RelationInfo> vctUserList)
    {
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The list is required, so a stream without tag 0 fails to decode; on success the field is
        // replaced by the list the stream returns.
        this.vctUserList = ((ArrayList)_is.read(cache_vctUserList, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctUserList, 0);
    }
}
