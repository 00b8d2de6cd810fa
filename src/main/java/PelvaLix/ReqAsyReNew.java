/*
 * Encodes a renew request of two strings and one long in JCE tags 0 to 2. Only tag 0 is required
 * on read, and tag 1 is omitted on write when it is null.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqAsyReNew extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strProgram;
    public String strUgcId;
    public long uiRecType;

    public ReqAsyReNew() {
        strProgram = "";
        strUgcId = "";
        uiRecType = 0L;
    }

    public ReqAsyReNew(String strProgram) {
        strUgcId = "";
        uiRecType = 0L;
        this.strProgram = strProgram;
    }

    public ReqAsyReNew(String strProgram, String strUgcId) {
        uiRecType = 0L;
        this.strProgram = strProgram;
        this.strUgcId = strUgcId;
    }

    public ReqAsyReNew(String strProgram, String strUgcId, long uiRecType) {
        this.strProgram = strProgram;
        this.strUgcId = strUgcId;
        this.uiRecType = uiRecType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strProgram = _is.readString(0, true);
        // readString takes no fallback, so strUgcId is set from the stream alone. uiRecType
        // instead keeps its current value if tag 2 is absent.
        this.strUgcId = _is.readString(1, false);
        this.uiRecType = _is.readLong(this.uiRecType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeString(this.strProgram, 0);
        // A null strUgcId writes nothing at tag 1, which readFrom accepts because that tag is
        // optional.
        if (null != this.strUgcId) {
            _os.writeString(this.strUgcId, 1);
        }

        _os.writeLong(this.uiRecType, 2);
    }

}
