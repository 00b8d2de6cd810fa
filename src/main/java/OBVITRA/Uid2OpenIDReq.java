/*
 * Request holding a list of long uids under tag 0. The tag is required on read and always written.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Uid2OpenIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The single 0L entry only supplies the Long element type the reader decodes the list into;
     * the list is shared by every instance.
     */
    public static ArrayList<Long> cache_uidList = new ArrayList<>();
    public ArrayList<Long> uidList = null;

    static {
        cache_uidList.add(0L);
    }

    public Uid2OpenIDReq() {
    }

    public Uid2OpenIDReq(ArrayList<Long> uidList) {
        this.uidList = uidList;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.uidList = (ArrayList) _ois.read((Object) cache_uidList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.uidList, 0);
    }
}
