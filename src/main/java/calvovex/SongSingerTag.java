/*
 * Pairs a string ID with a double value as a JCE struct, string at tag 0 and double at tag 1;
 * writeTo skips a null string but always writes the double.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SongSingerTag extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sSongSingerID = "";
    public double dValue = 0.0d;

    public SongSingerTag() {
    }

    public SongSingerTag(String sSongSingerID2) {
        this.sSongSingerID = sSongSingerID2;
    }

    public SongSingerTag(String sSongSingerID2, double dValue2) {
        this.sSongSingerID = sSongSingerID2;
        this.dValue = dValue2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.sSongSingerID = inputStream.readString(0, false);
        // Passing the current dValue as the fallback means an absent tag 1 leaves the value as it
        // was, 0.0 on a new object.
        this.dValue = inputStream.read(this.dValue, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String str = this.sSongSingerID;
        if (str != null) {
            outputStream.write(str, 0);
        }
        outputStream.write(this.dValue, 1);
    }
}
