/*
 * Wraps a single string, strQua, as a JCE struct stored under tag 0.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllTipConfReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strQua = "";

    public GetAllTipConfReq() {
    }

    public GetAllTipConfReq(String strQua) {
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString gets no fallback value, so the field always takes what it returns, and the ""
        // initial value is replaced even when tag 0 is absent.
        this.strQua = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strQua;
        // A null strQua is skipped, so tag 0 is left out of the output instead of being written.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
