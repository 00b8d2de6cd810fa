/*
 * Request struct with a string id, a numeric uid, an optional nested CachePassBack and a second
 * string id, serialized as JCE tags 0 to 3 in that order. Constructors take a growing prefix of
 * those fields. Omitted fields get the no-argument defaults: empty strings, zero uid and no
 * pass-back.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetCacheMessageReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * One shared, empty CachePassBack used as the type template when decoding tag 2.
     */
    public static CachePassBack cache_stPassBack = new CachePassBack();

    public GetCacheMessageReq() {
        this.strKGroupId = "";
        this.uid = 0L;
        this.stPassBack = null;
        this.strGlobalGroupId = "";
    }

    public GetCacheMessageReq(String strKGroupId) {
        this.uid = 0L;
        this.stPassBack = null;
        this.strGlobalGroupId = "";
        this.strKGroupId = strKGroupId;
    }

    public GetCacheMessageReq(String strKGroupId, long uid) {
        this.stPassBack = null;
        this.strGlobalGroupId = "";
        this.strKGroupId = strKGroupId;
        this.uid = uid;
    }

    public GetCacheMessageReq(String strKGroupId, long uid, CachePassBack stPassBack) {
        this.strGlobalGroupId = "";
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.stPassBack = stPassBack;
    }

    public GetCacheMessageReq(String strKGroupId, long uid, CachePassBack stPassBack, String strGlobalGroupId) {
        this.strKGroupId = strKGroupId;
        this.uid = uid;
        this.stPassBack = stPassBack;
        this.strGlobalGroupId = strGlobalGroupId;
    }

    public String strKGroupId;
    public long uid;
    public CachePassBack stPassBack;
    public String strGlobalGroupId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKGroupId = jceInputStream.readString(0, false);
        // Passing the current uid as the default means a message without tag 1 leaves uid
        // unchanged, which is 0 on a fresh instance.
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.stPassBack = (CachePassBack) jceInputStream.read(cache_stPassBack, 2, false);
        this.strGlobalGroupId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strKGroupId = this.strKGroupId;
        if (strKGroupId != null) {
            jceOutputStream.write(strKGroupId, 0);
        }
        // uid is a primitive and is written on every call. The three reference fields are written
        // only when non-null, so a null pass-back simply omits tag 2.
        jceOutputStream.write(this.uid, 1);
        CachePassBack stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.write(stPassBack, 2);
        }
        String strGlobalGroupId = this.strGlobalGroupId;
        if (strGlobalGroupId != null) {
            jceOutputStream.write(strGlobalGroupId, 3);
        }
    }
}
