/*
 * Request listing room ids as strings at JCE tag 0. The list is optional on read and left out on
 * write when it is null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceRoomStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its single empty-string element only signals the element type to the reader. Because it is
     * static and shared, changing it affects every decode.
     */
    public static ArrayList<String> cache_vRooms = new ArrayList<>();
    public java.util.ArrayList<String> vRooms = null;

    public AudienceRoomStatReq() {

    }

    public AudienceRoomStatReq(java.util.ArrayList<String> vRooms) {
        this.vRooms = vRooms;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vRooms = (java.util.ArrayList<String>) jceInputStream.read(cache_vRooms, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<String> arrayList = this.vRooms;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vRooms.add("");
    }
}
