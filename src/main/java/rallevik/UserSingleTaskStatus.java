/*
 * Holds two int values that are encoded to and decoded from a JCE stream under tags 0 and 1.
 * writeTo emits both every time, and readFrom reads the same tags as optional, so a missing tag
 * leaves the field's current value.
 */
package rallevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserSingleTaskStatus extends JceStruct {
    public static int cache_eTasktype;
    public static int cache_eUserStatus;
    private static final long serialVersionUID = 0L;
    public int eTasktype = 0;
    public int eUserStatus = 0;

    public UserSingleTaskStatus() {
    }

    public UserSingleTaskStatus(int eTasktype) {
        this.eTasktype = eTasktype;
    }

    public UserSingleTaskStatus(int eTasktype, int eUserStatus) {
        this.eTasktype = eTasktype;
        this.eUserStatus = eUserStatus;
    }

    /**
     * These tag numbers must match writeTo. Changing only one side breaks round trips with peers.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.eTasktype = jceInputStream.read(this.eTasktype, 0, false);
        this.eUserStatus = jceInputStream.read(this.eUserStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eTasktype, 0);
        jceOutputStream.write(this.eUserStatus, 1);
    }
}
