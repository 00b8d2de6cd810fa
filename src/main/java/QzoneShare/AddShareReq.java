/*
 * Bundles one share request as a JCE struct. An AuthInfo at tag 0 and an AddShareInfo at tag 1 are
 * both required on read and always written. They are followed by optional parts at tags 2 to 10:
 * more nested structs, a string-to-string parameter map and a ShareVideoInfo. readFrom decodes
 * each tag using a shared static instance of the matching type as its template. writeTo emits the
 * same tags in the same ascending order and skips any optional part left null. Nested structs are
 * encoded through their own readFrom and writeTo when the stream reaches their tag.
 */
package QzoneShare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class AddShareReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static templates shared by every instance and created once at class load. readFrom passes
     * each one to the stream so it knows which type to build for that tag.
     */
    public static AuthInfo cache_autoinfo = new AuthInfo();
    public static AddShareInfo cache_shareinfo = new AddShareInfo();
    public static ShareBlogInfo cache_sharebloginfo = new ShareBlogInfo();
    public static ShareAlumInfo cache_sharealuminfo = new ShareAlumInfo();
    public static SharePicInfo cache_sharepicinfo = new SharePicInfo();
    public static AddShareFlag cache_shareflag = new AddShareFlag();
    public static ShareExtendInfo cache_shareextendinfo = new ShareExtendInfo();
    public static ShareMusicInfo cache_sharemusicinfo = new ShareMusicInfo();
    public static ShareSpaceDress cache_sharespacedress = new ShareSpaceDress();
    /**
     * The static block at the end of the class adds this map's sample entry. Static initialization
     * runs in source order, so this field is already non-null when that block runs.
     */
    public static Map<String, String> cache_mapParams = new HashMap();
    /**
     * Unlike the other templates, this one is created in the static block rather than here. It is
     * still set before any readFrom call, because class initialization finishes before an instance
     * exists.
     */
    public static ShareVideoInfo cache_sharevideoinfo;
    /**
     * Tags 0 and 1. All constructors except the longer ones leave these null, so callers must set
     * both before writeTo, which writes them without a null check.
     */
    public AuthInfo autoinfo;
    public AddShareInfo shareinfo;
    public ShareBlogInfo sharebloginfo;
    public ShareAlumInfo sharealuminfo;
    public SharePicInfo sharepicinfo;
    public AddShareFlag shareflag;
    public ShareExtendInfo shareextendinfo;
    public ShareMusicInfo sharemusicinfo;
    public ShareSpaceDress sharespacedress;
    /**
     * Tag 9. It is decoded with the single-entry cache_mapParams as its template and written only
     * when non-null.
     */
    public Map<String, String> mapParams;
    public ShareVideoInfo sharevideoinfo;
    /**
     * Every field starts null, so writeTo on an untouched instance writes none of the optional
     * tags 2 to 10.
     */
    public AddShareReq()
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
    }
    /**
     * Resets all eleven fields to null first, then stores the leading arguments in tag order. Any
     * part not passed stays null and is skipped by the optional checks in writeTo. The following
     * shorter constructors repeat this pattern.
     */
    public AddShareReq(AuthInfo autoinfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
        ShareAlumInfo sharealuminfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
    }
    /**
     * Example: new AddShareReq(a, s, null, null, p) keeps sharebloginfo and sharealuminfo null.
     * writeTo then emits tags 0, 1 and 4 and nothing else.
     */
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
        ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
        ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
        ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag,
        ShareExtendInfo shareextendinfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
        this.shareextendinfo = shareextendinfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
                       ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag,
                       ShareExtendInfo shareextendinfo, ShareMusicInfo sharemusicinfo)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
        this.shareextendinfo = shareextendinfo;
        this.sharemusicinfo = sharemusicinfo;
    }
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
                       ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag,
                       ShareExtendInfo shareextendinfo, ShareMusicInfo sharemusicinfo, ShareSpaceDress sharespacedress)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
        this.shareextendinfo = shareextendinfo;
        this.sharemusicinfo = sharemusicinfo;
        this.sharespacedress = sharespacedress;
    }
    /**
     * The map is stored by reference and not copied. Entries the caller adds afterwards are still
     * sent by writeTo under tag 9.
     */
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
                       ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag,
                       ShareExtendInfo shareextendinfo, ShareMusicInfo sharemusicinfo, ShareSpaceDress sharespacedress, Map<String, String> mapParams)
    {
        this.autoinfo = null;
        this.shareinfo = null;
        this.sharebloginfo = null;
        this.sharealuminfo = null;
        this.sharepicinfo = null;
        this.shareflag = null;
        this.shareextendinfo = null;
        this.sharemusicinfo = null;
        this.sharespacedress = null;
        this.mapParams = null;
        this.sharevideoinfo = null;
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
        this.shareextendinfo = shareextendinfo;
        this.sharemusicinfo = sharemusicinfo;
        this.sharespacedress = sharespacedress;
        this.mapParams = mapParams;
    }

    /**
     * The only constructor that sets sharevideoinfo. It skips the reset pass because each of the
     * eleven fields receives a parameter.
     */
    public AddShareReq(AuthInfo autoinfo, AddShareInfo shareinfo, ShareBlogInfo sharebloginfo,
                       ShareAlumInfo sharealuminfo, SharePicInfo sharepicinfo, AddShareFlag shareflag,
                       ShareExtendInfo shareextendinfo, ShareMusicInfo sharemusicinfo, ShareSpaceDress sharespacedress, Map<String, String> mapParams, ShareVideoInfo sharevideoinfo)
    {
        this.autoinfo = autoinfo;
        this.shareinfo = shareinfo;
        this.sharebloginfo = sharebloginfo;
        this.sharealuminfo = sharealuminfo;
        this.sharepicinfo = sharepicinfo;
        this.shareflag = shareflag;
        this.shareextendinfo = shareextendinfo;
        this.sharemusicinfo = sharemusicinfo;
        this.sharespacedress = sharespacedress;
        this.mapParams = mapParams;
        this.sharevideoinfo = sharevideoinfo;
    }



    /**
     * Decodes in ascending tag order, matching writeTo. The true flag on tags 0 and 1 makes a
     * message without either part fail to decode. Tags 2 to 10 are read with false, so their
     * absence is accepted.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each call passes the shared template for its tag, and the returned object is what gets
        // stored on this instance. The casts restore the concrete type for each field.
        this.autoinfo = (AuthInfo)_is.read(cache_autoinfo, 0, true);
        this.shareinfo = (AddShareInfo)_is.read(cache_shareinfo, 1, true);
        this.sharebloginfo = (ShareBlogInfo)_is.read(cache_sharebloginfo, 2, false);
        this.sharealuminfo = (ShareAlumInfo)_is.read(cache_sharealuminfo, 3, false);
        this.sharepicinfo = (SharePicInfo)_is.read(cache_sharepicinfo, 4, false);
        this.shareflag = (AddShareFlag)_is.read(cache_shareflag, 5, false);
        this.shareextendinfo = (ShareExtendInfo)_is.read(cache_shareextendinfo, 6, false);
        this.sharemusicinfo = (ShareMusicInfo)_is.read(cache_sharemusicinfo, 7, false);
        this.sharespacedress = (ShareSpaceDress)_is.read(cache_sharespacedress, 8, false);
        // The cast is unchecked and relies on the template holding String keys and values.
        this.mapParams = (Map<String, String>)_is.read(cache_mapParams, 9, false);
        this.sharevideoinfo = (ShareVideoInfo)_is.read(cache_sharevideoinfo, 10, false);
    }
    
    /**
     * Writes tags 0 and 1 first without null checks. It then writes each optional part in
     * ascending tag order only when set, which keeps the layout readFrom expects.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.autoinfo, 0);
        _os.write(this.shareinfo, 1);
        if (null != this.sharebloginfo)
        {
            _os.write(this.sharebloginfo, 2);
        }
        if (null != this.sharealuminfo)
        {
            _os.write(this.sharealuminfo, 3);
        }
        if (null != this.sharepicinfo)
        {
            _os.write(this.sharepicinfo, 4);
        }
        if (null != this.shareflag)
        {
            _os.write(this.shareflag, 5);
        }
        if (null != this.shareextendinfo)
        {
            _os.write(this.shareextendinfo, 6);
        }
        if (null != this.sharemusicinfo)
        {
            _os.write(this.sharemusicinfo, 7);
        }
        if (null != this.sharespacedress)
        {
            _os.write(this.sharespacedress, 8);
        }
        // An empty map is still non-null and is therefore written. Only null leaves tag 9 out.
        if (null != this.mapParams)
        {
            _os.write(this.mapParams, 9);
        }
        if (null != this.sharevideoinfo)
        {
            _os.write(this.sharevideoinfo, 10);
        }
    }
    
    /**
     * Placed after all the field initializers above, which is why cache_mapParams already exists
     * when this block adds to it.
     */
    static
    {
        // 放入一个样本条目, 供解码时确定键值类型
        cache_mapParams.put("", "");
        cache_sharevideoinfo = new ShareVideoInfo();
    }
}
