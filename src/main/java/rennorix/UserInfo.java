/*
 * Holds a single uUin long as tag 0, which is always written and is read with true. It needs no
 * static sample because the field is a primitive.
 */
package rennorix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUin = 0;

    public UserInfo() {
    }

    public UserInfo(long uUin) {
        this.uUin = uUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUin, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uUin = jceInputStream.f(this.uUin, 0, true);
    }
}
