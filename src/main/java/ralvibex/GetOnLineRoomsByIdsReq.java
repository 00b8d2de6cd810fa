/*
 * Carries a list of room id strings under JCE tag 0 for a lookup request. readFrom decodes the
 * list against the static one-string template, which is filled in the static block at the end of
 * the class during class initialization. writeTo skips tag 0 when the list is null, so an absent
 * list and a null list encode the same way.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOnLineRoomsByIdsReq extends JceStruct {
    public static ArrayList<String> cache_vRoomIds;
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vRoomIds = null;


    public GetOnLineRoomsByIdsReq() {

    }

    public GetOnLineRoomsByIdsReq(ArrayList<String> vRoomIds) {
        this.vRoomIds = vRoomIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vRoomIds = (ArrayList<String>) jceInputStream.read(cache_vRoomIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vRoomIds != null) {
            jceOutputStream.write(this.vRoomIds, 0);
        }
    }

    static {
        (cache_vRoomIds = new ArrayList<String>()).add("");
    }
}
