/*
 * A JCE record for one bound account: an open id and type, a nickname, an image link, a friend
 * count, an expiry flag, a list of friendInfo entries and a second count. readFrom and writeTo use
 * the same tags, 0 through 7, so a written instance reads back field for field. The static
 * template list is filled once at class load and is shared by every instance; its only use is to
 * tell the reader what to build for tag 6.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BindInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String openid = "";
    public int opentype = 0;
    public String nick = "";
    public String headurl = "";
    public int total_friend = 0;
    public boolean expired = false;
    /**
     * Shared by all instances and never assigned per object. It must keep exactly one default
     * friendInfo, because readList uses that sample element to decide the element type it builds.
     */
    public static ArrayList<friendInfo> cache_vctTopFriendList = new ArrayList<>();
    /**
     * Starts as null, not empty, so writing an object that never set this list leaves tag 6 out of
     * the stream.
     */
    public ArrayList<friendInfo> vctTopFriendList = null;
    public int iNewFriendNum = 0;

    /**
     * Each constructor sets a leading run of fields in tag order and leaves the rest at their
     * defaults; for example, BindInfo("x", 2) keeps nick as "" and vctTopFriendList as null.
     */
    public BindInfo() {
    }

    public BindInfo(String openid) {
        this.openid = openid;
    }

    public BindInfo(String openid, int opentype) {
        this.openid = openid;
        this.opentype = opentype;
    }

    public BindInfo(String openid, int opentype, String nick) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
    }

    public BindInfo(String openid, int opentype, String nick, String headurl) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
        this.headurl = headurl;
    }

    public BindInfo(String openid, int opentype, String nick, String headurl, int total_friend) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
    }

    public BindInfo(String openid, int opentype, String nick, String headurl, int total_friend, boolean expired) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
        this.expired = expired;
    }

    public BindInfo(String openid, int opentype, String nick, String headurl, int total_friend, boolean expired, ArrayList<friendInfo> vctTopFriendList) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
        this.expired = expired;
        this.vctTopFriendList = vctTopFriendList;
    }

    public BindInfo(String openid, int opentype, String nick, String headurl, int total_friend, boolean expired, ArrayList<friendInfo> vctTopFriendList, int iNewFriendNum) {
        this.openid = openid;
        this.opentype = opentype;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
        this.expired = expired;
        this.vctTopFriendList = vctTopFriendList;
        this.iNewFriendNum = iNewFriendNum;
    }

    /**
     * Every tag is read with isRequire false, so a missing tag raises no error. For ints and the
     * boolean, the current value is passed as the default and survives when the tag is absent; for
     * example, input without tag 4 leaves total_friend at 0 on a new object.
     */
    @Override
    public void readFrom(JceInputStream jceReader) {
        this.openid = jceReader.readString(0, false);
        this.opentype = jceReader.readInt(this.opentype, 1, false);
        this.nick = jceReader.readString(2, false);
        this.headurl = jceReader.readString(3, false);
        this.total_friend = jceReader.readInt(this.total_friend, 4, false);
        this.expired = jceReader.readBoolean(this.expired, 5, false);
        this.vctTopFriendList = (ArrayList) jceReader.readList(cache_vctTopFriendList, 6, false);
        this.iNewFriendNum = jceReader.readInt(this.iNewFriendNum, 7, false);
    }

    /**
     * Writes in ascending tag order to match readFrom. Null strings and a null list are skipped,
     * so their tags are absent, while ints and the boolean are always written, even as 0 or false.
     */
    @Override
    public void writeTo(JceOutputStream jceWriter) {
        String openid = this.openid;
        if (openid != null) {
            jceWriter.writeString(openid, 0);
        }
        jceWriter.writeInt(this.opentype, 1);
        String nick = this.nick;
        if (nick != null) {
            jceWriter.writeString(nick, 2);
        }
        String headurl = this.headurl;
        if (headurl != null) {
            jceWriter.writeString(headurl, 3);
        }
        jceWriter.writeInt(this.total_friend, 4);
        jceWriter.writeBoolean(this.expired, 5);
        ArrayList<friendInfo> vctTopFriendList = this.vctTopFriendList;
        if (vctTopFriendList != null) {
            jceWriter.writeList(vctTopFriendList, 6);
        }
        jceWriter.writeInt(this.iNewFriendNum, 7);
    }

    static {
        // Runs once at class load, before any readFrom can pass the template to the reader.
        cache_vctTopFriendList.add(new friendInfo());
    }
}
