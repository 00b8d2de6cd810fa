/*
 * Carries a single long, curtime, and moves it to and from a JCE stream under tag 0. Reading keeps
 * the current value when the tag is absent, so a fresh instance then yields 0.
 */
package GarleTec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportPlayRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long curtime;

    public ReportPlayRsp() {
        this.curtime = 0;
    }

    public ReportPlayRsp(long curtime) {
        this.curtime = curtime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.curtime, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.curtime = _is.read(this.curtime, 0, false);
    }
}
