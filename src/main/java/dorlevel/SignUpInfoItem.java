/*
 * Describes one sign-up entry as a JceStruct under tags 0 to 12: seven long fields, five strings
 * and a nested GuildInfo. readFrom and writeTo both walk the tags in ascending order with the same
 * field on each tag. The seven longs are always written, while the five strings and the guild
 * struct are skipped when null. The reader reuses the shared static cache_stGuildInfo for tag 11.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SignUpInfoItem extends JceStruct {

    public long lAnchorId = 0L;

    public String strNickName = "";

    public String strAvatar = "";

    public String strCover = "";

    public long uSex = 0L;

    public long uAge = 0L;

    public String strRegion = "";

    /**
     * isSignUp is a long, not a boolean, and is read and written at tag 7 like the other long
     * fields.
     */
    public long isSignUp = 0L;

    public long uAnchorLevel = 0L;

    public String strCategory = "";

    public long uFaceTag = 0L;

    public GuildInfo stGuildInfo = null;

    public long uAnchorType = 0L;

    public SignUpInfoItem() {
        lAnchorId = 0L;
        strNickName = "";
        strAvatar = "";
        strCover = "";
        uSex = 0L;
        uAge = 0L;
        strRegion = "";
        isSignUp = 0L;
        uAnchorLevel = 0L;
        strCategory = "";
        uFaceTag = 0L;
        stGuildInfo = null;
        uAnchorType = 0L;
    }

    /**
     * The thirteen arguments are stored as given in tag order with no checks, so a null string or
     * guild passed here drops that tag on write.
     */
    public SignUpInfoItem(long lAnchorId,String strNickName,String strAvatar,String strCover,long uSex,long uAge,String strRegion,long isSignUp,long uAnchorLevel,String strCategory,long uFaceTag,GuildInfo stGuildInfo,long uAnchorType) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uFaceTag = uFaceTag;
        this.stGuildInfo = stGuildInfo;
        this.uAnchorType = uAnchorType;
    }

    @Override
    public void readFrom(c_2 _os) {
        lAnchorId = _os.f(lAnchorId,0,false);
        strNickName = _os.y(1,false);
        strAvatar = _os.y(2,false);
        strCover = _os.y(3,false);
        uSex = _os.f(uSex,4,false);
        uAge = _os.f(uAge,5,false);
        strRegion = _os.y(6,false);
        isSignUp = _os.f(isSignUp,7,false);
        uAnchorLevel = _os.f(uAnchorLevel,8,false);
        strCategory = _os.y(9,false);
        uFaceTag = _os.f(uFaceTag,10,false);
        // Every read passes the single static cache_stGuildInfo, which all instances share.
        stGuildInfo = (GuildInfo) _os.g(SignUpInfoItem.cache_stGuildInfo,11,false);
        uAnchorType = _os.f(uAnchorType,12,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(lAnchorId,0);
        if (strNickName != null) {
            _os.m(strNickName,1);
        }
        if (strAvatar != null) {
            _os.m(strAvatar,2);
        }
        if (strCover != null) {
            _os.m(strCover,3);
        }
        _os.j(uSex,4);
        _os.j(uAge,5);
        if (strRegion != null) {
            _os.m(strRegion,6);
        }
        _os.j(isSignUp,7);
        _os.j(uAnchorLevel,8);
        if (strCategory != null) {
            _os.m(strCategory,9);
        }
        _os.j(uFaceTag,10);
        if (stGuildInfo != null) {
            _os.k(stGuildInfo,11);
        }
        // uAnchorType closes the struct at tag 12, so a new field needs tag 13 in both readFrom
        // and writeTo.
        _os.j(uAnchorType,12);
    }

    public static GuildInfo cache_stGuildInfo = new GuildInfo();

}
