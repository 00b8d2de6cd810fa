/*
 * Encodes a pair of an int type and a string id as a JCE struct, with type at tag 0 and id at tag
 * 1, and adds equality, hashing and ordering so it can serve as a map key or a sorted element.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public class OpenID extends JceStruct implements Comparable<OpenID>
{
	private static final long serialVersionUID = 0L;
    public int type = 0;
    public String id = "";

    public OpenID() {
    }

    public OpenID(final int type) {
        this.id = "";
        this.type = type;
    }

    public OpenID(final int type, final String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public int compareTo(final OpenID other) {
        // Orders by id first and uses type only when the ids are equal; for example ("a", 2)
        // against ("b", 1) returns the negative id result without looking at type.
        final int[] ret = { JceUtil.compareTo(this.id, other.id), JceUtil.compareTo(this.type, other.type) };
        for (int idx = 0; idx < ret.length; ++idx) {
            if (ret[idx] != 0) {
                return ret[idx];
            }
        }
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenID)) {
            return false;
        }
        final OpenID other = (OpenID) o;
        return this.type == other.type && (this.id == null ? other.id == null : this.id.equals(other.id));
    }

    @Override
    public int hashCode() {
        // Agrees with equals, and a null id adds 0, so type 1 with a null id hashes to 31.
        return 31 * this.type + (this.id == null ? 0 : this.id.hashCode());
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        // Both tags are required; type uses tag 0 and id uses tag 1, matching writeTo.
        this.type = ois.read(this.type, 0, true);
        this.id = ois.readString(1, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.type, 0);
        oos.write(this.id, 1);
    }

    public static int cache_type;
    
    static {
        OpenID.cache_type = 0;
    }
}
