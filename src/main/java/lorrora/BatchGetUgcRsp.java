/*
 * Response with two maps encoded at JCE tags 0 and 1: string keys to UgcInfo records, and Long
 * keys to UserProfile records. The static block builds one-entry sample maps that readFrom passes
 * in as type templates, so the reader can decode both the keys and the nested structs. Each nested
 * value is encoded through its own readFrom and writeTo.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import garletra.UgcInfo;
import garletra.UserProfile;

public final class BatchGetUgcRsp extends JceStruct {
    public static Map<String, UgcInfo> cache_mapUgc;
    public static Map<Long, UserProfile> cache_mapUserProfile;

    public Map<String, UgcInfo> mapUgc = null;
    public Map<Long, UserProfile> mapUserProfile = null;

    static {
        cache_mapUgc = new HashMap<>();
        String __key_ugc_id = "";
        UgcInfo __value_ugcInfo = new UgcInfo();
        cache_mapUgc.put(__key_ugc_id, __value_ugcInfo);

        cache_mapUserProfile = new HashMap<>();
        Long __key_uid = 0L;
        UserProfile __value_userProfile = new UserProfile();
        cache_mapUserProfile.put(__key_uid, __value_userProfile);
    }

    public BatchGetUgcRsp() {
    }

    public BatchGetUgcRsp(Map<String, UgcInfo> mapUgc, Map<Long, UserProfile> mapUserProfile) {
        this.mapUgc = mapUgc;
        this.mapUserProfile = mapUserProfile;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The cached maps serve only as templates; the returned map is cast to the field's type,
        // and a null map field writes no tag below.
        this.mapUgc = (Map<String, UgcInfo>) _os.read(cache_mapUgc, 0, false);
        this.mapUserProfile = (Map<Long, UserProfile>) _os.read(cache_mapUserProfile, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapUgc) {
            _os.write(this.mapUgc, 0);
        }
        if (null != this.mapUserProfile) {
            _os.write(this.mapUserProfile, 1);
        }
    }
}
