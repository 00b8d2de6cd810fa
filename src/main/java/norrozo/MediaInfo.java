/*
 * Holds two strings, numbered 0 and 1, and moves them between the object and the JCE streams
 * through readFrom and writeTo. Each constructor leaves an unspecified string empty rather than
 * null, so a new object sends both numbers unless a caller sets one to null.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MediaInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAccompanyUrl;
    public String strSongUrl;

    public MediaInfo() {
        this.strAccompanyUrl = "";
        this.strSongUrl = "";
    }

    public MediaInfo(String strAccompanyUrl) {
        this.strSongUrl = "";
        this.strAccompanyUrl = strAccompanyUrl;
    }

    public MediaInfo(String strAccompanyUrl, String strSongUrl) {
        this.strAccompanyUrl = strAccompanyUrl;
        this.strSongUrl = strSongUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strAccompanyUrl = jceInputStream.y(0, false);
        this.strSongUrl = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strAccompanyUrl;
        // A null string is skipped, so number 0 is simply left out of the output.
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String songUrl = this.strSongUrl;
        if (songUrl != null) {
            jceOutputStream.m(songUrl, 1);
        }
    }
}
