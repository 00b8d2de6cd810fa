/*
 * Wraps a list of CloseConcernUser entries as tag 0 of a JCE response. Decoding goes through the
 * static sample list, which all instances share and which this class never changes after its
 * static block.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCloseConcernUserListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<CloseConcernUser> vctCloseConcernList;
    public static ArrayList<CloseConcernUser> cache_vctCloseConcernList = new ArrayList();
    // Sample element tells the reader which element type to decode
    static {
        cache_vctCloseConcernList.add(new CloseConcernUser());
    }

    public GetCloseConcernUserListRsp()
    {
        this.vctCloseConcernList = null; }

    public GetCloseConcernUserListRsp(ArrayList<CloseConcernUser> vctCloseConcernList)
    {
        this.vctCloseConcernList = vctCloseConcernList;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is required, so decoding fails when the list is absent; a default-constructed
        // instance holds null until this runs.
        this.vctCloseConcernList = ((ArrayList)_is.read(cache_vctCloseConcernList, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vctCloseConcernList, 0);
    }
}
