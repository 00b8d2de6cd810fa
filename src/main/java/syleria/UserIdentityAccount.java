/*
 * Identifies an account by a type code plus a numeric ID and a string ID, at tags 0, 1 and 2. Both
 * longs are always written; the string is written only when non-null.
 */
package syleria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserIdentityAccount extends JceStruct {

    public long uAccountType = 0;
    public long llUid = 0;
    public String strUid = "";

    public UserIdentityAccount() {
    }

    public UserIdentityAccount(long uAccountType, long llUid, String strUid) {
        this.uAccountType = uAccountType;
        this.llUid = llUid;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are both long fields, so swapping them on one side would silently exchange
        // type and numeric ID with no type mismatch to reveal it.
        this.uAccountType = jceInputStream.f(this.uAccountType, 0, false);
        this.llUid = jceInputStream.f(this.llUid, 1, false);
        this.strUid = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uAccountType, 0);
        jceOutputStream.j(this.llUid, 1);
        String str = this.strUid;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}
