/*
 * Response holding a single int result on JCE tag 0. readFrom passes the current field as the
 * fallback, so a missing tag leaves result as it was, 0 after default construction.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RemindRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int result = 0;

    public RemindRsp() {
    }

    public RemindRsp(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }
}
