/*
 * Holds one KTV stage record and converts it to and from the Jce tagged binary format by extending
 * JceStruct. The record has a long id, cover and name strings, an int status, a nested PayInfo, a
 * theme package id, 21 colour and resource strings, and a final int. Instances are built through a
 * chain of 29 constructors, each taking the first N fields in declaration order and giving the
 * rest fixed defaults. readFrom and writeTo share one field-to-tag mapping, tags 0 through 27 in
 * declaration order, so what writeTo emits is read back field for field by readFrom. Every tag is
 * read as optional, and writeTo leaves out null strings and a null PayInfo.
 */
package brinotor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KtvStageInfo extends JceStruct {
    /**
     * Fixed at 0 so the Java serialization id stays the same when fields or constructors change;
     * it plays no part in the Jce encoding done by readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Passed by readFrom to JceInputStream.read as the PayInfo template for tag 4, and the result
     * is cast back to PayInfo. It is public, static and not final, so it is one object shared by
     * every KtvStageInfo, and replacing it changes what readFrom hands to the stream for all
     * instances.
     */
    public static PayInfo cache_stPayInfo = new PayInfo();
    /**
     * Holds 0, the same value that every constructor except the 28-argument one gives
     * eDefaultStageLogic.
     */
    public static int cache_eDefaultStageLogic = 0;
    
    // 舞台id
    public long uId;
    // 舞台封面
    public String strCover;
    // 舞台名
    public String strName;
    // 舞台状态
    public int iStatus;
    // 支付信息
    public PayInfo stPayInfo;
    // 舞台主题包ID
    public long uThemePackageId;
    // 舞台资源
    public String strResource;
    // 普通歌词颜色
    public String strNormalLrcColor;
    // 高亮歌词颜色
    public String strHighLightLrcColor;
    // 新舞台资源
    public String strResourceNew;
    // 添加歌曲按钮颜色
    public String strAddSongBtColor;
    // 申请上麦按钮颜色
    public String strRequestMikeBtColor;
    // 加入包厢按钮颜色
    public String strJoinMemberBtColor;
    // 申请上麦按钮文字颜色
    public String strRequestMikeTxtColor;
    // 已点按钮颜色
    public String strAddedSongBtColor;
    // 已点按钮文字颜色
    public String strAddedSongTxtColor;
    // 准备唱歌词未滚动的颜色
    public String strReadyLrcColor;
    // 歌曲hint背景色
    public String strSongPostBtColor;
    // 歌曲hint文字色
    public String strSongPostTxtColor;
    // 视频背景色
    public String strVideoBgColor;
    // 麦位区域按钮颜色
    public String strMikeRegionBtColor;
    // 麦位区域背景颜色
    public String strMikeRegionBgColor;
    // 礼物按钮颜色
    public String strGiftBtColor;
    // 礼物按钮资源
    public String strGiftBtRsc;
    // 点歌按钮资源
    public String strAddSongBtRsc;
    // 歌曲评分资源
    public String strSongScoreLevelRsc;
    // 歌曲已点按钮资源
    public String strAddedSongBtRsc;
    // 默认舞台的模式
    public int eDefaultStageLogic;

    /**
     * Gives every field its empty value: 0 for uId, iStatus, uThemePackageId and
     * eDefaultStageLogic, an empty string for the 23 string fields, and null for stPayInfo.
     * readFrom passes the current uId, iStatus, uThemePackageId and eDefaultStageLogic as
     * fallbacks for absent tags. A fresh instance built here therefore ends up with 0 for any of
     * those four tags that the message lacks.
     */
    public KtvStageInfo() {
        this.uId = 0L;
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        // stPayInfo alone starts as null rather than an empty PayInfo, so writeTo leaves tag 4 out
        // until a PayInfo is set. The empty strings are still written under their own tags,
        // because they are not null.
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        // eDefaultStageLogic is set to 0 here and in every constructor up to 27 arguments; only
        // the full 28-argument constructor takes it from the caller.
        this.eDefaultStageLogic = 0;
    }

    /**
     * Sets uId, the tag 0 field, from the argument and gives the remaining 27 fields the
     * no-argument defaults. Here, as in each longer constructor, the defaults come first and the
     * parameters after. No default line assigns a parameter field, so swapping the two groups
     * would not change the result.
     */
    public KtvStageInfo(long uId) {
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
    }

    /**
     * Takes uId and strCover, tags 0 and 1. strCover is stored exactly as passed, with no null
     * check. new KtvStageInfo(5L, null) makes writeTo emit tag 0 with 5 and skip tag 1, whereas
     * new KtvStageInfo(5L, "") writes an empty string at tag 1.
     */
    public KtvStageInfo(long uId, String strCover) {
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
    }

    /**
     * Takes the first three fields: uId, strCover and strName at tags 0 to 2. None of these
     * constructors delegates to another with this(...); each lists every default itself. A new
     * field therefore needs its default line added to every constructor that does not take it, and
     * its assignment added to every one that does.
     */
    public KtvStageInfo(long uId, String strCover, String strName) {
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
    }

    /**
     * Takes the first four fields, ending with the int iStatus at tag 3. No range is checked, so
     * any int, negatives included, is stored and later written by writeTo. new KtvStageInfo(1L,
     * "c", "n", -1) gives iStatus -1 and leaves everything from stPayInfo onward at its default.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus) {
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
    }

    /**
     * Takes the first five fields, ending with stPayInfo at tag 4. The reference is stored as
     * passed, so the PayInfo object is shared with the caller and later changes to it are seen by
     * writeTo. Passing null leaves tag 4 out of the output, just as the shorter constructors do.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo) {
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
    }

    /**
     * Takes the first six fields, adding the long uThemePackageId at tag 5. Worked case: new
     * KtvStageInfo(1L, "c", "n", 2, null, 9L) leaves strResource through strAddedSongBtRsc at ""
     * and eDefaultStageLogic at 0. writeTo then emits tags 0, 1, 2, 3 and 5 through 27, and skips
     * only tag 4.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId) {
        this.strResource = "";
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
    }

    /**
     * Takes the first seven fields, through strResource at tag 6, and defaults the 21 fields from
     * strNormalLrcColor to eDefaultStageLogic. From here on most parameters are adjacent Strings,
     * so the compiler cannot catch two of them passed in the wrong order. Position in the list
     * alone decides which field, and therefore which tag, a value lands in.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource) {
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
    }

    /**
     * Takes the first eight fields, through strNormalLrcColor at tag 7, and leaves 20 fields at
     * their defaults. The colour and resource strings are stored as given; nothing in this class
     * checks their format or content.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor) {
        this.strHighLightLrcColor = "";
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
    }

    /**
     * Takes nine fields, through strHighLightLrcColor at tag 8; strResourceNew and the 18 fields
     * after it stay at their defaults. strNormalLrcColor and strHighLightLrcColor are independent
     * fields with their own tags, and nothing stops the caller from passing the same text for
     * both.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor) {
        this.strResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
    }

    /**
     * Takes ten fields, through strResourceNew at tag 9. strResource (tag 6) and strResourceNew
     * (tag 9) are separate fields: setting one does not touch the other, and writeTo writes each
     * under its own tag when non-null.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew) {
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
    }

    /**
     * Takes eleven fields, through strAddSongBtColor at tag 10, and leaves 17 fields at their
     * defaults. In every constructor the Nth parameter feeds the field whose tag is N minus 1, so
     * here the eleventh argument becomes tag 10.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor) {
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
    }

    /**
     * Takes twelve fields, through strRequestMikeBtColor at tag 11, and defaults the other 16.
     * Only that colour is taken here. strRequestMikeTxtColor at tag 13 stays "" until the
     * fourteen-argument constructor or a direct field write sets it.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor) {
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
    }

    /**
     * Takes thirteen fields, through strJoinMemberBtColor at tag 12, with 15 defaulted. A caller
     * that has only the three colours of tags 10 to 12 must still pass the first ten fields,
     * because each constructor takes a prefix of the field list and none skips a field.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor) {
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
    }

    /**
     * Takes fourteen fields, through strRequestMikeTxtColor at tag 13; strAddedSongBtColor and the
     * 13 fields after it get defaults. This is the first constructor that sets both
     * strRequestMikeBtColor at tag 11 and strRequestMikeTxtColor at tag 13 from arguments.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor) {
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
    }

    /**
     * Takes fifteen fields, through strAddedSongBtColor at tag 14, and leaves 13 fields defaulted.
     * Among those are strAddedSongTxtColor at tag 15 and strAddedSongBtRsc at tag 26, which are
     * separate fields from this one.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor) {
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
    }

    /**
     * Takes sixteen fields, through strAddedSongTxtColor at tag 15. The remaining 12, from
     * strReadyLrcColor to eDefaultStageLogic, keep the values the no-argument constructor gives
     * them.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor) {
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
    }

    /**
     * Takes seventeen fields, through strReadyLrcColor at tag 16, which follows strNormalLrcColor
     * at tag 7 and strHighLightLrcColor at tag 8 as a separate colour field; the other 11 fields
     * are defaulted. A null string argument is stored as null, and writeTo then drops that tag
     * while still writing the neighbouring ones.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor) {
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
    }

    /**
     * Takes eighteen fields, through strSongPostBtColor at tag 17, and defaults 10. These begin
     * with strSongPostTxtColor at tag 18, the field the next constructor adds.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor) {
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
    }

    /**
     * Takes nineteen fields, through strSongPostTxtColor at tag 18. Nine fields remain,
     * strVideoBgColor through eDefaultStageLogic, and of those only eDefaultStageLogic gets 0
     * rather than an empty string.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor) {
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
    }

    /**
     * Takes twenty fields, through strVideoBgColor at tag 19, and leaves 8 fields at their
     * defaults. Tags 0 to 19 are twenty tags, which matches the twenty parameters.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor) {
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
    }

    /**
     * Takes twenty-one fields, through strMikeRegionBtColor at tag 20. strMikeRegionBgColor at tag
     * 21 is the next field and is still set to "" here.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor) {
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
    }

    /**
     * Takes twenty-two fields, through strMikeRegionBgColor at tag 21. The strings at tags 22 to
     * 26 stay empty and eDefaultStageLogic stays 0.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor) {
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
    }

    /**
     * Takes twenty-three fields, through strGiftBtColor at tag 22. Five defaults remain: the four
     * strings at tags 23 to 26 and the int at tag 27.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor) {
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
    }

    /**
     * Takes twenty-four fields, through strGiftBtRsc at tag 23. strGiftBtColor (tag 22) and
     * strGiftBtRsc (tag 23) are adjacent Strings, so swapping those two arguments compiles and
     * puts each value under the other's tag.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc) {
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
    }

    /**
     * Takes twenty-five fields, through strAddSongBtRsc at tag 24. Three defaults are left:
     * strSongScoreLevelRsc, strAddedSongBtRsc and eDefaultStageLogic.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc) {
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
    }

    /**
     * Takes twenty-six fields, through strSongScoreLevelRsc at tag 25; only strAddedSongBtRsc and
     * eDefaultStageLogic are defaulted.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc) {
        this.strAddedSongBtRsc = "";
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
    }

    /**
     * Takes twenty-seven fields, every field except the last, through strAddedSongBtRsc at tag 26.
     * eDefaultStageLogic is the one field still set to its default of 0.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc) {
        this.eDefaultStageLogic = 0;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
        this.strAddedSongBtRsc = strAddedSongBtRsc;
    }

    /**
     * Takes all 28 fields, so no default is assigned and every field, tag 0 through 27, comes from
     * an argument. It is the only constructor that sets eDefaultStageLogic from a caller value,
     * and that value is stored unchecked, so any int ends up at tag 27 when writeTo runs.
     */
    public KtvStageInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eDefaultStageLogic) {
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strResourceNew = strResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
        this.strAddedSongBtRsc = strAddedSongBtRsc;
        this.eDefaultStageLogic = eDefaultStageLogic;
    }

    /**
     * Fills the fields from a Jce stream, asking for tags 0 to 27 in ascending order, the same
     * numbering and order writeTo uses. Keep the two lists in step: changing a tag on one side
     * only makes that field arrive under the wrong tag or not at all. Each read passes false for
     * required, so an absent tag raises no error. The numeric reads take the field's current value
     * as their fallback. The string reads and the PayInfo read are given no current value, so
     * those fields take whatever the stream returns for a missing tag, not their constructor
     * defaults.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, uId keeps whatever it held before the call: 0 on a freshly
        // constructed instance, or the old id if this instance is reused for a second message.
        this.uId = jceInputStream.read(this.uId, 0, false);
        // readString gets only the tag and the required flag, so the empty string set by the
        // constructor is not a fallback for tag 1. The same holds for tag 2 and for tags 6 through
        // 26.
        this.strCover = jceInputStream.readString(1, false);
        this.strName = jceInputStream.readString(2, false);
        // iStatus is read through the int overload of read, with its current value as the fallback
        // for a missing tag 3.
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        // The stream decodes tag 4 with the shared cache_stPayInfo as its PayInfo template, and
        // its Object result is cast back to PayInfo. The old stPayInfo is not passed in, so an
        // absent tag 4 does not fall back to it.
        this.stPayInfo = (PayInfo) jceInputStream.read(cache_stPayInfo, 4, false);
        // uThemePackageId is read as a long with its current value as the fallback, in the same
        // way as uId at tag 0.
        this.uThemePackageId = jceInputStream.read(this.uThemePackageId, 5, false);
        this.strResource = jceInputStream.readString(6, false);
        this.strNormalLrcColor = jceInputStream.readString(7, false);
        this.strHighLightLrcColor = jceInputStream.readString(8, false);
        this.strResourceNew = jceInputStream.readString(9, false);
        this.strAddSongBtColor = jceInputStream.readString(10, false);
        this.strRequestMikeBtColor = jceInputStream.readString(11, false);
        this.strJoinMemberBtColor = jceInputStream.readString(12, false);
        this.strRequestMikeTxtColor = jceInputStream.readString(13, false);
        this.strAddedSongBtColor = jceInputStream.readString(14, false);
        this.strAddedSongTxtColor = jceInputStream.readString(15, false);
        this.strReadyLrcColor = jceInputStream.readString(16, false);
        this.strSongPostBtColor = jceInputStream.readString(17, false);
        this.strSongPostTxtColor = jceInputStream.readString(18, false);
        this.strVideoBgColor = jceInputStream.readString(19, false);
        this.strMikeRegionBtColor = jceInputStream.readString(20, false);
        this.strMikeRegionBgColor = jceInputStream.readString(21, false);
        this.strGiftBtColor = jceInputStream.readString(22, false);
        this.strGiftBtRsc = jceInputStream.readString(23, false);
        this.strAddSongBtRsc = jceInputStream.readString(24, false);
        this.strSongScoreLevelRsc = jceInputStream.readString(25, false);
        this.strAddedSongBtRsc = jceInputStream.readString(26, false);
        // eDefaultStageLogic is read as an int at tag 27, the highest tag this method asks for,
        // with its current value as the fallback.
        this.eDefaultStageLogic = jceInputStream.read(this.eDefaultStageLogic, 27, false);
    }

    /**
     * Writes the fields to a Jce stream under tags 0 through 27 in ascending order, matching
     * readFrom. uId, iStatus, uThemePackageId and eDefaultStageLogic are primitives and are always
     * written. Each string and stPayInfo is written only when non-null, so a null field produces
     * no tag at all and the reader sees that tag as absent. An empty string is not null, so the
     * default "" fields are written as empty values under their tags.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written even when uId is 0, so data produced here never needs readFrom's
        // fallback for this tag.
        jceOutputStream.write(this.uId, 0);
        // Reading the field once into a local makes the null check and the write use the same
        // reference; the same pattern repeats for each nullable field below.
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 1);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 2);
        }
        // iStatus has no null case and is always emitted under tag 3, between the optional strName
        // and the optional stPayInfo.
        jceOutputStream.write(this.iStatus, 3);
        // stPayInfo is null in every constructor that does not take it, so tag 4 is skipped unless
        // a caller sets it. When present, it is written as a nested struct whose contents come
        // from PayInfo's own writeTo.
        PayInfo stPayInfo = this.stPayInfo;
        if (stPayInfo != null) {
            jceOutputStream.write(stPayInfo, 4);
        }
        // uThemePackageId is always written at tag 5, so a reader gets tag 5 even when tag 4 was
        // skipped. The gap is harmless because each read in readFrom looks for its own tag.
        jceOutputStream.write(this.uThemePackageId, 5);
        String strResource = this.strResource;
        if (strResource != null) {
            jceOutputStream.write(strResource, 6);
        }
        String strNormalLrcColor = this.strNormalLrcColor;
        if (strNormalLrcColor != null) {
            jceOutputStream.write(strNormalLrcColor, 7);
        }
        String strHighLightLrcColor = this.strHighLightLrcColor;
        if (strHighLightLrcColor != null) {
            jceOutputStream.write(strHighLightLrcColor, 8);
        }
        // strResourceNew goes out at tag 9, separate from strResource at tag 6; both are written
        // when both are non-null.
        String strResourceNew = this.strResourceNew;
        if (strResourceNew != null) {
            jceOutputStream.write(strResourceNew, 9);
        }
        String strAddSongBtColor = this.strAddSongBtColor;
        if (strAddSongBtColor != null) {
            jceOutputStream.write(strAddSongBtColor, 10);
        }
        String strRequestMikeBtColor = this.strRequestMikeBtColor;
        if (strRequestMikeBtColor != null) {
            jceOutputStream.write(strRequestMikeBtColor, 11);
        }
        String strJoinMemberBtColor = this.strJoinMemberBtColor;
        if (strJoinMemberBtColor != null) {
            jceOutputStream.write(strJoinMemberBtColor, 12);
        }
        String strRequestMikeTxtColor = this.strRequestMikeTxtColor;
        if (strRequestMikeTxtColor != null) {
            jceOutputStream.write(strRequestMikeTxtColor, 13);
        }
        String strAddedSongBtColor = this.strAddedSongBtColor;
        if (strAddedSongBtColor != null) {
            jceOutputStream.write(strAddedSongBtColor, 14);
        }
        String strAddedSongTxtColor = this.strAddedSongTxtColor;
        if (strAddedSongTxtColor != null) {
            jceOutputStream.write(strAddedSongTxtColor, 15);
        }
        String strReadyLrcColor = this.strReadyLrcColor;
        if (strReadyLrcColor != null) {
            jceOutputStream.write(strReadyLrcColor, 16);
        }
        String strSongPostBtColor = this.strSongPostBtColor;
        if (strSongPostBtColor != null) {
            jceOutputStream.write(strSongPostBtColor, 17);
        }
        String strSongPostTxtColor = this.strSongPostTxtColor;
        if (strSongPostTxtColor != null) {
            jceOutputStream.write(strSongPostTxtColor, 18);
        }
        String strVideoBgColor = this.strVideoBgColor;
        if (strVideoBgColor != null) {
            jceOutputStream.write(strVideoBgColor, 19);
        }
        String strMikeRegionBtColor = this.strMikeRegionBtColor;
        if (strMikeRegionBtColor != null) {
            jceOutputStream.write(strMikeRegionBtColor, 20);
        }
        String strMikeRegionBgColor = this.strMikeRegionBgColor;
        if (strMikeRegionBgColor != null) {
            jceOutputStream.write(strMikeRegionBgColor, 21);
        }
        String strGiftBtColor = this.strGiftBtColor;
        if (strGiftBtColor != null) {
            jceOutputStream.write(strGiftBtColor, 22);
        }
        String strGiftBtRsc = this.strGiftBtRsc;
        if (strGiftBtRsc != null) {
            jceOutputStream.write(strGiftBtRsc, 23);
        }
        String strAddSongBtRsc = this.strAddSongBtRsc;
        if (strAddSongBtRsc != null) {
            jceOutputStream.write(strAddSongBtRsc, 24);
        }
        String strSongScoreLevelRsc = this.strSongScoreLevelRsc;
        if (strSongScoreLevelRsc != null) {
            jceOutputStream.write(strSongScoreLevelRsc, 25);
        }
        // strAddedSongBtRsc at tag 26 is the last nullable field. A null here drops only this tag,
        // and the int at tag 27 is still written.
        String strAddedSongBtRsc = this.strAddedSongBtRsc;
        if (strAddedSongBtRsc != null) {
            jceOutputStream.write(strAddedSongBtRsc, 26);
        }
        // eDefaultStageLogic closes the struct at tag 27, the highest tag either method uses, and
        // is written even when it is 0.
        jceOutputStream.write(this.eDefaultStageLogic, 27);
    }
}
