/*
 * Wraps one song description string at JCE tag 0.
 */
package jalvirix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExtraInformation extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strSongDescription;

    public ExtraInformation() {
        this.strSongDescription = "";
    }

    public ExtraInformation(String strSongDescription) {
        this.strSongDescription = strSongDescription;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null description is not written, so tag 0 is missing from the output; readFrom does
        // not require the tag, so decoding such a stream does not throw.
        if (this.strSongDescription != null) {
            _os.write(this.strSongDescription, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strSongDescription = _is.readString(0, false);
    }
}
