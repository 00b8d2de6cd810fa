/*
 * Wraps a single long group id, which is read and written at tag 0. The field is always written,
 * as 0L when unset.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupAdminRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    public long group_id = 0L;

    public GroupAdminRsp() {
    }

    public GroupAdminRsp(long group_id) {
        this.group_id = group_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.group_id = jceInputStream.f(this.group_id, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.group_id, 0);
    }
}
