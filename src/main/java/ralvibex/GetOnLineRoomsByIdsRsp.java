/*
 * Returns a list of room id strings under JCE tag 0. The static template list gets its one element
 * in the trailing static block, and that element tells the decoder the element type. readFrom
 * overwrites the field with the decoded list, and a null list makes writeTo emit nothing at all,
 * so the encoded struct is then empty.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOnLineRoomsByIdsRsp extends JceStruct {
    public static ArrayList<String> cache_vOnLineRoomIds;
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vOnLineRoomIds = null;


    public GetOnLineRoomsByIdsRsp() {

    }

    public GetOnLineRoomsByIdsRsp(ArrayList<String> vOnLineRoomIds) {
        this.vOnLineRoomIds = vOnLineRoomIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vOnLineRoomIds = (ArrayList<String>) jceInputStream.read(cache_vOnLineRoomIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vOnLineRoomIds != null) {
            jceOutputStream.write(this.vOnLineRoomIds, 0);
        }
    }

    static {
        (cache_vOnLineRoomIds = new ArrayList<String>()).add("");
    }
}
