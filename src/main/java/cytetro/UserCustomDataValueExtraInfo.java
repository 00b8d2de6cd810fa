/*
 * Holds extra profile data for a user: the auth map, avatar time, privilege mask, image, level,
 * label and distance fields of MailTargetInfo without uid, nickname or sex, plus a user_status.
 * Its tags are renumbered from 0, so mapAuth is tag 0 here but tag 2 in MailTargetInfo, and
 * user_status takes tag 8. Bytes written by one class therefore do not follow the other's tag
 * layout. readFrom and writeTo share tags 0 to 8 and must be kept in step.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserCustomDataValueExtraInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This map is separate from MailTargetInfo.cache_mapAuth. It gets one entry in the static
     * block and is passed to the tag 0 read by every instance.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    static {
        cache_mapAuth.put(0, "");
    }

    public Map<Integer, String> mapAuth = null;
    public long head_uptime = 0;
    public long priv_mask = 0;
    public String img_url = "";
    /**
     * As in MailTargetInfo, level starts at -1, so an instance built with fewer than five
     * constructor arguments writes -1 under tag 4.
     */
    public int level = -1;
    public long label = 0;   // TargetLabel 0-未知 1-附近的人 2-点歌台 3-直播间 4-个人资料 5-联系人
    public long distance = 0;   //距离
    public String distance_desc = "";   //距离描述
    public static int cache_user_status = 0;
    /**
     * This field is last in tag order and only the nine-argument constructor sets it. Otherwise it
     * stays 0, and 0 is written under tag 8.
     */
    public int user_status = 0;

    public UserCustomDataValueExtraInfo() {
    }

    /**
     * Each constructor sets a prefix of mapAuth, head_uptime, priv_mask, img_url, level, label,
     * distance, distance_desc and user_status. For example, the three-argument form leaves img_url
     * and distance_desc as "", and writeTo still writes both, as tags 3 and 7.
     */
    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth) {
        this.mapAuth = mapAuth;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url, int level) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url, int level, long label) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url, int level, long label, long distance) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
        this.distance = distance;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url, int level, long label, long distance, String distance_desc) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
        this.distance = distance;
        this.distance_desc = distance_desc;
    }

    public UserCustomDataValueExtraInfo(Map<Integer, String> mapAuth, long head_uptime, long priv_mask, String img_url, int level, long label, long distance, String distance_desc, int user_status) {
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
        this.distance = distance;
        this.distance_desc = distance_desc;
        this.user_status = user_status;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Primitive reads pass the field's current value along with the tag. The strings at tags 3
        // and 7 are replaced by whatever their read call returns.
        this.mapAuth = (Map<Integer, String>) jceInputStream.h(cache_mapAuth, 0, false);
        this.head_uptime = jceInputStream.f(this.head_uptime, 1, false);
        this.priv_mask = jceInputStream.f(this.priv_mask, 2, false);
        this.img_url = jceInputStream.y(3, false);
        this.level = jceInputStream.e(this.level, 4, false);
        this.label = jceInputStream.f(this.label, 5, false);
        this.distance = jceInputStream.f(this.distance, 6, false);
        this.distance_desc = jceInputStream.y(7, false);
        this.user_status = jceInputStream.e(this.user_status, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only mapAuth and the two strings can be absent from the output. A default instance
        // writes tags 1 to 8 and skips tag 0 because mapAuth starts null.
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
        jceOutputStream.j(this.head_uptime, 1);
        jceOutputStream.j(this.priv_mask, 2);
        String imgUrl = this.img_url;
        if (imgUrl != null) {
            jceOutputStream.m(imgUrl, 3);
        }
        jceOutputStream.i(this.level, 4);
        jceOutputStream.j(this.label, 5);
        jceOutputStream.j(this.distance, 6);
        String distanceDesc = this.distance_desc;
        if (distanceDesc != null) {
            jceOutputStream.m(distanceDesc, 7);
        }
        jceOutputStream.i(this.user_status, 8);
    }
}
