/*
 * Carries a program string and a user id as a JCE struct, with strProgram at tag 0 and uiUid at
 * tag 1, both required on read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqDel extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiUid = 0;
    public String strProgram = "";

    public ReqDel() {
    }

    public ReqDel(String strProgram) {
        this.strProgram = strProgram;
    }

    /**
     * The arguments follow tag order, program first, even though the fields are declared the other
     * way round.
     */
    public ReqDel(String strProgram, long uiUid) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strProgram, 0);
        os.write(this.uiUid, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strProgram = is.readString(0, true);
        this.uiUid = is.read(this.uiUid, 1, true);
    }
}
