/*
 * JCE-encoded struct carrying uin at tag 0 and addrid at tag 1, with the same tags used by
 * readFrom and writeTo.
 */
package belvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserAddrSetReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long addrid = 0;
    public long uin = 0;

    public UserAddrSetReq() {
    }

    public UserAddrSetReq(long uin) {
        this.uin = uin;
    }

    public UserAddrSetReq(long uin, long addrid) {
        this.uin = uin;
        this.addrid = addrid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Both tags are optional on read; an absent tag leaves that field's current value in
        // place.
        this.uin = input.readLong(this.uin, 0, false);
        this.addrid = input.readLong(this.addrid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.uin, 0);
        output.writeLong(this.addrid, 1);
    }
}
