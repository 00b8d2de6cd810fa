/*
 * Describes one tag with an id string, a name, a numeric type and a type name, under JCE tags 0 to
 * 3. Strings are written only when non-null, while the type number is always written. readFrom
 * reads all four tags in the same ascending order. Other structs here seed their list and map
 * prototypes with default instances of this class.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TagInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * The strings start empty rather than null, so a default instance writes all four fields.
     */
    public String strTagId = "";
    public String strTagName = "";
    public long uTagType = 0L;
    public String strTypeName = "";

    public TagInfo() {

    }

    public TagInfo(String strTagId) {
        this.strTagId = strTagId;
    }

    public TagInfo(String strTagId, String strTagName) {
        this.strTagId = strTagId;
        this.strTagName = strTagName;
    }

    public TagInfo(String strTagId, String strTagName, long uTagType) {
        this.strTagId = strTagId;
        this.strTagName = strTagName;
        this.uTagType = uTagType;
    }

    public TagInfo(String strTagId, String strTagName, long uTagType, String strTypeName) {
        this.strTagId = strTagId;
        this.strTagName = strTagName;
        this.uTagType = uTagType;
        this.strTypeName = strTypeName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTagId = jceInputStream.readString(0, false);
        this.strTagName = jceInputStream.readString(1, false);
        // The long read passes the current uTagType as its default, so a missing tag 2 keeps the
        // value already held.
        this.uTagType = jceInputStream.read(this.uTagType, 2, false);
        this.strTypeName = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null string is skipped, leaving its tag absent, and the optional readString on the
        // other side tolerates that.
        String str = this.strTagId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.strTagName;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        jceOutputStream.write(this.uTagType, 2);
        String str3 = this.strTypeName;
        if (str3 != null) {
            jceOutputStream.write(str3, 3);
        }
    }
}
