/*
 * Holds one mike's id at tag 0, a list of JoinableMikeUserItem users at tag 1 and a long
 * uHasJoined at tag 2. readFrom passes the static one-element list to the list read, and writeTo
 * writes the same tags, leaving out a null id or user list.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class JoinableMikeBriefItem extends JceStruct {
    public String strMikeId;
    public ArrayList<JoinableMikeUserItem> vctUser;
    public long uHasJoined;

    // 构造函数
    public JoinableMikeBriefItem() {
        this.strMikeId = "";
        // vctUser starts null rather than empty, so a fresh item writes only tags 0 and 2.
        this.vctUser = null;
        this.uHasJoined = 0L;
    }

    public JoinableMikeBriefItem(String strMikeId, ArrayList<JoinableMikeUserItem> vctUser, long uHasJoined) {
        this.strMikeId = strMikeId;
        this.vctUser = vctUser;
        this.uHasJoined = uHasJoined;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.vctUser = (ArrayList<JoinableMikeUserItem>) jceInputStream.h(cache_vctUser, 1, false);
        this.uHasJoined = jceInputStream.f(this.uHasJoined, 2, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.m(mikeId, 0);
        }
        ArrayList<JoinableMikeUserItem> userItems = this.vctUser;
        if (userItems != null) {
            jceOutputStream.n(userItems, 1);
        }
        jceOutputStream.j(this.uHasJoined, 2);
    }

    // 缓存成员变量
    public static ArrayList<JoinableMikeUserItem> cache_vctUser;

    static {
        cache_vctUser = new ArrayList<>();
        // One default JoinableMikeUserItem is the cache list's only element, set once at class
        // load.
        cache_vctUser.add(new JoinableMikeUserItem());
    }
}
