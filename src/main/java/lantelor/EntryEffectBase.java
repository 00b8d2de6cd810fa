/*
 * Holds an entry effect's id, name, cover, flash URL and background colour, and moves them to and
 * from a JCE stream. writeTo and readFrom use the same tags, 0 to 4, in the same order, so a new
 * field needs a fresh tag on both sides. Each constructor fills the fields from left to right and
 * leaves the rest at their defaults of 0 and empty strings.
 */
package lantelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 入场特效基本信息
 * 
 */
public class EntryEffectBase extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uPremiewEntryId = 0L;

    public String strName = "";

    public String strCover = "";

    public String strFlashUrl = "";

    public String strBackgroundColor = "";

    public EntryEffectBase() {

    }
    public EntryEffectBase(long dPremiewEntryId) {
        this.uPremiewEntryId = dPremiewEntryId;
    }
    public EntryEffectBase(long dPremiewEntryId, String strName) {
        this.uPremiewEntryId = dPremiewEntryId;
        this.strName = strName;
    }
    public EntryEffectBase(long dPremiewEntryId, String strName, String strCover) {
        this.uPremiewEntryId = dPremiewEntryId;
        this.strName = strName;
        this.strCover = strCover;
    }
    public EntryEffectBase(long dPremiewEntryId, String strName, String strCover, String strFlashUrl) {
        this.uPremiewEntryId = dPremiewEntryId;
        this.strName = strName;
        this.strCover = strCover;
        this.strFlashUrl = strFlashUrl;
    }
    public EntryEffectBase(long dPremiewEntryId, String strName, String strCover, String strFlashUrl, String strBackgroundColor) {
        this.uPremiewEntryId = dPremiewEntryId;
        this.strName = strName;
        this.strCover = strCover;
        this.strFlashUrl = strFlashUrl;
        this.strBackgroundColor = strBackgroundColor;
    }
    /**
     * 读取
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Every field is read as optional. The id passes in its current value, so if tag 0 is
        // absent the id keeps that value.
        this.uPremiewEntryId = _is.read(this.uPremiewEntryId, 0, false);
        this.strName = _is.readString(1, false);
        this.strCover = _is.readString(2, false);
        this.strFlashUrl = _is.readString(3, false);
        this.strBackgroundColor = _is.readString(4, false);
    }

    /**
     * 写入
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is always written, but each string is written only when it is non-null. A null
        // string therefore drops out of the stream, and the reader sees its tag as missing.
        _os.write(uPremiewEntryId, 0);
        if (null != strName) {
            _os.write(strName, 1);
        }
        if (null != strCover) {
            _os.write(strCover, 2);
        }
        if (null != strFlashUrl) {
            _os.write(strFlashUrl, 3);
        }
        if (null != strBackgroundColor) {
            _os.write(strBackgroundColor, 4);
        }
    }

}
