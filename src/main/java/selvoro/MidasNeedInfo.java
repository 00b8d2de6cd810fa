/*
 * Bundles five string parameters and an int platform value, serialized as JCE tags 0 to 5 in
 * declaration order. Only the field order and tags are fixed here; the code neither checks nor
 * interprets any value. The constructors fill longer leading prefixes of the fields, and the rest
 * keep "" or 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MidasNeedInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String pf = "";
    public String pf_key = "";
    public String session_id = "";
    public String session_type = "";
    public String pay_token = "";
    public int platform = 0;

    public MidasNeedInfo() {
    }

    public MidasNeedInfo(String pf) {
        this.pf = pf;
    }

    public MidasNeedInfo(String pf, String pf_key) {
        this.pf = pf;
        this.pf_key = pf_key;
    }

    public MidasNeedInfo(String pf, String pf_key, String session_id) {
        this.pf = pf;
        this.pf_key = pf_key;
        this.session_id = session_id;
    }

    public MidasNeedInfo(String pf, String pf_key, String session_id, String session_type) {
        this.pf = pf;
        this.pf_key = pf_key;
        this.session_id = session_id;
        this.session_type = session_type;
    }

    public MidasNeedInfo(String pf, String pf_key, String session_id, String session_type, String pay_token) {
        this.pf = pf;
        this.pf_key = pf_key;
        this.session_id = session_id;
        this.session_type = session_type;
        this.pay_token = pay_token;
    }

    public MidasNeedInfo(String pf, String pf_key, String session_id, String session_type, String pay_token, int platform) {
        this.pf = pf;
        this.pf_key = pf_key;
        this.session_id = session_id;
        this.session_type = session_type;
        this.pay_token = pay_token;
        this.platform = platform;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.pf = _is.readString(0, false);
        this.pf_key = _is.readString(1, false);
        this.session_id = _is.readString(2, false);
        this.session_type = _is.readString(3, false);
        this.pay_token = _is.readString(4, false);
        this.platform = _is.read(this.platform, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.pf) {
            _os.write(this.pf, 0);
        }
        if (null != this.pf_key) {
            _os.write(this.pf_key, 1);
        }
        if (null != this.session_id) {
            _os.write(this.session_id, 2);
        }
        if (null != this.session_type) {
            _os.write(this.session_type, 3);
        }
        if (null != this.pay_token) {
            _os.write(this.pay_token, 4);
        }
        _os.write(this.platform, 5);
    }

}
