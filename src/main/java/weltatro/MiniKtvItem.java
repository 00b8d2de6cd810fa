/*
 * Carries a name, three numbers and a picture URL string under tags 0 to 4 of the tagged stream
 * format. It is the element type of the list in MiniKtvIndexRsp. readFrom and writeTo pair each
 * field with the same tag, so their order and numbers must stay in step.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MiniKtvItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Starts as the empty string, so it is written under tag 0 unless it is set to null.
     */
    public String strName = "";
    public long uHcNum = 0L;
    public long uIsVideo = 0L;
    public long uActId = 0L;
    public String strPicUrl = "";

    public MiniKtvItem() {
    }

    public MiniKtvItem(String strName) {
        this.strName = strName;
    }

    public MiniKtvItem(String strName, long uHcNum) {
        this.strName = strName;
        this.uHcNum = uHcNum;
    }

    public MiniKtvItem(String strName, long uHcNum, long uIsVideo) {
        this.strName = strName;
        this.uHcNum = uHcNum;
        this.uIsVideo = uIsVideo;
    }

    public MiniKtvItem(String strName, long uHcNum, long uIsVideo, long uActId) {
        this.strName = strName;
        this.uHcNum = uHcNum;
        this.uIsVideo = uIsVideo;
        this.uActId = uActId;
    }

    /**
     * The only constructor that sets all five fields; the shorter forms set a leading run in
     * declaration order and keep the rest at their defaults.
     */
    public MiniKtvItem(String strName, long uHcNum, long uIsVideo, long uActId, String strPicUrl) {
        this.strName = strName;
        this.uHcNum = uHcNum;
        this.uIsVideo = uIsVideo;
        this.uActId = uActId;
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // String tags 0 and 4 are read by tag only, so the returned value replaces the default;
        // the numeric tags 1 to 3 pass the current value in.
        this.strName = jceInputStream.y(0, false);
        this.uHcNum = jceInputStream.f(this.uHcNum, 1, false);
        this.uIsVideo = jceInputStream.f(this.uIsVideo, 2, false);
        this.uActId = jceInputStream.f(this.uActId, 3, false);
        this.strPicUrl = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped, so tags 0 and 4 can be missing, while tags 1 to 3 are always
        // written.
        if (this.strName != null) {
            jceOutputStream.m(this.strName, 0);
        }
        jceOutputStream.j(this.uHcNum, 1);
        jceOutputStream.j(this.uIsVideo, 2);
        jceOutputStream.j(this.uActId, 3);
        if (this.strPicUrl != null) {
            jceOutputStream.m(this.strPicUrl, 4);
        }
    }
}
