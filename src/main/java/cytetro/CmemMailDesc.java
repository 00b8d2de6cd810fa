/*
 * Mail description record encoded with JCE. Constructors fill the fields in declaration order,
 * writeTo emits each field under a fixed tag, and readFrom decodes the same tags back. Tags 0 to 3
 * pair with strNick, strContent, uTimestamp and uSysTimestamp in both methods, so the two methods
 * must change together.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMailDesc extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strNick = "";
    public String strContent = "";
    public long uTimestamp = 0L;
    public long uSysTimestamp = 0L;

    public CmemMailDesc() {
    }

    public CmemMailDesc(String nick) {
        this.strNick = nick;
    }

    public CmemMailDesc(String nick, String content) {
        this.strNick = nick;
        this.strContent = content;
    }

    public CmemMailDesc(String nick, String content, long timestamp) {
        this.strNick = nick;
        this.strContent = content;
        this.uTimestamp = timestamp;
    }

    public CmemMailDesc(String nick, String content, long timestamp, long sysTimestamp) {
        this.strNick = nick;
        this.strContent = content;
        this.uTimestamp = timestamp;
        this.uSysTimestamp = sysTimestamp;
    }

    /**
     * Each optional numeric read passes the current value in as its default. A missing timestamp
     * tag therefore leaves that field at its prior value, which is 0 for a fresh object.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.strNick = _is.readString(0, false);
        this.strContent = _is.readString(1, false);
        this.uTimestamp = _is.read(this.uTimestamp, 2, false);
        this.uSysTimestamp = _is.read(this.uSysTimestamp, 3, false);
    }

    /**
     * Null strings are skipped rather than written, so new CmemMailDesc("a", null) emits tags 0, 2
     * and 3 only.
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
        _os.write(this.uSysTimestamp, 3);
    }
}
