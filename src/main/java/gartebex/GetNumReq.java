/*
 * Request struct carrying a single uid number at JCE tag 0.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetNumReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;

    public GetNumReq() {
        this.uid = 0;
    }

    public GetNumReq(long uid) {
        this.uid = 0;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        // The tag is optional. When it is absent, the reader hands back the value passed in, so
        // uid keeps whatever it held before, which is 0 after either constructor with no uid.
        this.uid = jce.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.uid, 0);
    }
}
