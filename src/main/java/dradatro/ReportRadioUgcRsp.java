/*
 * Returns the outcome of a report as an int result at tag 0 and an error message string at tag 1.
 * The message is left out of the stream when null, and both tags are optional when reading.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportRadioUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public String errmsg = "";

    public ReportRadioUgcRsp() {
    }

    /**
     * Leaves errmsg as the empty string, the same as the field initializer.
     */
    public ReportRadioUgcRsp(int result) {
        this.errmsg = "";
        this.result = result;
    }

    public ReportRadioUgcRsp(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.result, 0);
        if (null != this.errmsg) {
            oos.write(this.errmsg, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.result = ois.read(this.result, 0, false);
        this.errmsg = ois.readString(1, false);
    }
}
