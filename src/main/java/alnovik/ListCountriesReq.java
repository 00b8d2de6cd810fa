/*
 * Carries a single int field, placeholder, written and read under tag 255 instead of tag 0.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ListCountriesReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int placeholder;
    public ListCountriesReq() {
        this.placeholder = 0;
    }

    public ListCountriesReq(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag 255 must be the same in writeTo and readFrom. Because required is false on read, an
        // absent tag leaves placeholder unchanged.
        _os.write(this.placeholder, 255);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.placeholder = _is.read(this.placeholder, 255, false);
    }
}
