/*
 * Sends the vecStrAppId string list as its only field, under JCE tag 0. writeTo omits the tag when
 * the list is null, and readFrom treats it as optional.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryGameOnlinePlayerNumReq extends JceStruct {
    public static ArrayList<String> cache_vecStrAppId;
    public ArrayList<String> vecStrAppId;

    public QueryGameOnlinePlayerNumReq() {
        this.vecStrAppId = null;
    }

    public QueryGameOnlinePlayerNumReq(ArrayList<String> vecStrAppId) {
        this.vecStrAppId = vecStrAppId;
    }

    static {
        // The single empty-string entry is only a type template for decoding tag 0; it is not a
        // value that gets sent.
        cache_vecStrAppId = new ArrayList<String>();
        cache_vecStrAppId.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecStrAppId = (ArrayList<String>) jceInputStream.read(cache_vecStrAppId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecStrAppId != null) {
            jceOutputStream.write(this.vecStrAppId, 0);
        }
    }
}
