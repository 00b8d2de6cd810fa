/*
 * Builds and parses a JCE request that names an item by shareid along with client context: IP,
 * user agent, referer, uid, user type, version and a share target. The ten fields map to tags 0 to
 * 9. Each constructor fills a prefix of that tag order, so arguments line up with tags rather than
 * with declaration order. writeTo and readFrom must keep the same tag for each field, because the
 * tag number, not the name, identifies a field on the wire.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WebGetUgcDetailReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String clientip = "";
    /**
     * from_old and skip_play are plain ints with a default of 0, and the code applies no range
     * check to them.
     */
    public int from_old = 0;
    public String referer = "";
    public String shareid = "";
    public String sUserAgent = "";
    public int skip_play = 0;
    public String strShareTo = "";
    public long uid = 0;
    public int user_type = 0;
    public String version = "";

    public WebGetUgcDetailReq() {
    }

    /**
     * Each longer constructor adds the field with the next tag, and any field left out keeps its
     * default of an empty string or 0.
     */
    public WebGetUgcDetailReq(String shareid) {
        this.shareid = shareid;
    }

    public WebGetUgcDetailReq(String shareid, int from_old) {
        this.shareid = shareid;
        this.from_old = from_old;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent, String referer) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent, String referer, long uid) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent, String referer, long uid, int user_type) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
        this.user_type = user_type;
    }

    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent, String referer, long uid, int user_type, String version) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
        this.user_type = user_type;
        this.version = version;
    }

    /**
     * Argument n sets the field with tag n minus 1; for example, strShareTo is the tenth argument
     * and is written under tag 9.
     */
    public WebGetUgcDetailReq(String shareid, int from_old, int skip_play, String clientip, String sUserAgent, String referer, long uid, int user_type, String version, String strShareTo) {
        this.shareid = shareid;
        this.from_old = from_old;
        this.skip_play = skip_play;
        this.clientip = clientip;
        this.sUserAgent = sUserAgent;
        this.referer = referer;
        this.uid = uid;
        this.user_type = user_type;
        this.version = version;
        this.strShareTo = strShareTo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String shareid = this.shareid;
        if (shareid != null) {
            _os.write(shareid, 0);
        }
        _os.write(this.from_old, 1);
        _os.write(this.skip_play, 2);
        String clientip = this.clientip;
        if (clientip != null) {
            _os.write(clientip, 3);
        }
        String sUserAgent = this.sUserAgent;
        if (sUserAgent != null) {
            _os.write(sUserAgent, 4);
        }
        String referer = this.referer;
        if (referer != null) {
            _os.write(referer, 5);
        }
        // uid and user_type are written even when they are 0, so the reader always finds tags 6
        // and 7 from this writer.
        _os.write(this.uid, 6);
        _os.write(this.user_type, 7);
        String version = this.version;
        if (version != null) {
            _os.write(version, 8);
        }
        String strShareTo = this.strShareTo;
        if (strShareTo != null) {
            _os.write(strShareTo, 9);
        }
    }

    /**
     * Reads the same ten tags, and none of them is required. The int and long reads pass the
     * current value as the fallback, so a missing tag 6 leaves uid as it was. The string reads
     * take no fallback argument.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.shareid = _is.readString(0, false);
        this.from_old = _is.read(this.from_old, 1, false);
        this.skip_play = _is.read(this.skip_play, 2, false);
        this.clientip = _is.readString(3, false);
        this.sUserAgent = _is.readString(4, false);
        this.referer = _is.readString(5, false);
        this.uid = _is.read(this.uid, 6, false);
        this.user_type = _is.read(this.user_type, 7, false);
        this.version = _is.readString(8, false);
        this.strShareTo = _is.readString(9, false);
    }
}
