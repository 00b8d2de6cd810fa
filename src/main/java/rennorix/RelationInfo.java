/*
 * Wraps one UserInfo under tag 0. writeTo passes stUser unconditionally, and readFrom reads it
 * with true, using the static cache_stUser as the sample.
 */
package rennorix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RelationInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static UserInfo cache_stUser;
    public UserInfo stUser = null;

    public RelationInfo() {
    }

    public RelationInfo(UserInfo stUser) {
        this.stUser = stUser;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.k(this.stUser, 0);
    }

    static {
        // Set once when the class is initialized and shared by all instances.
        cache_stUser = new UserInfo();
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (UserInfo) jceInputStream.g(cache_stUser, 0, true);
    }
}
