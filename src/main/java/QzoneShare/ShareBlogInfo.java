/*
 * Describes a shared blog post. The blog owner uin and blog id sit at tags 0 and 1 and a nickname
 * at tag 2. iOrginUin and iOrginBlogId follow at tags 3 and 4, then the push flag and picture
 * count at tags 5 and 6. Every tag is required on decode and written on encode with no null
 * checks, so the layout is fixed at seven consecutive tags. Constructors take fields in tag order,
 * each overload adding one more, and leave the rest at 0 or an empty nickname.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShareBlogInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long iBlogUin = 0;
    public long iBlogId = 0;
    public String sNick = "";
    /**
     * Field names play no part in the encoding; only the tag numbers in readFrom and writeTo do,
     * so renaming leaves the wire format unchanged but renumbering does not.
     */
    public long iOrginUin = 0;
    public long iOrginBlogId = 0;
    public long iPushFlag = 0;
    public long iPicNum = 0;

    public ShareBlogInfo() {
    }

    public ShareBlogInfo(long iBlogUin) {
        this.iBlogUin = iBlogUin;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId, String sNick) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
        this.sNick = sNick;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId, String sNick, long iOrginUin) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
        this.sNick = sNick;
        this.iOrginUin = iOrginUin;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId, String sNick, long iOrginUin, long iOrginBlogId) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
        this.sNick = sNick;
        this.iOrginUin = iOrginUin;
        this.iOrginBlogId = iOrginBlogId;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId, String sNick, long iOrginUin, long iOrginBlogId, long iPushFlag) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
        this.sNick = sNick;
        this.iOrginUin = iOrginUin;
        this.iOrginBlogId = iOrginBlogId;
        this.iPushFlag = iPushFlag;
    }

    public ShareBlogInfo(long iBlogUin, long iBlogId, String sNick, long iOrginUin, long iOrginBlogId, long iPushFlag, long iPicNum) {
        this.iBlogUin = iBlogUin;
        this.iBlogId = iBlogId;
        this.sNick = sNick;
        this.iOrginUin = iOrginUin;
        this.iOrginBlogId = iOrginBlogId;
        this.iPushFlag = iPushFlag;
        this.iPicNum = iPicNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value, but the required flag makes the reader treat
        // a missing tag among 0 to 6 as an error rather than using that value.
        this.iBlogUin = jceInputStream.read(this.iBlogUin, 0, true);
        this.iBlogId = jceInputStream.read(this.iBlogId, 1, true);
        this.sNick = jceInputStream.readString(2, true);
        this.iOrginUin = jceInputStream.read(this.iOrginUin, 3, true);
        this.iOrginBlogId = jceInputStream.read(this.iOrginBlogId, 4, true);
        this.iPushFlag = jceInputStream.read(this.iPushFlag, 5, true);
        this.iPicNum = jceInputStream.read(this.iPicNum, 6, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes go in tag order 0 through 6, matching the order in which readFrom consumes them.
        jceOutputStream.write(this.iBlogUin, 0);
        jceOutputStream.write(this.iBlogId, 1);
        jceOutputStream.write(this.sNick, 2);
        jceOutputStream.write(this.iOrginUin, 3);
        jceOutputStream.write(this.iOrginBlogId, 4);
        jceOutputStream.write(this.iPushFlag, 5);
        jceOutputStream.write(this.iPicNum, 6);
    }
}
