/*
 * JCE request that reports client context for one item: its ugc_id, client IP, user agent,
 * referer, uid and user type, under tags 0 to 5. The constructors fill those fields in tag order,
 * so the argument order is the wire order.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WebReportIpReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String clientip = "";
    public String referer = "";
    public String sUserAgent = "";
    public String ugc_id = "";
    public long uid = 0;
    public int user_type = 0;

    public WebReportIpReq() {
    }

    public WebReportIpReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public WebReportIpReq(String ugc_id, String clientip) {
        this.ugc_id = ugc_id;
        this.clientip = clientip;
    }

    public WebReportIpReq(String ugc_id, String clientip, String sUserAgent) {
        this.ugc_id = ugc_id;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
    }

    public WebReportIpReq(String ugc_id, String clientip, String sUserAgent, String referer) {
        this.ugc_id = ugc_id;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
    }

    public WebReportIpReq(String ugc_id, String clientip, String sUserAgent, String referer, long uid) {
        this.ugc_id = ugc_id;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
    }

    /**
     * The six arguments map to tags 0 through 5 in turn.
     */
    public WebReportIpReq(String ugc_id, String clientip, String sUserAgent, String referer, long uid, int user_type) {
        this.ugc_id = ugc_id;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
        this.user_type = user_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            _os.write(ugc_id, 0);
        }
        String clientip = this.clientip;
        if (clientip != null) {
            _os.write(clientip, 1);
        }
        String sUserAgent = this.sUserAgent;
        if (sUserAgent != null) {
            _os.write(sUserAgent, 2);
        }
        String referer = this.referer;
        if (referer != null) {
            _os.write(referer, 3);
        }
        _os.write(this.uid, 4);
        _os.write(this.user_type, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ugc_id = _is.readString(0, false);
        this.clientip = _is.readString(1, false);
        this.sUserAgent = _is.readString(2, false);
        this.referer = _is.readString(3, false);
        this.uid = _is.read(this.uid, 4, false);
        this.user_type = _is.read(this.user_type, 5, false);
    }
}
