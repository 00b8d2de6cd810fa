/*
 * Holds one report parameter value as a JCE struct, with an int64, a double and a string slot at
 * tags 0, 1 and 2. ReportItem decodes the values of its parameter map into this type.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public double doubleVal;
    public long int64Val;
    public String stringVal;

    public ReportParam() {
        this.int64Val = 0;
        this.doubleVal = 0.0d;
        this.stringVal = "";
    }

    public ReportParam(long int64Val) {
        this.doubleVal = 0.0d;
        this.stringVal = "";
        this.int64Val = int64Val;
    }

    public ReportParam(long int64Val, double doubleVal) {
        this.stringVal = "";
        this.int64Val = int64Val;
        this.doubleVal = doubleVal;
    }

    public ReportParam(long int64Val, double doubleVal, String stringVal) {
        this.int64Val = int64Val;
        this.doubleVal = doubleVal;
        this.stringVal = stringVal;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // Each read is optional and falls back to the current field. So a value that arrives with
        // only tag 0 leaves doubleVal at the 0.0 set by the default constructor.
        this.int64Val = _jce_is.read(this.int64Val, 0, false);
        this.doubleVal = _jce_is.read(this.doubleVal, 1, false);
        this.stringVal = _jce_is.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // Both numeric slots are written on every call, even when unused; only a null stringVal is
        // left out.
        _jce_os.write(this.int64Val, 0);
        _jce_os.write(this.doubleVal, 1);
        if (this.stringVal != null) {
            _jce_os.write(this.stringVal, 2);
        }
    }
}
