/*
 * Holds the text, image, link, icon and corner-mark fields of one rank entry, and moves them to
 * and from a tagged stream through readFrom and writeTo. Each field has a fixed numeric tag from 0
 * to 14, and both methods use the same tag for the same field, so a change to one method must be
 * mirrored in the other. Each constructor fills a leading run of fields, in tag order, from its
 * arguments and sets every later field to an empty string or zero, so every field is assigned.
 * Strings are written only when non-null, while the byte and long fields are always written.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class hugeGeneralRank extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but the stream order comes from the tags in
     * readFrom and writeTo: basicInfo 0, extInfo 1, picUrl 2, jumpUrl 3, basicIcon 4, basicIconPos
     * 5, extIcon 6, extIconPos 7, onPicInfo 8, onPicIcon 9, onPicIconPos 10, cornerMarkPicUrl 11,
     * cornerMarkPos 12, cornerMarkX 13, cornerMarkY 14.
     */
    public String basicIcon;
    public String basicInfo;
    /**
     * The four byte fields hold values from -128 to 127. Each sits at the tag right after the
     * string it follows in tag order: basicIcon 4 then basicIconPos 5, extIcon 6 then 7, onPicIcon
     * 9 then 10, cornerMarkPicUrl 11 then cornerMarkPos 12.
     */
    public byte basicIconPos;
    public String cornerMarkPicUrl;
    public byte cornerMarkPos;
    /**
     * cornerMarkX and cornerMarkY are the only long fields and take the last two tags, 13 and 14.
     */
    public long cornerMarkX;
    public long cornerMarkY;
    public String extIcon;
    public String extInfo;
    public byte extIconPos;
    public String onPicIcon;
    public String onPicInfo;
    public byte onPicIconPos;
    public String picUrl;
    public String jumpUrl;

    /**
     * Every string starts empty and every number starts at zero, so writeTo on a fresh instance
     * emits all fifteen tags, because none of the strings is null.
     */
    public hugeGeneralRank() {
        this.basicInfo = "";
        this.extInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.basicIcon = "";
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
    }

    /**
     * Each larger constructor below adds the next field in tag order as a parameter and still sets
     * the remaining fields to empty strings or zero.
     */
    public hugeGeneralRank(String basicInfo) {
        this.extInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.basicIcon = "";
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
    }

    public hugeGeneralRank(String basicInfo, String extInfo) {
        this.picUrl = "";
        this.jumpUrl = "";
        this.basicIcon = "";
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl) {
        this.jumpUrl = "";
        this.basicIcon = "";
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
    }

    /**
     * For example, new hugeGeneralRank("t", "e", "p", "j") takes tags 0 to 3 from its arguments
     * and leaves basicIcon as "", basicIconPos as 0 and cornerMarkY as 0.
     */
    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl) {
        this.basicIcon = "";
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon) {
        this.basicIconPos = 0;
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
    }

    /**
     * This is the first constructor with a byte parameter. An int literal argument here needs a
     * cast, as in (byte) 2, because Java does not narrow method arguments implicitly.
     */
    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos) {
        this.extIcon = "";
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon) {
        this.extIconPos = 0;
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos) {
        this.onPicInfo = "";
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
    }

    /**
     * From here on, the parameter list continues past the first icon pair into the onPic group.
     * The argument order still follows tag order, not declaration order, so the string after
     * extIconPos is onPicInfo, tag 8.
     */
    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo) {
        this.onPicIcon = "";
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon) {
        this.onPicIconPos = 0;
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon, byte onPicIconPos) {
        this.cornerMarkPicUrl = "";
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
        this.onPicIconPos = onPicIconPos;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon, byte onPicIconPos, String cornerMarkPicUrl) {
        this.cornerMarkPos = 0;
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
        this.onPicIconPos = onPicIconPos;
        this.cornerMarkPicUrl = cornerMarkPicUrl;
    }

    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon, byte onPicIconPos, String cornerMarkPicUrl, byte cornerMarkPos) {
        this.cornerMarkX = 0;
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
        this.onPicIconPos = onPicIconPos;
        this.cornerMarkPicUrl = cornerMarkPicUrl;
        this.cornerMarkPos = cornerMarkPos;
    }

    /**
     * cornerMarkX is a long parameter, so an int argument widens without a cast, unlike the byte
     * parameters.
     */
    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon, byte onPicIconPos, String cornerMarkPicUrl, byte cornerMarkPos, long cornerMarkX) {
        this.cornerMarkY = 0;
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
        this.onPicIconPos = onPicIconPos;
        this.cornerMarkPicUrl = cornerMarkPicUrl;
        this.cornerMarkPos = cornerMarkPos;
        this.cornerMarkX = cornerMarkX;
    }

    /**
     * Every field is assigned straight from an argument here, with no fallback. A null passed for
     * any string leaves that field null, and writeTo then omits its tag.
     */
    public hugeGeneralRank(String basicInfo, String extInfo, String picUrl, String jumpUrl, String basicIcon, byte basicIconPos, String extIcon, byte extIconPos, String onPicInfo, String onPicIcon, byte onPicIconPos, String cornerMarkPicUrl, byte cornerMarkPos, long cornerMarkX, long cornerMarkY) {
        this.basicInfo = basicInfo;
        this.extInfo = extInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.basicIcon = basicIcon;
        this.basicIconPos = basicIconPos;
        this.extIcon = extIcon;
        this.extIconPos = extIconPos;
        this.onPicInfo = onPicInfo;
        this.onPicIcon = onPicIcon;
        this.onPicIconPos = onPicIconPos;
        this.cornerMarkPicUrl = cornerMarkPicUrl;
        this.cornerMarkPos = cornerMarkPos;
        this.cornerMarkX = cornerMarkX;
        this.cornerMarkY = cornerMarkY;
    }

    /**
     * Reads tags 0 to 14 in ascending order into the matching fields, passing false as the last
     * argument for every tag. For the byte and long fields the field's current value is passed as
     * the first argument. The string reads take only the tag and the flag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.basicInfo = jceInputStream.y(0, false);
        this.extInfo = jceInputStream.y(1, false);
        this.picUrl = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.basicIcon = jceInputStream.y(4, false);
        this.basicIconPos = jceInputStream.b(this.basicIconPos, 5, false);
        this.extIcon = jceInputStream.y(6, false);
        this.extIconPos = jceInputStream.b(this.extIconPos, 7, false);
        this.onPicInfo = jceInputStream.y(8, false);
        this.onPicIcon = jceInputStream.y(9, false);
        this.onPicIconPos = jceInputStream.b(this.onPicIconPos, 10, false);
        this.cornerMarkPicUrl = jceInputStream.y(11, false);
        this.cornerMarkPos = jceInputStream.b(this.cornerMarkPos, 12, false);
        // The two longs go through f rather than b, in line with their long type, and keep the
        // same current-value-first pattern.
        this.cornerMarkX = jceInputStream.f(this.cornerMarkX, 13, false);
        this.cornerMarkY = jceInputStream.f(this.cornerMarkY, 14, false);
    }

    /**
     * Writes the fields in ascending tag order, 0 to 14. A null string drops only its own tag, and
     * the following fields keep their tag numbers, so a reader matching on tags still lines up.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The single local value is reused for every string field. Each reassignment has to come
        // before its null check, or the check would test the previous field's string.
        String value = this.basicInfo;
        if (value != null) {
            jceOutputStream.m(value, 0);
        }
        value = this.extInfo;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.picUrl;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.jumpUrl;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
        value = this.basicIcon;
        if (value != null) {
            jceOutputStream.m(value, 4);
        }
        // Example: with basicIcon null and basicIconPos 3, tag 4 is skipped but tag 5 is still
        // written with 3.
        jceOutputStream.f(this.basicIconPos, 5);
        value = this.extIcon;
        if (value != null) {
            jceOutputStream.m(value, 6);
        }
        jceOutputStream.f(this.extIconPos, 7);
        value = this.onPicInfo;
        if (value != null) {
            jceOutputStream.m(value, 8);
        }
        value = this.onPicIcon;
        if (value != null) {
            jceOutputStream.m(value, 9);
        }
        jceOutputStream.f(this.onPicIconPos, 10);
        value = this.cornerMarkPicUrl;
        if (value != null) {
            jceOutputStream.m(value, 11);
        }
        jceOutputStream.f(this.cornerMarkPos, 12);
        // Both longs are written through j, the same method playListReq uses for its long fields
        // uid and timestamp.
        jceOutputStream.j(this.cornerMarkX, 13);
        jceOutputStream.j(this.cornerMarkY, 14);
    }
}
