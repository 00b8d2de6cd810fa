/*
 * Carries an int iRecType and three strings as a JceStruct under tags 0 to 3, all read with false
 * as the last argument. The strings start empty; readFrom overwrites each with the result of its
 * tag read, and writeTo leaves out any string tag whose field is null, while tag 0 is always
 * written.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecReason extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRecType = 0;
    public String strAlgotype = "";
    public String strTraceId = "";
    public String strAbtestId = "";

    public RecReason() {
    }

    public RecReason(int iRecType) {
        this.strAlgotype = "";
        this.strTraceId = "";
        this.strAbtestId = "";
        this.iRecType = iRecType;
    }

    public RecReason(int iRecType, String strAlgotype) {
        this.strTraceId = "";
        this.strAbtestId = "";
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
    }

    public RecReason(int iRecType, String strAlgotype, String strTraceId) {
        this.strAbtestId = "";
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
        this.strTraceId = strTraceId;
    }

    public RecReason(int iRecType, String strAlgotype, String strTraceId, String strAbtestId) {
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
        this.strTraceId = strTraceId;
        this.strAbtestId = strAbtestId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRecType = jceInputStream.e(this.iRecType, 0, false);
        this.strAlgotype = jceInputStream.y(1, false);
        this.strTraceId = jceInputStream.y(2, false);
        this.strAbtestId = jceInputStream.y(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Example: new RecReason(5) writes 5 under tag 0 and empty strings under tags 1 to 3,
        // since none of the strings is null.
        jceOutputStream.i(this.iRecType, 0);
        String algotype = this.strAlgotype;
        if (algotype != null) {
            jceOutputStream.m(algotype, 1);
        }
        String traceId = this.strTraceId;
        if (traceId != null) {
            jceOutputStream.m(traceId, 2);
        }
        String abtestId = this.strAbtestId;
        if (abtestId != null) {
            jceOutputStream.m(abtestId, 3);
        }
    }
}
