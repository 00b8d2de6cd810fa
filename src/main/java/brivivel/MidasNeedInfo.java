/*
 * Holds five strings and streams them under tags 1 to 5 in field order; neither readFrom nor
 * writeTo uses tag 0. Each constructor sets the strings it is given and fills the rest with empty
 * strings, so a freshly built object has no null fields.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MidasNeedInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPf;
    public String strPfKey;
    public String strSessionId;
    public String strSessionType;
    public String strPayToken;

    public MidasNeedInfo() {
        this.strPf = "";
        this.strPfKey = "";
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
    }

    /**
     * Each later overload takes one more leading field. Arguments are stored as given, so a null
     * passed in stays null and its tag is then skipped on write.
     */
    public MidasNeedInfo(String strPf) {
        this.strPfKey = "";
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
        this.strPf = strPf;
    }

    public MidasNeedInfo(String strPf, String strPfKey) {
        this.strSessionId = "";
        this.strSessionType = "";
        this.strPayToken = "";
        this.strPf = strPf;
        this.strPfKey = strPfKey;
    }

    public MidasNeedInfo(String strPf, String strPfKey, String strSessionId) {
        this.strSessionType = "";
        this.strPayToken = "";
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
    }

    public MidasNeedInfo(String strPf, String strPfKey, String strSessionId, String strSessionType) {
        this.strPayToken = "";
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
    }

    public MidasNeedInfo(String strPf, String strPfKey, String strSessionId, String strSessionType,
            String strPayToken) {
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
    }

    @Override
    public void readFrom(c_2 input) {
        // Unlike numeric reads, these string reads pass no current value, so the constructor
        // defaults are not handed to the reader; each field simply takes what input.y returns.
        this.strPf = input.y(1, false);
        this.strPfKey = input.y(2, false);
        this.strSessionId = input.y(3, false);
        this.strSessionType = input.y(4, false);
        this.strPayToken = input.y(5, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Each string is copied to a local and written only when non-null. A null field produces
        // no entry for its tag, while an empty string is still written.
        String strPf = this.strPf;
        if (strPf != null)
            output.m(strPf, 1);
        String strPfKey = this.strPfKey;
        if (strPfKey != null)
            output.m(strPfKey, 2);
        String strSessionId = this.strSessionId;
        if (strSessionId != null)
            output.m(strSessionId, 3);
        String strSessionType = this.strSessionType;
        if (strSessionType != null)
            output.m(strSessionType, 4);
        String strPayToken = this.strPayToken;
        if (strPayToken != null)
            output.m(strPayToken, 5);
    }
}
