/*
 * Request message carrying a CGI name and its parameter string. Instances are built with a
 * constructor or filled in by readFrom. writeTo emits the name under tag 0 and the parameter under
 * tag 1, so both methods must keep these tags in step. Both fields start as empty strings.
 */
package melmenix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OcForCgiReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String cgi_name = "";
    public String cgi_para = "";

    // ---------- constructors ----------

    public OcForCgiReq() {
    }

    public OcForCgiReq(String cgi_name) {
        this.cgi_name = cgi_name;
    }

    public OcForCgiReq(String cgi_name, String cgi_para) {
        this.cgi_name = cgi_name;
        this.cgi_para = cgi_para;
    }

    // ---------- readFrom ----------

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.cgi_name = inputStream.readString(0, false);
        this.cgi_para = inputStream.readString(1, false);
    }

    // ---------- writeTo ----------

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A field set to null is skipped, so its tag does not appear in the output.
        if (this.cgi_name != null) {
            jceOutputStream.write(this.cgi_name, 0);
        }
        if (this.cgi_para != null) {
            jceOutputStream.write(this.cgi_para, 1);
        }
    }
}
