/*
 * Holds a send response as a JCE struct of six tagged fields: an int at tag 0, a nested
 * MailGetDetailRsp at tag 1, a list of strings at tag 2, an int at tag 3, a long at tag 4 and a
 * map from String to MaiRecvInfo at tag 5. writeTo writes the nested struct, list and map only
 * when non-null, and the three numbers always. readFrom decodes the same tags in ascending order,
 * passing static templates so the reader knows which struct, element and map types to build.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailSendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int detail_result;
    /**
     * Template for tag 1; a default MailGetDetailRsp with every field 0 or null, used only to tell
     * the reader which struct type to build.
     */
    public static cytetro.MailGetDetailRsp cache_detail_rsp = new cytetro.MailGetDetailRsp();

    public cytetro.MailGetDetailRsp detail_rsp;
    /**
     * Its single String element gives the reader the element type for tag 2.
     */
    public static ArrayList<String> cache_vec_send_failed = new ArrayList<>();

    static {
        cache_vec_send_failed.add("");
    }

    public ArrayList<String> vec_send_failed;

    public int sub_code;

    public long stranger_limit;

    /**
     * Map template with one entry, giving the reader key type String and value type MaiRecvInfo
     * for tag 5; filled once in the static block below.
     */
    public static Map<String, cytetro.MaiRecvInfo> cache_map_recv_info;

    static {
        cache_map_recv_info = new HashMap<>();

        cache_map_recv_info.put("", new cytetro.MaiRecvInfo());
    }

    public Map<String, cytetro.MaiRecvInfo> map_recv_info;

    /**
     * With every reference field null, writing a fresh instance emits only tags 0, 3 and 4.
     */
    public MailSendRsp() {
        this.detail_result = 0;
        this.detail_rsp = null;
        this.vec_send_failed = null;
        this.sub_code = 0;
        this.stranger_limit = 0;
        this.map_recv_info = null;
    }

    public MailSendRsp(int detail_result) {
        this.detail_rsp = null;

        this.vec_send_failed = null;

        this.sub_code = 0;

        this.stranger_limit = 0;

        this.map_recv_info = null;

        this.detail_result = detail_result;
    }

    public MailSendRsp(int detail_result, cytetro.MailGetDetailRsp detail_rsp) {

        this.vec_send_failed = null;

        this.sub_code = 0;

        this.stranger_limit = 0;

        this.map_recv_info = null;

        this.detail_result = detail_result;
        this.detail_rsp = detail_rsp;
    }

    public MailSendRsp(int detail_result, cytetro.MailGetDetailRsp detail_rsp, ArrayList<String> vec_send_failed) {

        this.sub_code = 0;

        this.stranger_limit = 0;

        this.map_recv_info = null;

        this.detail_result = detail_result;
        this.detail_rsp = detail_rsp;
        this.vec_send_failed = vec_send_failed;
    }

    public MailSendRsp(int detail_result, cytetro.MailGetDetailRsp detail_rsp, ArrayList<String> vec_send_failed, int sub_code) {

        this.stranger_limit = 0;

        this.map_recv_info = null;

        this.detail_result = detail_result;
        this.detail_rsp = detail_rsp;
        this.vec_send_failed = vec_send_failed;
        this.sub_code = sub_code;
    }

    public MailSendRsp(int detail_result, cytetro.MailGetDetailRsp detail_rsp, ArrayList<String> vec_send_failed, int sub_code, long stranger_limit) {

        this.map_recv_info = null;

        this.detail_result = detail_result;
        this.detail_rsp = detail_rsp;
        this.vec_send_failed = vec_send_failed;
        this.sub_code = sub_code;
        this.stranger_limit = stranger_limit;
    }

    /**
     * Stores every argument by reference, so the nested detail_rsp, the list and the map stay
     * shared with the caller.
     */
    public MailSendRsp(int detail_result, cytetro.MailGetDetailRsp detail_rsp, ArrayList<String> vec_send_failed, int sub_code, long stranger_limit, Map<String, cytetro.MaiRecvInfo> map_recv_info) {
        this.detail_result = detail_result;
        this.detail_rsp = detail_rsp;
        this.vec_send_failed = vec_send_failed;
        this.sub_code = sub_code;
        this.stranger_limit = stranger_limit;
        this.map_recv_info = map_recv_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.detail_result = jceInputStream.read(this.detail_result, 0, false);
        // The nested response is optional like every other tag; the cast holds because the
        // template is a MailGetDetailRsp.
        this.detail_rsp = (cytetro.MailGetDetailRsp) jceInputStream.read(cache_detail_rsp, 1, false);
        this.vec_send_failed = (ArrayList<String>) jceInputStream.read(cache_vec_send_failed, 2, false);
        this.sub_code = jceInputStream.read(this.sub_code, 3, false);
        // stranger_limit is a long at tag 4; if the tag is missing the field keeps its current
        // value.
        this.stranger_limit = jceInputStream.read(this.stranger_limit, 4, false);
        this.map_recv_info = (Map<String, cytetro.MaiRecvInfo>) jceInputStream.read(cache_map_recv_info, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.detail_result, 0);
        // Writing detail_rsp nests a whole MailGetDetailRsp at tag 1, whose own writeTo applies
        // its null-skipping rules to its tags 0 to 3 inside that field.
        if (null != this.detail_rsp) {
            jceOutputStream.write(this.detail_rsp, 1);
        }
        if (null != this.vec_send_failed) {
            jceOutputStream.write(this.vec_send_failed, 2);
        }
        jceOutputStream.write(this.sub_code, 3);

        jceOutputStream.write(this.stranger_limit, 4);
        // Example: an instance from new MailSendRsp(3) writes only tags 0, 3 and 4 with values 3,
        // 0 and 0, since all three reference fields are null.
        if (null != this.map_recv_info) {
            jceOutputStream.write(this.map_recv_info, 5);
        }
    }
}
