/*
 * Wraps one TagInfo under number 0: readFrom passes the shared cache_stTagInfo into the read, and
 * writeTo writes stTagInfo only when it is not null.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddTagReq extends JceStruct {
    /**
     * One static instance used by every readFrom call of this class; no constructor sets it.
     */
    public static TagInfo cache_stTagInfo = new TagInfo();
    private static final long serialVersionUID = 0;
    public TagInfo stTagInfo;

    public AddTagReq() {
        this.stTagInfo = null;
    }

    public AddTagReq(TagInfo tagInfo) {
        this.stTagInfo = null;
        this.stTagInfo = tagInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stTagInfo = (TagInfo) jceInputStream.g(cache_stTagInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        TagInfo tagInfo = this.stTagInfo;
        if (tagInfo != null) {
            jceOutputStream.k(tagInfo, 0);
        }
    }
}
