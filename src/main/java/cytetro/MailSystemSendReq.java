/*
 * Carries a request with sender and receiver uids, a MaiSendInfo payload and a string map of extra
 * info, serialized under tags 0 to 3. The two uids are written on every call. send_info and
 * map_ext_info start null and stay out of the output until set, so a default request writes only
 * tags 0 and 1.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MailSystemSendReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static MaiSendInfo cache_send_info = new MaiSendInfo();
    public static Map<String, String> cache_map_ext_info = new HashMap<>();

    static {
        // Runs once at class initialization, so the shared map already holds this one entry before
        // any readFrom passes it to the tag 3 read.
        cache_map_ext_info.put("", "");
    }

    public long from_uid = 0;
    public long to_uid = 0;
    public MaiSendInfo send_info = null;
    public Map<String, String> map_ext_info = null;
    
    public MailSystemSendReq() {
    }

    public MailSystemSendReq(long from_uid) {
        this.from_uid = from_uid;
    }

    public MailSystemSendReq(long from_uid, long to_uid) {
        this.from_uid = from_uid;
        this.to_uid = to_uid;
    }

    public MailSystemSendReq(long from_uid, long to_uid, MaiSendInfo send_info) {
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.send_info = send_info;
    }

    public MailSystemSendReq(long from_uid, long to_uid, MaiSendInfo send_info, Map<String, String> map_ext_info) {
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.send_info = send_info;
        this.map_ext_info = map_ext_info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.from_uid = jceInputStream.f(this.from_uid, 0, false);
        this.to_uid = jceInputStream.f(this.to_uid, 1, false);
        this.send_info = (MaiSendInfo) jceInputStream.g(cache_send_info, 2, false);
        // The cast is unchecked because generic types are erased, so the String key and value
        // types are only enforced when entries are taken out.
        this.map_ext_info = (Map<String, String>) jceInputStream.h(cache_map_ext_info, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.from_uid, 0);
        jceOutputStream.j(this.to_uid, 1);
        MaiSendInfo maiSendInfo = this.send_info;
        if (maiSendInfo != null) {
            jceOutputStream.k(maiSendInfo, 2);
        }
        Map<String, String> map = this.map_ext_info;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
    }
}
