/*
 * Pairs a list of UserInfo friends with a long timestamp and encodes both as JCE fields, the list
 * at tag 0 and the timestamp at tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.UserInfo;

/*
 缓存好友数据 以及数据的更新时间
 */
public class CacheFriend extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list with one UserInfo, shared by every instance, from which readObject learns the
     * element type of tag 0.
     */
    public static ArrayList<UserInfo> cache_friends = new ArrayList<>();

    static {
        cache_friends.add(new UserInfo());
    }

    public CacheFriend() {
        this.friends = null;
        this.timestamp = 0;
    }

    public CacheFriend(ArrayList<UserInfo> friends) {
        this.timestamp = 0;
        this.friends = friends;
    }

    public CacheFriend(ArrayList<UserInfo> friends, long timestamp) {
        this.friends = friends;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.friends = (ArrayList) jceInputStream.readObject(cache_friends, 0, false);
        // Passing the current timestamp as the default keeps it unchanged when tag 1 is absent,
        // for example 0 on a freshly built instance.
        this.timestamp = jceInputStream.readInt64(this.timestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.friends != null) {
            jceOutputStream.writeCollection(this.friends, 0);
        }
        jceOutputStream.writeInt64(this.timestamp, 1);
    }

    //字段
    public ArrayList<UserInfo> friends;
    public long timestamp;
}
