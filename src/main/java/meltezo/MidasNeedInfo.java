/*
 * Carries five payment strings at tags 1 to 5, with no tag 0, and is nested inside the gift
 * requests at their tag 5. Constructors take the strings left to right and default the rest to the
 * empty string. readFrom reads each tag as a string, and writeTo writes only the non-null ones, so
 * an instance whose fields are all null writes nothing.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MidasNeedInfo extends JceStruct {
    public String strPf;
    public String strPfKey;
    public String strSessionId;
    public String strSessionType;
    public String strPayToken;
    private static final long serialVersionUID = 0L;

    //default constructor
    public MidasNeedInfo() {

        this.strPf = "";

        this.strPfKey = "";

        this.strSessionId = "";

        this.strSessionType = "";

        this.strPayToken = "";

    }

    /**
     * Each partial constructor sets the given leading fields and fills the remaining ones with the
     * empty string, never null, so all five tags are still written.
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

    public MidasNeedInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken) {

        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
    }


    /**
     * Tags run from 1 to 5, not from 0; a peer must use the same numbering, since each call names
     * its tag explicitly.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.strPf = _os.y(1, false);
        this.strPfKey = _os.y(2, false);
        this.strSessionId = _os.y(3, false);
        this.strSessionType = _os.y(4, false);
        this.strPayToken = _os.y(5, false);
    }

    /**
     * Every field is a reference, so each tag is guarded by a null check; for example, a null
     * strPayToken drops tag 5 while tags 1 to 4 are still written.
     */
    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strPf) {
            _os.m(this.strPf, 1);
        }
        if (null != this.strPfKey) {
            _os.m(this.strPfKey, 2);
        }
        if (null != this.strSessionId) {
            _os.m(this.strSessionId, 3);
        }
        if (null != this.strSessionType) {
            _os.m(this.strSessionType, 4);
        }
        if (null != this.strPayToken) {
            _os.m(this.strPayToken, 5);
        }
    }

}
