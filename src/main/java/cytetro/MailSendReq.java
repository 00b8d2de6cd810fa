/*
 * Packs a send request into a JCE struct with six tagged fields: to_uid, update_detail and
 * cli_seqno at tags 0 to 2, a MaiSendInfo list at tag 3, a string map at tag 4 and
 * failed_svr_seqno at tag 5. writeTo skips the list and map when null, while the four numeric
 * fields are always written. readFrom decodes the same tags in order, using the two static
 * templates to learn the collection types. Each constructor overload fixes a longer prefix of
 * fields and defaults the rest to 0 or null.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailSendReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long to_uid;
    public byte update_detail;

    public long cli_seqno;
    /**
     * Class-wide template whose single MaiSendInfo entry tells the reader the element type for tag
     * 3.
     */
    public static ArrayList<cytetro.MaiSendInfo> cache_vec_send = new ArrayList<>();

    static {
        cache_vec_send.add(new cytetro.MaiSendInfo());
    }

    public ArrayList<cytetro.MaiSendInfo> vec_send;

    /**
     * Template for tag 4, filled in the static block below with one String-to-String entry so the
     * reader knows both key and value types; shared across all instances.
     */
    public static Map<String, String> cache_map_ext_info;

    static {
        cache_map_ext_info = new HashMap<>();
        cache_map_ext_info.put("", "");
    }

    public Map<String, String> map_ext_info;

    public long failed_svr_seqno;

    /**
     * All numbers start at 0 and both collections at null, so writing a fresh instance emits only
     * tags 0, 1, 2 and 5.
     */
    public MailSendReq() {
        this.to_uid = 0;
        this.update_detail = 0;
        this.cli_seqno = 0;
        this.vec_send = null;
        this.map_ext_info = null;
        this.failed_svr_seqno = 0;
    }

    public MailSendReq(long to_uid) {
        this.update_detail = 0;

        this.cli_seqno = 0;

        this.vec_send = null;

        this.map_ext_info = null;

        this.failed_svr_seqno = 0;

        this.to_uid = to_uid;
    }

    public MailSendReq(long to_uid, byte update_detail) {

        this.cli_seqno = 0;

        this.vec_send = null;

        this.map_ext_info = null;

        this.failed_svr_seqno = 0;

        this.to_uid = to_uid;
        this.update_detail = update_detail;
    }

    public MailSendReq(long to_uid, byte update_detail, long cli_seqno) {

        this.vec_send = null;

        this.map_ext_info = null;

        this.failed_svr_seqno = 0;

        this.to_uid = to_uid;
        this.update_detail = update_detail;
        this.cli_seqno = cli_seqno;
    }

    /**
     * vec_send is kept by reference, not copied, so the caller and this request share the same
     * list.
     */
    public MailSendReq(long to_uid, byte update_detail, long cli_seqno, ArrayList<cytetro.MaiSendInfo> vec_send) {

        this.map_ext_info = null;

        this.failed_svr_seqno = 0;

        this.to_uid = to_uid;
        this.update_detail = update_detail;
        this.cli_seqno = cli_seqno;
        this.vec_send = vec_send;
    }

    public MailSendReq(long to_uid, byte update_detail, long cli_seqno, ArrayList<cytetro.MaiSendInfo> vec_send, Map<String, String> map_ext_info) {

        this.failed_svr_seqno = 0;

        this.to_uid = to_uid;
        this.update_detail = update_detail;
        this.cli_seqno = cli_seqno;
        this.vec_send = vec_send;
        this.map_ext_info = map_ext_info;
    }

    public MailSendReq(long to_uid, byte update_detail, long cli_seqno, ArrayList<cytetro.MaiSendInfo> vec_send, Map<String, String> map_ext_info, long failed_svr_seqno) {

        this.to_uid = to_uid;
        this.update_detail = update_detail;
        this.cli_seqno = cli_seqno;
        this.vec_send = vec_send;
        this.map_ext_info = map_ext_info;
        this.failed_svr_seqno = failed_svr_seqno;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.to_uid = jceInputStream.read(this.to_uid, 0, false);
        this.update_detail = jceInputStream.read(this.update_detail, 1, false);
        this.cli_seqno = jceInputStream.read(this.cli_seqno, 2, false);
        // Both casts are unchecked and hold only while the templates keep their key and element
        // types.
        this.vec_send = (ArrayList<cytetro.MaiSendInfo>) jceInputStream.read(cache_vec_send, 3, false);
        this.map_ext_info = (Map<String, String>) jceInputStream.read(cache_map_ext_info, 4, false);
        // Read last to match the write order; if tag 5 is absent, failed_svr_seqno keeps its
        // current value.
        this.failed_svr_seqno = jceInputStream.read(this.failed_svr_seqno, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.to_uid, 0);
        jceOutputStream.write(this.update_detail, 1);
        jceOutputStream.write(this.cli_seqno, 2);
        // For an instance made with new MailSendReq(7L), vec_send and map_ext_info are null, so
        // writeTo emits tags 0, 1, 2 and 5 with values 7, 0, 0 and 0.
        if (null != this.vec_send) {
            jceOutputStream.write(this.vec_send, 3);
        }
        if (null != this.map_ext_info) {
            jceOutputStream.write(this.map_ext_info, 4);
        }
        jceOutputStream.write(this.failed_svr_seqno, 5);
    }
}
