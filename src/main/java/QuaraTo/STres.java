/*
 * Three-field record of a type, a result value and an expire flag, encoded as required JCE tags 0
 * to 2. Unlike the other structs here, its default is not all zero: each constructor that omits
 * expire sets it to true. For example, new STres(3, 7) has type 3, res 7 and expire true.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class STres extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int type;
    public int res;
    public boolean expire;
    
    public STres() {
        this.type = 0;
        this.res = 0;
        this.expire = true;
    }
    
    public STres(final int type) {
        this.res = 0;
        this.expire = true;
        this.type = type;
    }
    
    public STres(final int type, final int res) {
        this.expire = true;
        this.type = type;
        this.res = res;
    }
    
    public STres(final int type, final int res, final boolean expire) {
        this.type = type;
        this.res = res;
        this.expire = expire;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        this.res = jceInputStream.read(this.res, 1, true);
        // The current expire value, true after default construction, is passed as the read
        // default.
        this.expire = jceInputStream.read(this.expire, 2, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.res, 1);
        jceOutputStream.write(this.expire, 2);
    }
}
