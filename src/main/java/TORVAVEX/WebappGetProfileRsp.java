/*
 * Carries the profile query reply: a nested UserInfo, an edited-profile flag, a decoration bitmask
 * and a map of per-decoration details, converted to and from JCE tagged binary. Tag 0 is required
 * on read. Tags 1 to 3 are optional, and writeTo drops tag 3 when the map is null.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * webapp用户资料查询回包
 */
public class WebappGetProfileRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //用户信息
    public UserInfo stUserInfo = null;

    //是否已经编辑过个人资料(true:已编辑 false:未编辑)
    public boolean bHasEditedProfile = true;

    //生效的装扮位掩码
    public long uEffectMask = 0L;

    //每个装扮的详细信息，key为id
    public Map<Integer, String> mapEffect = null;

    public WebappGetProfileRsp()
    {
    }

    public WebappGetProfileRsp(UserInfo stUserInfo)
    {
        this.stUserInfo = stUserInfo;
    }

    public WebappGetProfileRsp(UserInfo stUserInfo, boolean bHasEditedProfile)
    {
        this.stUserInfo = stUserInfo;
        this.bHasEditedProfile = bHasEditedProfile;
    }

    public WebappGetProfileRsp(UserInfo stUserInfo, boolean bHasEditedProfile, long uEffectMask)
    {
        this.stUserInfo = stUserInfo;
        this.bHasEditedProfile = bHasEditedProfile;
        this.uEffectMask = uEffectMask;
    }

    public WebappGetProfileRsp(UserInfo stUserInfo, boolean bHasEditedProfile, long uEffectMask, Map<Integer, String> mapEffect)
    {
        this.stUserInfo = stUserInfo;
        this.bHasEditedProfile = bHasEditedProfile;
        this.uEffectMask = uEffectMask;
        this.mapEffect = mapEffect;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // cache_stUserInfo is the static template that tells the stream to decode tag 0 as a
        // UserInfo.
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 0, true);
        // When tag 1 is absent the current value is kept, so a freshly built response reads as
        // edited (true) by default.
        this.bHasEditedProfile = jceInputStream.read(this.bHasEditedProfile, 1, false);
        this.uEffectMask = jceInputStream.read(this.uEffectMask, 2, false);
        // cache_mapEffect serves as the type template for the map in tag 3.
        this.mapEffect = (Map) jceInputStream.read(cache_mapEffect, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.stUserInfo, 0);
        jceOutputStream.write(this.bHasEditedProfile, 1);
        jceOutputStream.write(this.uEffectMask, 2);
        // A null mapEffect leaves tag 3 out. This matches readFrom, where tag 3 is optional.
        Map<Integer, String> map = this.mapEffect;
        if (map != null)
        {
            jceOutputStream.write(map, 3);
        }
    }

    public static UserInfo cache_stUserInfo = new UserInfo();
    public static Map<Integer, String> cache_mapEffect = new HashMap<>();

    /**
     * The single sample entry gives the map template an Integer key and a String value to describe
     * the element types.
     */
    static
    {
        cache_mapEffect.put(0, "");
    }
}
