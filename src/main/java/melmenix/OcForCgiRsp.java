/*
 * Response message carrying a numeric response code, an error message and a JSON result string.
 * readFrom and writeTo use tags 0, 1 and 2 for these in that order, so both must change together.
 * The strings start empty and the code starts at zero. The constructors set leading fields and
 * leave the rest at defaults.
 */
package melmenix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OcForCgiRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long rsp_code = 0;
    public String err_msg = "";
    public String rsp_json = "";

    // ---------- constructors ----------

    public OcForCgiRsp() {
    }

    public OcForCgiRsp(long rsp_code) {
        this.rsp_code = rsp_code;
    }

    public OcForCgiRsp(long rsp_code, String err_msg) {
        this.rsp_code = rsp_code;
        this.err_msg = err_msg;
    }

    public OcForCgiRsp(long rsp_code, String err_msg, String rsp_json) {
        this.rsp_code = rsp_code;
        this.err_msg = err_msg;
        this.rsp_json = rsp_json;
    }

    // ---------- readFrom ----------

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.rsp_code = inputStream.read(this.rsp_code, 0, false);
        this.err_msg = inputStream.readString(1, false);
        this.rsp_json = inputStream.readString(2, false);
    }

    // ---------- writeTo ----------

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is a primitive, so it is written every time, while either string is left out
        // when null.
        jceOutputStream.write(this.rsp_code, 0);

        if (this.err_msg != null) {
            jceOutputStream.write(this.err_msg, 1);
        }

        if (this.rsp_json != null) {
            jceOutputStream.write(this.rsp_json, 2);
        }
    }
}
