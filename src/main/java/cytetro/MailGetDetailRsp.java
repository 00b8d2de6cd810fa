/*
 * Holds a mail detail response as a JCE struct with four optional tagged fields: an int at tag 0,
 * a list of MaiRecvInfo at tag 1, a byte at tag 2 and a MailTargetInfo at tag 3. writeTo and
 * readFrom must use the same tag for each field, so renumbering one side alone breaks decoding of
 * data written by the other. The static cache objects are shared by every instance and only serve
 * the reader as type templates.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The one element added below tells JceInputStream what element type to build for tag 1.
     */
    public static ArrayList<cytetro.MaiRecvInfo> cache_vec_detail = new ArrayList<>();

    static {
        cache_vec_detail.add(new cytetro.MaiRecvInfo());
    }

    public int unread_num;
    public ArrayList<cytetro.MaiRecvInfo> vec_detail;
    public byte has_more;

    public cytetro.MailTargetInfo t_info;

    /**
     * Template for tag 3, passed to the reader so it knows which struct type to construct.
     */
    public static cytetro.MailTargetInfo cache_t_info = new cytetro.MailTargetInfo();

    public MailGetDetailRsp() {
        this.unread_num = 0;
        this.vec_detail = null;
        this.has_more = 0;
        this.t_info = null;
    }

    /**
     * Each shorter overload takes a prefix of the fields and sets the rest to 0 or null, the same
     * defaults as the no-arg constructor.
     */
    public MailGetDetailRsp(int unread_num) {
        this.vec_detail = null;
        this.has_more = 0;

        this.t_info = null;

        this.unread_num = unread_num;
    }

    public MailGetDetailRsp(int unread_num, ArrayList<cytetro.MaiRecvInfo> vec_detail) {
        this.has_more = 0;

        this.t_info = null;

        this.unread_num = unread_num;
        this.vec_detail = vec_detail;
    }

    public MailGetDetailRsp(int unread_num, ArrayList<cytetro.MaiRecvInfo> vec_detail, byte has_more) {

        this.t_info = null;

        this.unread_num = unread_num;
        this.vec_detail = vec_detail;
        this.has_more = has_more;
    }

    public MailGetDetailRsp(int unread_num, ArrayList<cytetro.MaiRecvInfo> vec_detail, byte has_more, cytetro.MailTargetInfo t_info) {

        this.unread_num = unread_num;
        this.vec_detail = vec_detail;
        this.has_more = has_more;
        this.t_info = t_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so a missing tag is not an error; for the int and byte the
        // value passed in comes back, so absent fields keep what the constructor set.
        this.unread_num = jceInputStream.read(this.unread_num, 0, false);
        // The unchecked cast holds only while the template list keeps MaiRecvInfo as its element
        // type.
        this.vec_detail = (ArrayList<cytetro.MaiRecvInfo>) jceInputStream.read(cache_vec_detail, 1, false);
        this.has_more = jceInputStream.read(this.has_more, 2, false);

        this.t_info = (cytetro.MailTargetInfo) jceInputStream.read(cache_t_info, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unread_num, 0);
        // A null list or struct is skipped entirely, so its tag is absent on the wire; the int and
        // byte are always written, even when 0.
        if (null != this.vec_detail) {
            jceOutputStream.write(this.vec_detail, 1);
        }
        jceOutputStream.write(this.has_more, 2);

        if (null != this.t_info) {
            jceOutputStream.write(this.t_info, 3);
        }
    }
}
