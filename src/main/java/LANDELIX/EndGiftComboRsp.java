/*
 * Holds only an int placeholder, which is encoded at tag 255 rather than at tag 0.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EndGiftComboRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public EndGiftComboRsp() {
    }

    public EndGiftComboRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 _os) {
        // This tag has to stay equal to the one in writeTo, or the value would not round-trip.
        this.iPlaceholder = _os.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iPlaceholder, 255);
    }
}
