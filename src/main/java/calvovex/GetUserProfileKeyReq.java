/*
 * Requests profile keys by name. A single string list is encoded under tag 0, written only when
 * non-null and read back with the static one-element list passed as the prototype.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserProfileKeyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_keyNames;
    public ArrayList<String> keyNames;

    public GetUserProfileKeyReq() {
        this.keyNames = null;
    }

    public GetUserProfileKeyReq(ArrayList<String> keyNames) {
        this.keyNames = keyNames;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.keyNames = (ArrayList) jceInputStream.h(cache_keyNames, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.keyNames != null) {
            jceOutputStream.n(this.keyNames, 0);
        }

    }

    static {
        // Created and filled in the same static block, once per class load.
        cache_keyNames = new ArrayList();
        cache_keyNames.add("");
    }
}
