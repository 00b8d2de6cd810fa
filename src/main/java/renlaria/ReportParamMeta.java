/*
 * Describes one parameter by name, int type and description as a JCE struct with tags 0, 1 and 2.
 * ReportSourceMeta decodes the list at its tag 2 into this type.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportParamMeta extends JceStruct {
    public static int cache_paramType;
    private static final long serialVersionUID = 0L;
    public String paramDesc;
    public String paramName;
    public int paramType;

    public ReportParamMeta() {
        this.paramName = "";
        this.paramType = 0;
        this.paramDesc = "";
    }

    public ReportParamMeta(String paramName) {
        this.paramType = 0;
        this.paramDesc = "";
        this.paramName = paramName;
    }

    public ReportParamMeta(String paramName, int paramType) {
        this.paramDesc = "";
        this.paramName = paramName;
        this.paramType = paramType;
    }

    public ReportParamMeta(String paramName, int paramType, String paramDesc) {
        this.paramName = paramName;
        this.paramType = paramType;
        this.paramDesc = paramDesc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // The strings are read with no fallback value. paramType falls back to its current value
        // when tag 1 is absent.
        this.paramName = _jce_is.readString(0, false);
        this.paramType = _jce_is.read(this.paramType, 1, false);
        this.paramDesc = _jce_is.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // paramType is written on every call. paramName and paramDesc are written only when
        // non-null, so a null name yields an encoded record with no tag 0.
        if (this.paramName != null) {
            _jce_os.write(this.paramName, 0);
        }
        _jce_os.write(this.paramType, 1);
        if (this.paramDesc != null) {
            _jce_os.write(this.paramDesc, 2);
        }
    }
}
