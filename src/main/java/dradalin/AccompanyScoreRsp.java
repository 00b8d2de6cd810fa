/*
 * A JCE struct holding one optional int result at tag 0. If tag 0 is absent when read, the field
 * keeps its current value, 0 for a new instance.
 */
package dradalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AccompanyScoreRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;

    public AccompanyScoreRsp() {
    }

    public AccompanyScoreRsp(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.result = reader.read(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.write(this.result, 0);
    }
}
