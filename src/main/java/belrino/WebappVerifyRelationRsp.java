/*
 * Holds the relation check result as a single byte flag under tag 0; it defaults to zero, is
 * passed true on read and is written on each call to writeTo.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappVerifyRelationRsp extends JceStruct {
    //判断两个人的关系:是否关注,特别关注
    public byte flag = 0;

    public WebappVerifyRelationRsp() {
    }

    public WebappVerifyRelationRsp(byte flag) {
        this.flag = flag;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.flag = jceInputStream.b(this.flag, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.f(this.flag, 0);
    }


    private static final long serialVersionUID = 0L;

}
