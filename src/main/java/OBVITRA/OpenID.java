/*
 * Identifier made of an int type, an id string and a long appid, encoded at tags 0, 1 and 2. Type
 * and id are required on read; appid is optional. equals, hashCode and compareTo all use only type
 * and id. Two OpenIDs that differ only in appid are therefore equal and count as the same key in
 * the OpenID-keyed maps of OpenID2UidRsp.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public class OpenID extends JceStruct implements Comparable<OpenID> {
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public int type = 0;
    public String id = "";
    public long appid = 0;

    public OpenID() {
    }

    public OpenID(int type) {
        this.type = type;
    }

    public OpenID(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public OpenID(int type, String id, long appid) {
        this.type = type;
        this.id = id;
        this.appid = appid;
    }

    @Override
    public int compareTo(OpenID o) {
        // id first, then type; appid is not compared
        int[] iArr = {JceUtil.compareTo(this.id, o.id), JceUtil.compareTo(this.type, o.type)};
        // The first non-zero result wins, so id "a" sorts before id "b" whatever the types; type
        // decides only when the ids compare equal.
        for (int i = 0; i < 2; i++) {
            if (iArr[i] != 0) {
                return iArr[i];
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenID)) {
            return false;
        }
        OpenID other = (OpenID) o;
        return this.type == other.type && (this.id == null ? other.id == null : this.id.equals(other.id));
    }

    @Override
    public int hashCode() {
        // For type 1 and id "a" this gives 31*1 + 97 = 128; a null id contributes 0, matching the
        // null handling in equals.
        return 31 * this.type + (this.id == null ? 0 : this.id.hashCode());
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.type = _ois.read(this.type, 0, true);
        this.id = _ois.readString(1, true);
        this.appid = _ois.read(this.appid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.type, 0);
        _oos.write(this.id, 1);
        _oos.write(this.appid, 2);
    }
}
