/*
 * Describes one entry effect as a long identifier plus three strings, and encodes it with JCE tags
 * 0 to 3; readFrom and writeTo walk the tags in the same order. Each constructor fills a prefix of
 * those fields and leaves the remaining strings empty.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class EntryEffectItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPremiumEntryId;
    public String strCoverUrl;
    public String strFlashUrl;
    public String strBackgroundColor;

    /**
     * Strings default to empty rather than null, so a fresh item still writes all four tags.
     */
    public EntryEffectItem() {
        this.uPremiumEntryId = 0L;
        this.strCoverUrl = "";
        this.strFlashUrl = "";
        this.strBackgroundColor = "";
    }

    public EntryEffectItem(long uPremiumEntryId) {
        this.strCoverUrl = "";
        this.strFlashUrl = "";
        this.strBackgroundColor = "";
        this.uPremiumEntryId = uPremiumEntryId;
    }

    public EntryEffectItem(long uPremiumEntryId, String strCoverUrl) {
        this.strFlashUrl = "";
        this.strBackgroundColor = "";
        this.uPremiumEntryId = uPremiumEntryId;
        this.strCoverUrl = strCoverUrl;
    }

    public EntryEffectItem(long uPremiumEntryId, String strCoverUrl, String strFlashUrl) {
        this.strBackgroundColor = "";
        this.uPremiumEntryId = uPremiumEntryId;
        this.strCoverUrl = strCoverUrl;
        this.strFlashUrl = strFlashUrl;
    }

    public EntryEffectItem(long uPremiumEntryId, String strCoverUrl, String strFlashUrl, String strBackgroundColor) {
        this.uPremiumEntryId = uPremiumEntryId;
        this.strCoverUrl = strCoverUrl;
        this.strFlashUrl = strFlashUrl;
        this.strBackgroundColor = strBackgroundColor;
    }

    /**
     * Every tag is optional. A missing tag 0 keeps the current uPremiumEntryId because that value
     * is passed as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPremiumEntryId = jceInputStream.read(this.uPremiumEntryId, 0, false);
        this.strCoverUrl = jceInputStream.readString(1, false);
        this.strFlashUrl = jceInputStream.readString(2, false);
        this.strBackgroundColor = jceInputStream.readString(3, false);
    }

    /**
     * The identifier is written every time. Each string is written only when non-null, so a null
     * value reaches the other side as an absent tag.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPremiumEntryId, 0);
        if (this.strCoverUrl != null) {
            jceOutputStream.write(this.strCoverUrl, 1);
        }

        if (this.strFlashUrl != null) {
            jceOutputStream.write(this.strFlashUrl, 2);
        }

        if (this.strBackgroundColor != null) {
            jceOutputStream.write(this.strBackgroundColor, 3);
        }

    }
}
