/*
 * Request struct carrying a list of OfflineKeyInfo structs under JCE tag 0, skipped on write when
 * the list is null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AddUserProfileKeyReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<OfflineKeyInfo> keys;
    public AddUserProfileKeyReq() {
        this.keys = null;
    }
    public AddUserProfileKeyReq(ArrayList<OfflineKeyInfo> keys) {
        this.keys = keys;
    }
    /**
     * Shared prototype list holding one default OfflineKeyInfo, which gives the stream the element
     * type when decoding tag 0, and every instance reads through this same list.
     */
    public static ArrayList<OfflineKeyInfo> cache_keys = new ArrayList<>();

    static {
        OfflineKeyInfo temp = new OfflineKeyInfo();
        cache_keys.add(temp);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.keys = (ArrayList<OfflineKeyInfo>) jceInputStream.read(cache_keys, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.keys) {
            jceOutputStream.write(this.keys, 0);
        }
    }
}
