/*
 * Holds eighteen fields encoded as JCE tags 0 to 17, mostly strings and longs plus two ints and
 * one String-to-String map. Each constructor takes a prefix of the fields in tag order and fills
 * the rest with defaults: 0 for numbers, the empty string for strings and null for mapText.
 * writeTo emits the fields in ascending tag order, skipping null strings and a null map. readFrom
 * reads them back in the same order, decoding mapText against the static sample map.
 */
package zalverex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomTagConfigItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, public and shared by every instance; readFrom passes it to the stream as the
     * template for tag 5, so its single String-to-String sample entry should stay in place.
     */
    public static Map<String, String> cache_mapText = new HashMap<>();
    /**
     * Wire tags follow declaration order: uId is tag 0 and each later field takes the next tag, up
     * to strTagIconUrl at tag 17.
     */
    public long uId;
    public long uTagType;
    public long uPriority;
    public String strResource;
    public String strBgIcon;
    /**
     * The only field whose default is null rather than an empty value, so a default instance omits
     * tag 5 when written.
     */
    public Map<String, String> mapText;
    public String strTransparency;
    public String strFontColor;
    public String strFontType;
    /**
     * Stored as a plain int and written at tag 9; nothing in this class reads or tests its bits.
     */
    public int iFontStyleMask;
    public int iFontSize;
    public String strTopic;
    public String strBgColor;
    public long uWidth;
    public long uHeight;
    public long uVerticalMargin;
    public long uHorizontalMargin;
    public String strTagIconUrl;

    /**
     * Default instance: written as-is, it emits 17 tags, every tag but 5, with strings sent as
     * empty strings and numbers as 0.
     */
    public RoomTagConfigItem() {
        this.uId = 0L;
        this.uTagType = 0L;
        this.uPriority = 0L;
        this.strResource = "";
        this.strBgIcon = "";
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
    }

    /**
     * Sets only uId (tag 0); every other field gets the no-arg defaults. Example: new
     * RoomTagConfigItem(7L) writes 7 at tag 0 and defaults at tags 1 to 17 except 5.
     */
    public RoomTagConfigItem(long uId) {
        this.uTagType = 0L;
        this.uPriority = 0L;
        this.strResource = "";
        this.strBgIcon = "";
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
    }

    /**
     * Adds uTagType (tag 1); from uPriority on, the defaults apply.
     */
    public RoomTagConfigItem(long uId, long uTagType) {
        this.uPriority = 0L;
        this.strResource = "";
        this.strBgIcon = "";
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
    }

    /**
     * Sets tags 0 to 2, the three leading long fields; all strings start empty and mapText null.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority) {
        this.strResource = "";
        this.strBgIcon = "";
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
    }

    /**
     * First overload taking a string. A null strResource is kept as given, and writeTo then leaves
     * tag 3 off the wire instead of writing an empty string.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource) {
        this.strBgIcon = "";
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
    }

    /**
     * Sets tags 0 to 4; strBgIcon follows the same null rule as strResource.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon) {
        this.mapText = null;
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
    }

    /**
     * First overload that accepts mapText. The map is stored by reference, so later changes the
     * caller makes to it show up in what writeTo emits; passing null keeps tag 5 off the wire as
     * in the shorter overloads.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText) {
        this.strTransparency = "";
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
    }

    /**
     * Sets tags 0 to 6; strTransparency is the first field after mapText in tag order.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency) {
        this.strFontColor = "";
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
    }

    /**
     * Sets tags 0 to 7, adding strFontColor; tags 8 to 17 keep defaults.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor) {
        this.strFontType = "";
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
    }

    /**
     * Sets tags 0 to 8; from iFontStyleMask on, ints and longs are 0 and strings empty.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType) {
        this.iFontStyleMask = 0;
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
    }

    /**
     * Sets tags 0 to 9; iFontStyleMask is taken as any int, with no range check.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask) {
        this.iFontSize = 0;
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
    }

    /**
     * Sets tags 0 to 10; iFontSize is likewise stored unchecked, so zero or negative values pass
     * straight through to tag 10.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize) {
        this.strTopic = "";
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
    }

    /**
     * Sets tags 0 to 11, adding strTopic; strBgColor, the four longs at tags 13 to 16 and
     * strTagIconUrl keep defaults.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic) {
        this.strBgColor = "";
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
    }

    /**
     * Sets tags 0 to 12; only the four longs at tags 13 to 16 and strTagIconUrl remain at
     * defaults.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor) {
        this.uWidth = 0L;
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
    }

    /**
     * Sets tags 0 to 13; uWidth is a long taken without bounds.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor, long uWidth) {
        this.uHeight = 0L;
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
        this.uWidth = uWidth;
    }

    /**
     * Sets tags 0 to 14, with uVerticalMargin and uHorizontalMargin still 0.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight) {
        this.uVerticalMargin = 0L;
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
        this.uWidth = uWidth;
        this.uHeight = uHeight;
    }

    /**
     * Sets tags 0 to 15, leaving uHorizontalMargin at 0 and strTagIconUrl empty.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin) {
        this.uHorizontalMargin = 0L;
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
        this.uWidth = uWidth;
        this.uHeight = uHeight;
        this.uVerticalMargin = uVerticalMargin;
    }

    /**
     * Sets tags 0 to 16; only strTagIconUrl falls back to the empty string.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin, long uHorizontalMargin) {
        this.strTagIconUrl = "";
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
        this.uWidth = uWidth;
        this.uHeight = uHeight;
        this.uVerticalMargin = uVerticalMargin;
        this.uHorizontalMargin = uHorizontalMargin;
    }

    /**
     * Full form: one parameter per field, in tag order, with no defaults applied, so any string
     * and mapText may arrive null and every number is stored as passed.
     */
    public RoomTagConfigItem(long uId, long uTagType, long uPriority, String strResource, String strBgIcon, Map<String, String> mapText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin, long uHorizontalMargin, String strTagIconUrl) {
        this.uId = uId;
        this.uTagType = uTagType;
        this.uPriority = uPriority;
        this.strResource = strResource;
        this.strBgIcon = strBgIcon;
        this.mapText = mapText;
        this.strTransparency = strTransparency;
        this.strFontColor = strFontColor;
        this.strFontType = strFontType;
        this.iFontStyleMask = iFontStyleMask;
        this.iFontSize = iFontSize;
        this.strTopic = strTopic;
        this.strBgColor = strBgColor;
        this.uWidth = uWidth;
        this.uHeight = uHeight;
        this.uVerticalMargin = uVerticalMargin;
        this.uHorizontalMargin = uHorizontalMargin;
        this.strTagIconUrl = strTagIconUrl;
    }

    /**
     * Decodes tags 0 to 17 in ascending order, the order writeTo emits them. The false argument
     * marks every tag optional, so a missing tag raises no error here.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the field's current value as the default, so on a reused instance an
        // absent tag keeps the old number; on a fresh instance it stays 0.
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uTagType = jceInputStream.read(this.uTagType, 1, false);
        this.uPriority = jceInputStream.read(this.uPriority, 2, false);
        // String reads take no default argument, so the field's previous value plays no part in
        // the result for tags 3, 4, 6, 7, 8, 11, 12 and 17.
        this.strResource = jceInputStream.readString(3, false);
        this.strBgIcon = jceInputStream.readString(4, false);
        // Tag 5 is decoded against the static sample map; the stream result is cast unchecked to
        // Map<String, String>.
        this.mapText = (Map<String, String>) jceInputStream.read(cache_mapText, 5, false);
        this.strTransparency = jceInputStream.readString(6, false);
        this.strFontColor = jceInputStream.readString(7, false);
        this.strFontType = jceInputStream.readString(8, false);
        // Tags 9 and 10 are read as ints, matching the int writes in writeTo; keep each field's
        // type the same on both sides.
        this.iFontStyleMask = jceInputStream.read(this.iFontStyleMask, 9, false);
        this.iFontSize = jceInputStream.read(this.iFontSize, 10, false);
        this.strTopic = jceInputStream.readString(11, false);
        this.strBgColor = jceInputStream.readString(12, false);
        // Tags 13 to 16 are longs, read with the same keep-current default as tags 0 to 2.
        this.uWidth = jceInputStream.read(this.uWidth, 13, false);
        this.uHeight = jceInputStream.read(this.uHeight, 14, false);
        this.uVerticalMargin = jceInputStream.read(this.uVerticalMargin, 15, false);
        this.uHorizontalMargin = jceInputStream.read(this.uHorizontalMargin, 16, false);
        // Last tag; a new field would take a tag above 17 in both readFrom and writeTo so existing
        // tags keep their meaning.
        this.strTagIconUrl = jceInputStream.readString(17, false);
    }

    /**
     * Emits fields in ascending tag order. Ints and longs are always written, even when 0; each
     * string and the map is checked for null first, and its tag is skipped if null, so the reader
     * sees that tag as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uTagType, 1);
        jceOutputStream.write(this.uPriority, 2);
        // Copying the field into a local once means the null check and the write use the same
        // reference.
        String strResource = this.strResource;
        if (strResource != null) {
            jceOutputStream.write(strResource, 3);
        }
        String strBgIcon = this.strBgIcon;
        if (strBgIcon != null) {
            jceOutputStream.write(strBgIcon, 4);
        }
        Map<String, String> mapText = this.mapText;
        if (mapText != null) {
            // Keys and values of mapText are written under tag 5; an empty but non-null map still
            // reaches this write call.
            jceOutputStream.write(mapText, 5);
        }
        String strTransparency = this.strTransparency;
        if (strTransparency != null) {
            jceOutputStream.write(strTransparency, 6);
        }
        String strFontColor = this.strFontColor;
        if (strFontColor != null) {
            jceOutputStream.write(strFontColor, 7);
        }
        String strFontType = this.strFontType;
        if (strFontType != null) {
            jceOutputStream.write(strFontType, 8);
        }
        // Unlike the strings around them, tags 9 and 10 need no null check since they are ints.
        jceOutputStream.write(this.iFontStyleMask, 9);
        jceOutputStream.write(this.iFontSize, 10);
        String strTopic = this.strTopic;
        if (strTopic != null) {
            jceOutputStream.write(strTopic, 11);
        }
        String strBgColor = this.strBgColor;
        if (strBgColor != null) {
            jceOutputStream.write(strBgColor, 12);
        }
        // Tags 13 to 16 are written unconditionally, so a default instance sends four zeros here.
        jceOutputStream.write(this.uWidth, 13);
        jceOutputStream.write(this.uHeight, 14);
        jceOutputStream.write(this.uVerticalMargin, 15);
        jceOutputStream.write(this.uHorizontalMargin, 16);
        String strTagIconUrl = this.strTagIconUrl;
        // Null check matches the other strings: a null strTagIconUrl leaves tag 17 out.
        if (strTagIconUrl != null) {
            jceOutputStream.write(strTagIconUrl, 17);
        }
    }

    // Sample entry that tells the stream which key and value types to decode
    static {
        cache_mapText.put("", "");
    }
}
