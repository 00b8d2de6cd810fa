/*
 * Describes one ranked user entry as a JCE struct. Six strings (nick name, basic info, picture and
 * jump links, icon and icon jump links) sit at tags 0 to 5, and five long counters (uid, treasure,
 * level, extType, extVal) sit at tags 6 to 10. readFrom and writeTo visit the eleven fields in
 * that same tag order, so a new field needs the next free tag in both methods. No static cache is
 * needed because there are no container fields.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class topTreasure extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * All six strings start as empty strings, not null, so a fresh instance passes every string
     * tag to the stream unless a caller sets one of them to null.
     */
    public String nickName = "";
    public String basicInfo = "";
    public String picUrl = "";
    public String jumpUrl = "";
    public String iconUrl = "";
    public String icoJumpUrl = "";
    /**
     * The five long fields start at 0 and, unlike the strings, are passed by writeTo whatever
     * their value.
     */
    public long uid = 0;
    public long treasure = 0;
    public long level = 0;
    public long extType = 0;
    public long extVal = 0;

    public topTreasure() {
    }

    /**
     * Each constructor sets a prefix of the eleven fields in declaration order. For example,
     * topTreasure("a", "b", "c") sets nickName, basicInfo and picUrl, leaves jumpUrl through
     * icoJumpUrl as "" and leaves uid through extVal at 0.
     */
    public topTreasure(String nickName) {
        this.nickName = nickName;
    }

    public topTreasure(String nickName, String basicInfo) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
    }

    /**
     * From this constructor on, the long arguments follow the six strings, so a caller must supply
     * every string before giving uid.
     */
    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl, long uid) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
        this.uid = uid;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl, long uid, long treasure) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
        this.uid = uid;
        this.treasure = treasure;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl, long uid, long treasure, long level) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
        this.uid = uid;
        this.treasure = treasure;
        this.level = level;
    }

    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl, long uid, long treasure, long level, long extType) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
        this.uid = uid;
        this.treasure = treasure;
        this.level = level;
        this.extType = extType;
    }

    /**
     * The eleven-argument form sets every field, matching tags 0 to 10 in readFrom and writeTo.
     */
    public topTreasure(String nickName, String basicInfo, String picUrl, String jumpUrl, String iconUrl, String icoJumpUrl, long uid, long treasure, long level, long extType, long extVal) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.iconUrl = iconUrl;
        this.icoJumpUrl = icoJumpUrl;
        this.uid = uid;
        this.treasure = treasure;
        this.level = level;
        this.extType = extType;
        this.extVal = extVal;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // String reads at tags 0 to 5 pass only the tag, while the long reads below also pass the
        // current field value. False is the last argument for every field here, unlike the request
        // and response types, which pass true.
        this.nickName = jceInputStream.y(0, false);
        this.basicInfo = jceInputStream.y(1, false);
        this.picUrl = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.iconUrl = jceInputStream.y(4, false);
        this.icoJumpUrl = jceInputStream.y(5, false);
        // uid through extVal use tags 6 to 10, in the same order as their declarations and as
        // writeTo.
        this.uid = jceInputStream.f(this.uid, 6, false);
        this.treasure = jceInputStream.f(this.treasure, 7, false);
        this.level = jceInputStream.f(this.level, 8, false);
        this.extType = jceInputStream.f(this.extType, 9, false);
        this.extVal = jceInputStream.f(this.extVal, 10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied into a local and checked for null before it is passed with its
        // tag, so a null string leaves out only its own tag and the other fields still go out in
        // order.
        String nickName = this.nickName;
        if (nickName != null) {
            jceOutputStream.m(nickName, 0);
        }
        String basicInfo = this.basicInfo;
        if (basicInfo != null) {
            jceOutputStream.m(basicInfo, 1);
        }
        String picUrl = this.picUrl;
        if (picUrl != null) {
            jceOutputStream.m(picUrl, 2);
        }
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 3);
        }
        String iconUrl = this.iconUrl;
        if (iconUrl != null) {
            jceOutputStream.m(iconUrl, 4);
        }
        String icoJumpUrl = this.icoJumpUrl;
        if (icoJumpUrl != null) {
            jceOutputStream.m(icoJumpUrl, 5);
        }
        // The longs are passed unconditionally, so tags 6 to 10 reach the stream on every call.
        jceOutputStream.j(this.uid, 6);
        jceOutputStream.j(this.treasure, 7);
        jceOutputStream.j(this.level, 8);
        jceOutputStream.j(this.extType, 9);
        jceOutputStream.j(this.extVal, 10);
    }
}
