/*
 * Wraps one photo string as a single-field JCE struct under tag 0, and readFrom requires that tag
 * to be present.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class photos_item extends JceStruct {
    private static final long serialVersionUID = 0;
    public String photo = "";

    public photos_item() {
    }

    public photos_item(String photo) {
        this.photo = photo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, even when the string is empty.
        _os.write(this.photo, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.photo = _is.readString(0, true);
    }
}
