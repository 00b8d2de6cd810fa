/*
 * Mail record for a special-follow notice, encoded with JCE: nick and content go under tags 0 and
 * 1, the timestamp under 2 and the k_spfollow byte under 3. readFrom and writeTo walk the fields
 * in that same tag order.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMailDescSpfollow extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strNick = "";
    public String strContent = "";
    public long uTimestamp = 0L;
    /**
     * Kept as a byte and written with the byte overload, so values outside -128 to 127 cannot be
     * stored.
     */
    public byte k_spfollow = 0;

    public CmemMailDescSpfollow() {

    }

    public CmemMailDescSpfollow(String nick) {
        this.strNick = nick;
    }

    public CmemMailDescSpfollow(String nick, String content) {
        this.strNick = nick;
        this.strContent = content;
    }

    public CmemMailDescSpfollow(String nick, String content, long timestamp) {
        this.strNick = nick;
        this.strContent = content;
        this.uTimestamp = timestamp;
    }

    public CmemMailDescSpfollow(String nick, String content, long timestamp, byte spfollow) {
        this.strNick = nick;
        this.strContent = content;
        this.uTimestamp = timestamp;
        this.k_spfollow = spfollow;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strNick = _is.readString(0, false);
        this.strContent = _is.readString(1, false);
        this.uTimestamp = _is.read(this.uTimestamp, 2, false);
        this.k_spfollow = _is.read(this.k_spfollow, 3, false);
    }

    /**
     * A null nick or content is left out of the output. The timestamp and k_spfollow are written
     * every time, including when they are 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strNick != null) {
            _os.write(this.strNick, 0);
        }
        if (this.strContent != null) {
            _os.write(this.strContent, 1);
        }

        _os.write(this.uTimestamp, 2);
        _os.write(this.k_spfollow, 3);
    }
}
