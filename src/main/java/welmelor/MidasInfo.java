/*
 * Holds five strings and one long, strPf through uPlatform, that JCE encodes under tags 0 to 5 in
 * declaration order. Constructors take a leading run of the fields and set the rest to the empty
 * string or 0. readFrom fills the fields by those tags and writeTo emits them in the same order,
 * so each field's tag must agree between the two methods and with any peer.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MidasInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPf;
    public String strPfKey;
    public String strSessionId;
    public String strSessionType;
    public String strPayToken;
    public long uPlatform;

    /**
     * Every string starts empty rather than null, so a default instance emits all six tags in
     * writeTo.
     */
    public MidasInfo() {
        this.strPf = "";
        this.strPfKey = "";
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
        this.uPlatform = 0L;
    }

    public MidasInfo(String strPf) {
        this.strPfKey = "";
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
        this.uPlatform = 0L;
        this.strPf = strPf;
    }

    public MidasInfo(String strPf, String strPfKey) {
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
        this.uPlatform = 0L;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
    }

    public MidasInfo(String strPf, String strPfKey, String strSessionId) {
        this.strSessionType = "";
        this.strPayToken = "";
        this.uPlatform = 0L;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
    }

    public MidasInfo(String strPf, String strPfKey, String strSessionId, String strSessionType) {
        this.strPayToken = "";
        this.uPlatform = 0L;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
    }

    /**
     * Example: new MidasInfo("a", "b", "c", "d", "e") fills tags 0 to 4 and leaves uPlatform at 0.
     */
    public MidasInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken) {
        this.uPlatform = 0L;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
    }

    /**
     * Sets all six fields with no null checks. A null string passed here makes writeTo omit that
     * field's tag.
     */
    public MidasInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken, long uPlatform) {
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
        this.uPlatform = uPlatform;
    }

    /**
     * Five of the six reads use readString, which gets no current value to fall back on. Only
     * uPlatform keeps its present value when tag 5 is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPf = jceInputStream.readString(0, false);
        this.strPfKey = jceInputStream.readString(1, false);
        this.strSessionId = jceInputStream.readString(2, false);
        this.strSessionType = jceInputStream.readString(3, false);
        this.strPayToken = jceInputStream.readString(4, false);
        this.uPlatform = jceInputStream.read(this.uPlatform, 5, false);
    }

    /**
     * Each string goes through a local and is written only when non-null; uPlatform is always
     * written, even when 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPf = this.strPf;
        if (strPf != null) {
            jceOutputStream.write(strPf, 0);
        }
        String strPfKey = this.strPfKey;
        if (strPfKey != null) {
            jceOutputStream.write(strPfKey, 1);
        }
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            jceOutputStream.write(strSessionId, 2);
        }
        String strSessionType = this.strSessionType;
        if (strSessionType != null) {
            jceOutputStream.write(strSessionType, 3);
        }
        String strPayToken = this.strPayToken;
        if (strPayToken != null) {
            jceOutputStream.write(strPayToken, 4);
        }
        jceOutputStream.write(this.uPlatform, 5);
    }
}
