/*
 * Carries one batch of mails to several receivers in JCE form. readFrom fills the three fields
 * from their tags, using the static cache_ values as type templates, and writeTo writes back only
 * the fields that are set. Both methods must use the same tag numbers, or a written request reads
 * back into the wrong fields.
 */
package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The same mails to several receivers: vec_uid under tag 0, vec_send under tag 1, map_ext_info
 * under tag 2 (lists and map skipped on write when null).
 */
public class MailBatchSendReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each cache_ value is only a template. The static block gives it one sample element so the
     * JCE reader can tell a list's element type, or a map's key and value types.
     */
    public static ArrayList<Long> cache_vec_uid = new ArrayList<>();
    public static ArrayList<MaiSendInfo> cache_vec_send = new ArrayList<>();
    public static Map<String, String> cache_map_ext_info = new HashMap<>();

    static {
        cache_vec_uid.add(0L);
        cache_vec_send.add(new MaiSendInfo());
        cache_map_ext_info.put("", "");
    }

    public ArrayList<Long> vec_uid;
    public ArrayList<MaiSendInfo> vec_send;
    public Map<String, String> map_ext_info;

    public MailBatchSendReq() {
    }

    public MailBatchSendReq(ArrayList<Long> vec_uid, ArrayList<MaiSendInfo> vec_send, Map<String, String> map_ext_info) {
        this.vec_uid = vec_uid;
        this.vec_send = vec_send;
        this.map_ext_info = map_ext_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three reads are optional (false), so a message that lacks a tag does not make the
        // read fail.
        this.vec_uid = (ArrayList<Long>) jceInputStream.read(cache_vec_uid, 0, false);
        this.vec_send = (ArrayList<MaiSendInfo>) jceInputStream.read(cache_vec_send, 1, false);
        this.map_ext_info = (Map<String, String>) jceInputStream.read(cache_map_ext_info, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the stream entirely. An empty list, by contrast, is still
        // written under its tag.
        if (this.vec_uid != null) {
            jceOutputStream.write(this.vec_uid, 0);
        }
        if (this.vec_send != null) {
            jceOutputStream.write(this.vec_send, 1);
        }
        if (this.map_ext_info != null) {
            jceOutputStream.write(this.map_ext_info, 2);
        }
    }
}
