package rennorix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request holding a single uin. writeTo and readFrom both use number 0 for it and must stay in
 * step.
 */
public class GetFriendListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUin = 0;

    public GetFriendListReq() {
    }

    public GetFriendListReq(long uUin) {
        this.uUin = uUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUin, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Passes true here, as every rennorix reader does; the obvitia readers
        // all pass false.
        this.uUin = jceInputStream.f(this.uUin, 0, true);
    }
}
