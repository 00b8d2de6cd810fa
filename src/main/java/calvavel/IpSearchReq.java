/*
 * A JCE request that carries one long ip value under tag 0.
 */
package calvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IpSearchReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public long ip = 0L;

    public IpSearchReq() {
    }

    public IpSearchReq(long ip) {
        this.ip = ip;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If tag 0 is absent, ip keeps its current value, which is 0 on a new instance.
        this.ip = _is.read(this.ip, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ip, 0);
    }

}
