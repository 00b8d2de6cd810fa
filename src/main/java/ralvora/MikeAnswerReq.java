/*
 * Holds an account, a mike id, uMikeAnswer, uAnswerType, uRequestMediaMask, a list of accounts, a
 * String-to-String map, uMikeAnonymous and a device info string under tags 0 to 8. readFrom fills
 * the fields in tag order, using the static caches for the struct, list and map reads, and writeTo
 * sends the same tags in the same order. The four long fields are always written, while the five
 * reference fields are dropped when null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeAnswerReq extends JceStruct {
    public MikeUserAccount stUser;
    public String strMikeId;
    public long uMikeAnswer;
    public long uAnswerType;
    public long uRequestMediaMask;
    public ArrayList<MikeUserAccount> vctUser;
    public Map<String, String> mapExtra;
    public long uMikeAnonymous;
    public String strDeviceInfo;

    public MikeAnswerReq() {
        this.stUser = null;
        this.strMikeId = "";
        this.uMikeAnswer = 0L;
        this.uAnswerType = 0L;
        this.uRequestMediaMask = 0L;
        // vctUser and mapExtra start null while both strings start empty, so a fresh request
        // writes tags 1 to 4, 7 and 8.
        this.vctUser = null;
        this.mapExtra = null;
        this.uMikeAnonymous = 0L;
        this.strDeviceInfo = "";
    }

    public MikeAnswerReq(MikeUserAccount stUser, String strMikeId, long uMikeAnswer, long uAnswerType,
                         long uRequestMediaMask, ArrayList<MikeUserAccount> vctUser, Map<String, String> mapExtra,
                         long uMikeAnonymous, String strDeviceInfo) {
        this.stUser = stUser;
        this.strMikeId = strMikeId;
        this.uMikeAnswer = uMikeAnswer;
        this.uAnswerType = uAnswerType;
        this.uRequestMediaMask = uRequestMediaMask;
        this.vctUser = vctUser;
        this.mapExtra = mapExtra;
        this.uMikeAnonymous = uMikeAnonymous;
        this.strDeviceInfo = strDeviceInfo;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.uMikeAnswer = jceInputStream.f(this.uMikeAnswer, 2, false);
        this.uAnswerType = jceInputStream.f(this.uAnswerType, 3, false);
        this.uRequestMediaMask = jceInputStream.f(this.uRequestMediaMask, 4, false);
        this.vctUser = (ArrayList<MikeUserAccount>) jceInputStream.h(cache_vctUser, 5, false);
        // The map read gets cache_mapExtra with tag 6; its result is cast to Map<String, String>
        // and stored.
        this.mapExtra = (Map<String, String>) jceInputStream.h(cache_mapExtra, 6, false);
        this.uMikeAnonymous = jceInputStream.f(this.uMikeAnonymous, 7, false);
        this.strDeviceInfo = jceInputStream.y(8, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount userAccount = this.stUser;
        if (userAccount != null) {
            jceOutputStream.k(userAccount, 0);
        }
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.m(mikeId, 1);
        }
        jceOutputStream.j(this.uMikeAnswer, 2);
        jceOutputStream.j(this.uAnswerType, 3);
        jceOutputStream.j(this.uRequestMediaMask, 4);
        ArrayList<MikeUserAccount> userList = this.vctUser;
        if (userList != null) {
            jceOutputStream.n(userList, 5);
        }
        Map<String, String> extraMap = this.mapExtra;
        if (extraMap != null) {
            // Tag 6 is written after the list at tag 5 and before uMikeAnonymous at tag 7,
            // matching readFrom's order.
            jceOutputStream.o(extraMap, 6);
        }
        jceOutputStream.j(this.uMikeAnonymous, 7);
        String deviceInfo = this.strDeviceInfo;
        if (deviceInfo != null) {
            jceOutputStream.m(deviceInfo, 8);
        }
    }

    // 缓存成员变量
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    public static ArrayList<MikeUserAccount> cache_vctUser = new ArrayList<>();
    /**
     * Assigned in the static block below, after cache_vctUser is created inline; both are ready
     * before any readFrom call.
     */
    public static Map<String, String> cache_mapExtra;

    static {
        MikeUserAccount mikeUserAccount = new MikeUserAccount();
        cache_vctUser.add(mikeUserAccount);
        cache_mapExtra = new HashMap<>();
        // One String-to-String entry, so the cache map is not empty when it is passed to the read.
        cache_mapExtra.put("", "");
    }

}
