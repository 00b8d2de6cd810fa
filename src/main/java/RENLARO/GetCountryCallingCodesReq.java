/*
 * A JCE request with one boolean at tag 0. The boolean defaults to true rather than false.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetCountryCallingCodesReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public boolean bOnlyGetDefault = true;

    public GetCountryCallingCodesReq() {
    }

    public GetCountryCallingCodesReq(boolean bOnlyGetDefault) {
        this.bOnlyGetDefault = bOnlyGetDefault;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        // The current value is the default, so a new object read from input lacking tag 0 keeps
        // true.
        this.bOnlyGetDefault = jceReader.readBoolean(this.bOnlyGetDefault, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeBoolean(this.bOnlyGetDefault, 0);
    }
}
