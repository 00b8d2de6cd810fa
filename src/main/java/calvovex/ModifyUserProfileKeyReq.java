/*
 * Wraps a request that carries a list of OfflineKeyInfo structs at tag 0 as a JCE struct; a null
 * list is left out when encoding.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ModifyUserProfileKeyReq extends JceStruct {
    /**
     * The OfflineKeyInfo added below is the decoding prototype for each entry of tag 0. Every
     * instance shares this list.
     */
    public static ArrayList<OfflineKeyInfo> cache_keys = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<OfflineKeyInfo> keys = null;

    static {
        cache_keys.add(new OfflineKeyInfo());
    }

    public ModifyUserProfileKeyReq() {
    }

    public ModifyUserProfileKeyReq(ArrayList<OfflineKeyInfo> keys) {
        this.keys = keys;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.keys = (ArrayList) jceInputStream.read(cache_keys, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<OfflineKeyInfo> keys = this.keys;
        if (keys != null) {
            jceOutputStream.write(keys, 0);
        }
    }
}
