/*
 * Carries one extension entry, with its display data, game ids and a topic id list, and converts
 * it to and from the JCE tagged binary format. Thirteen constructors take the leading fields from
 * their arguments and give the rest fixed defaults. writeTo emits the fields under tags 0 to 11
 * and readFrom reads the same tags back, so the two tag lists have to stay matched. To decode the
 * topic list, readFrom uses a static list shared by all instances, which the static block seeds
 * with one element.
 */
package ixriren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ExtendInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uExtendId;//拓展id
    public String strName;//拓展名
    public String strLogoUrl;//拓展logo地址
    public long uVersion;//版本号
    public String strJumpUrl;//拓展跳转地址
    public boolean bNeedDisplayReddot;//是否需要显示红点
    public long uGameAppId;//对应的游戏的appid
    public ArrayList<Long> vctTopicIdList;//游戏对应的主题Id列表
    public long uGameType;//游戏类型，参考GameTypeMask
    public long uGameTag;//游戏标签，参考GameTagMask
    public long uGameConfig;//游戏配置，参考GameConfigMask
    public String strIconBackgroundColor;//图标背景颜色
    /**
     * Shared by every instance. readFrom passes it to readList, and the static block adds a single
     * 0L, so the list is not empty when it is used.
     */
    public static ArrayList<Long> cache_vctTopicIdList = new ArrayList<>();


    /**
     * Defaults are 0 for numbers, empty text for strings, true for the red dot flag and null for
     * the topic list. On a fresh instance writeTo therefore emits every tag except 7.
     */
    public ExtendInfo() {
        this.uExtendId = 0;
        this.strName = "";
        this.strLogoUrl = "";
        this.uVersion = 0;
        this.strJumpUrl = "";
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
    }

    /**
     * The longer constructors all follow this pattern: the parameters overwrite the matching
     * leading fields, and the rest keep the no-argument defaults. For example, new ExtendInfo(5L,
     * "a") leaves uVersion at 0, bNeedDisplayReddot true and vctTopicIdList null.
     */
    public ExtendInfo(long uExtendId) {
        this.strName = "";
        this.strLogoUrl = "";
        this.uVersion = 0;
        this.strJumpUrl = "";
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
    }

    public ExtendInfo(long uExtendId, String strName) {
        this.strLogoUrl = "";
        this.uVersion = 0;
        this.strJumpUrl = "";
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl) {
        this.uVersion = 0;
        this.strJumpUrl = "";
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion) {
        this.strJumpUrl = "";
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl) {
        this.bNeedDisplayReddot = true;
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot) {
        this.uGameAppId = 0;
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId) {
        this.vctTopicIdList = null;
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
    }

    /**
     * The list is stored by reference, not copied. A null argument means writeTo leaves tag 7 out.
     */
    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId, ArrayList<Long> vctTopicIdList) {
        this.uGameType = 0;
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
        this.vctTopicIdList = vctTopicIdList;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId, ArrayList<Long> vctTopicIdList, long uGameType) {
        this.uGameTag = 0;
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
        this.vctTopicIdList = vctTopicIdList;
        this.uGameType = uGameType;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId, ArrayList<Long> vctTopicIdList, long uGameType, long uGameTag) {
        this.uGameConfig = 0;
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
        this.vctTopicIdList = vctTopicIdList;
        this.uGameType = uGameType;
        this.uGameTag = uGameTag;
    }

    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId, ArrayList<Long> vctTopicIdList, long uGameType, long uGameTag, long uGameConfig) {
        this.strIconBackgroundColor = "";
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
        this.vctTopicIdList = vctTopicIdList;
        this.uGameType = uGameType;
        this.uGameTag = uGameTag;
        this.uGameConfig = uGameConfig;
    }

    /**
     * Only this constructor sets all twelve fields from arguments. No constructor checks its
     * arguments for null, so null strings or a null list pass straight into the fields.
     */
    public ExtendInfo(long uExtendId, String strName, String strLogoUrl, long uVersion, String strJumpUrl, boolean bNeedDisplayReddot, long uGameAppId, ArrayList<Long> vctTopicIdList, long uGameType, long uGameTag, long uGameConfig, String strIconBackgroundColor) {
        this.uExtendId = uExtendId;
        this.strName = strName;
        this.strLogoUrl = strLogoUrl;
        this.uVersion = uVersion;
        this.strJumpUrl = strJumpUrl;
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uGameAppId = uGameAppId;
        this.vctTopicIdList = vctTopicIdList;
        this.uGameType = uGameType;
        this.uGameTag = uGameTag;
        this.uGameConfig = uGameConfig;
        this.strIconBackgroundColor = strIconBackgroundColor;
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Every read passes false for required. For the long and boolean fields, the current value
        // is handed in as the fallback, so a missing tag keeps what the constructor set, such as
        // true for tag 5.
        this.uExtendId = ois.readLong(this.uExtendId, 0, false);
        // Unlike the long and boolean reads, the string reads take no current value to fall back
        // on, so the constructor's empty string is not what a missing tag yields here.
        this.strName = ois.readString(1, false);
        this.strLogoUrl = ois.readString(2, false);
        this.uVersion = ois.readLong(this.uVersion, 3, false);
        this.strJumpUrl = ois.readString(4, false);
        this.bNeedDisplayReddot = ois.readBoolean(this.bNeedDisplayReddot, 5, false);
        this.uGameAppId = ois.readLong(this.uGameAppId, 6, false);
        // The shared cache list is passed only as the element pattern for decoding. The returned
        // list is assigned through a raw ArrayList cast.
        this.vctTopicIdList = (ArrayList) ois.readList(cache_vctTopicIdList, 7, false);
        this.uGameType = ois.readLong(this.uGameType, 8, false);
        this.uGameTag = ois.readLong(this.uGameTag, 9, false);
        this.uGameConfig = ois.readLong(this.uGameConfig, 10, false);
        this.strIconBackgroundColor = ois.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // Tags must match readFrom one for one. The longs and the boolean are written
        // unconditionally, so tags 0, 3, 5, 6, 8, 9 and 10 always appear in the output.
        oos.writeLong(this.uExtendId, 0);
        // Each reference field is copied to a local and written only when non-null. A null string
        // or list is simply absent from the output, and the reader sees that tag as missing.
        String strName = this.strName;
        if (strName != null) {
            oos.writeString(strName, 1);
        }
        String strLogoUrl = this.strLogoUrl;
        if (strLogoUrl != null) {
            oos.writeString(strLogoUrl, 2);
        }
        oos.writeLong(this.uVersion, 3);
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            oos.writeString(strJumpUrl, 4);
        }
        oos.writeBoolean(this.bNeedDisplayReddot, 5);
        oos.writeLong(this.uGameAppId, 6);
        ArrayList<Long> vctTopicIdList = this.vctTopicIdList;
        if (vctTopicIdList != null) {
            oos.writeList(vctTopicIdList, 7);
        }
        oos.writeLong(this.uGameType, 8);
        oos.writeLong(this.uGameTag, 9);
        oos.writeLong(this.uGameConfig, 10);
        String strIconBackgroundColor = this.strIconBackgroundColor;
        if (strIconBackgroundColor != null) {
            oos.writeString(strIconBackgroundColor, 11);
        }
    }

    static {
        // element prototype used when decoding the topic id list
        Long defaultTopicId = 0L;
        // This runs once at class load, so the list already holds its element before any readFrom
        // call can reach it.
        cache_vctTopicIdList.add(defaultTopicId);
    }
}
