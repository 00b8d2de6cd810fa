/*
 * Describes the other side of a mail session: uid, nickname, an auth map, avatar time, sex, a
 * privilege mask, image, level, a source label and distance data. Eleven constructors each set a
 * prefix of the fields in tag order. readFrom and writeTo walk the same tags 0 to 10 in ascending
 * order, from to_uid to distance_desc. MailSessionItem embeds an instance under its tag 0, and its
 * static cache_t_info is one of these.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MailTargetInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A single map shared by all instances and passed as the first argument of the tag 2 read. The
     * static block gives it one entry when the class is first initialized.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    static {
        cache_mapAuth.put(0, "");
    }

    public long to_uid = 0;
    public String nick_name = "";
    public Map<Integer, String> mapAuth = null;
    public long head_uptime = 0;
    /**
     * Two defaults are not zero: sex starts at 1 and level at -1. A bare new MailTargetInfo()
     * therefore writes 1 under tag 4 and -1 under tag 7.
     */
    public byte sex = 1;
    public long priv_mask = 0;
    public String img_url = "";
    public int level = -1;//用户等级
    /**
     * The field is long while TargetLabel's constants are int, so assigning
     * TargetLabel._TARGET_LABEL_CONTACT stores 5 widened to 5L. No check here keeps the value
     * within that label range.
     */
    public long label = 0;   // TargetLabel 0-未知 1-附近的人 2-点歌台 3-直播间 4-个人资料 5-联系人
    public long distance = 0;   //距离
    public String distance_desc = "";   //距离描述

    public MailTargetInfo() {
    }

    public MailTargetInfo(long to_uid) {
        this.to_uid = to_uid;
    }

    /**
     * The two-argument form sets to_uid and nick_name and leaves mapAuth null. writeTo then omits
     * tag 2 but still writes every other tag from 0 to 10, since img_url and distance_desc default
     * to "" rather than null.
     */
    public MailTargetInfo(long to_uid, String nick_name) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask, String img_url) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask, String img_url, int level) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask, String img_url, int level, long label) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask, String img_url, int level, long label, long distance) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
        this.distance = distance;
    }

    public MailTargetInfo(long to_uid, String nick_name, Map<Integer, String> mapAuth, long head_uptime, byte sex, long priv_mask, String img_url, int level, long label, long distance, String distance_desc) {
        this.to_uid = to_uid;
        this.nick_name = nick_name;
        this.mapAuth = mapAuth;
        this.head_uptime = head_uptime;
        this.sex = sex;
        this.priv_mask = priv_mask;
        this.img_url = img_url;
        this.level = level;
        this.label = label;
        this.distance = distance;
        this.distance_desc = distance_desc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag numbers here must stay identical to those in writeTo. Swapping two numbers in only
        // one method would put, say, distance into label on the way back.
        this.to_uid = jceInputStream.f(this.to_uid, 0, false);
        this.nick_name = jceInputStream.y(1, false);
        // The auth map comes back through an unchecked cast to Map<Integer, String>, with the
        // shared cache_mapAuth passed to the read.
        this.mapAuth = (Map<Integer, String>) jceInputStream.h(cache_mapAuth, 2, false);
        this.head_uptime = jceInputStream.f(this.head_uptime, 3, false);
        this.sex = jceInputStream.b(this.sex, 4, false);
        this.priv_mask = jceInputStream.f(this.priv_mask, 5, false);
        this.img_url = jceInputStream.y(6, false);
        this.level = jceInputStream.e(this.level, 7, false);
        this.label = jceInputStream.f(this.label, 8, false);
        this.distance = jceInputStream.f(this.distance, 9, false);
        this.distance_desc = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only the three strings and mapAuth are guarded against null. The primitive fields are
        // written unconditionally, so tags 0, 3, 4, 5, 7, 8 and 9 appear in every output.
        jceOutputStream.j(this.to_uid, 0);
        String nickName = this.nick_name;
        if (nickName != null) {
            jceOutputStream.m(nickName, 1);
        }
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
        jceOutputStream.j(this.head_uptime, 3);
        jceOutputStream.f(this.sex, 4);
        jceOutputStream.j(this.priv_mask, 5);
        String imgUrl = this.img_url;
        if (imgUrl != null) {
            jceOutputStream.m(imgUrl, 6);
        }
        jceOutputStream.i(this.level, 7);
        jceOutputStream.j(this.label, 8);
        jceOutputStream.j(this.distance, 9);
        String distanceDesc = this.distance_desc;
        if (distanceDesc != null) {
            jceOutputStream.m(distanceDesc, 10);
        }
    }
}
