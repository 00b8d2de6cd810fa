/*
 * Requests a group's information using a long group id at tag 0 and a source string at tag 1.
 * readFrom and writeTo use these tags in the same order.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGroupInfoReq extends JceStruct {


    private static final long serialVersionUID = 0L;
    public long group_id = 0L;
    public String source = "";

    public GetGroupInfoReq() {
    }

    public GetGroupInfoReq(long group_id) {
        this.group_id = group_id;
    }

    public GetGroupInfoReq(long group_id, String source) {
        this.group_id = group_id;
        this.source = source;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.group_id = jceInputStream.f(this.group_id, 0, false);
        this.source = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.group_id, 0);
        // A null source is skipped on write, while group_id is always written, as 0L when it was
        // never set.
        String source = this.source;
        if (source != null) {
            jceOutputStream.m(source, 1);
        }
    }
}
