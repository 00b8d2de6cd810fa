/*
 * Holds four strings, strAbtestId, strAlgorithmType, strAlgorithmId and strTraceId, and moves them
 * through a JCE stream under tags 0 to 3. Constructors set the leading fields they are given and
 * default the rest to empty strings. readFrom and writeTo use the same tag for each field, and
 * writeTo leaves out any field that is null.
 */
package nornetia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlgoReportInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strAbtestId;
    public String strAlgorithmType;
    public String strAlgorithmId;
    public String strTraceId;

    /**
     * Every field starts as an empty string rather than null, so a new instance writes all four
     * tags.
     */
    public AlgoReportInfo() {
        this.strAbtestId = "";
        this.strAlgorithmType = "";
        this.strAlgorithmId = "";
        this.strTraceId = "";
    }

    public AlgoReportInfo(String strAbtestId) {
        this.strAlgorithmType = "";
        this.strAlgorithmId = "";
        this.strTraceId = "";
        this.strAbtestId = strAbtestId;
    }

    public AlgoReportInfo(String strAbtestId, String strAlgorithmType) {
        this.strAlgorithmId = "";
        this.strTraceId = "";
        this.strAbtestId = strAbtestId;
        this.strAlgorithmType = strAlgorithmType;
    }

    public AlgoReportInfo(String strAbtestId, String strAlgorithmType, String strAlgorithmId) {
        this.strTraceId = "";
        this.strAbtestId = strAbtestId;
        this.strAlgorithmType = strAlgorithmType;
        this.strAlgorithmId = strAlgorithmId;
    }

    /**
     * Arguments are stored as given, null included, and a null one is later skipped by writeTo.
     */
    public AlgoReportInfo(String strAbtestId, String strAlgorithmType, String strAlgorithmId, String strTraceId) {
        this.strAbtestId = strAbtestId;
        this.strAlgorithmType = strAlgorithmType;
        this.strAlgorithmId = strAlgorithmId;
        this.strTraceId = strTraceId;
    }

    /**
     * Tags 0 to 3 here must stay in step with writeTo, or values would be read into the wrong
     * field.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAbtestId = jceInputStream.y(0, false);
        this.strAlgorithmType = jceInputStream.y(1, false);
        this.strAlgorithmId = jceInputStream.y(2, false);
        this.strTraceId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String abtestId = this.strAbtestId;
        if (abtestId != null) {
            jceOutputStream.m(abtestId, 0);
        }
        String algorithmType = this.strAlgorithmType;
        if (algorithmType != null) {
            jceOutputStream.m(algorithmType, 1);
        }
        String algorithmId = this.strAlgorithmId;
        if (algorithmId != null) {
            jceOutputStream.m(algorithmId, 2);
        }
        String traceId = this.strTraceId;
        if (traceId != null) {
            jceOutputStream.m(traceId, 3);
        }
    }
}
