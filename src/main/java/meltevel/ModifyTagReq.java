/*
 * Wraps a single TagInfo for a tag change request and moves it to and from a JceStruct stream
 * under number 0.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ModifyTagReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One TagInfo shared by every instance, created at class load and passed along with number 0
     * in readFrom.
     */
    public static TagInfo cache_stTagInfo = new TagInfo();
    public TagInfo stTagInfo = null;

    public ModifyTagReq() {
    }

    public ModifyTagReq(TagInfo stTagInfo) {
        this.stTagInfo = stTagInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stTagInfo = (TagInfo) jceInputStream.g(cache_stTagInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        TagInfo tagInfo = this.stTagInfo;
        // A null stTagInfo, which is the default, writes nothing.
        if (tagInfo != null) {
            jceOutputStream.k(tagInfo, 0);
        }
    }
}
