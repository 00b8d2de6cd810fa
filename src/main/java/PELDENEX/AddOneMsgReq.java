/*
 * Holds twenty request fields as a JCE struct and converts them to and from the tagged JCE wire
 * format. The constructors fill fields in declaration order: each one takes one more leading field
 * than the last and resets the rest to empty defaults. writeTo emits every field under a fixed tag
 * from 0 to 19 and skips null references. readFrom pulls the same tags back and uses the static
 * cache_ templates to decode the map, list and nested struct fields. The two methods are linked
 * only by the tag numbers, so any tag change must be made in both, and in whatever peer decodes
 * the bytes.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct so the JCE streams can nest this struct inside others and drive its readFrom
 * and writeTo.
 */
public class AddOneMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The six numeric fields map to tags 0 to 5. They are primitives, so writeTo always emits
     * them, even when they hold 0.
     */
    public long uMsgType;
    public long uShowType;
    public long uHostUid;
    public long uOpUid;
    public long uReplyUid;
    public long uOpTime;
    /**
     * The five strings map to tags 6 to 10. They default to the empty string, but a null value
     * makes writeTo leave out that tag entirely.
     */
    public String strUgcId;
    public String strCommentId;
    public String strTitle;
    public String strContent;
    public String strJumpUrl;
    /**
     * The flag goes under tag 11 and is always written, because a primitive boolean cannot be
     * null.
     */
    public boolean bIsAnonymous;
    /**
     * Tag 12. The values are raw byte arrays, stored and sent as they are; null means the tag is
     * left out on write.
     */
    public Map<String, byte[]> mapExtend;
    public boolean bIsSegment;
    /**
     * Nested struct under tag 14; null leaves the tag out.
     */
    public OperationCond cond;
    /**
     * String list under tag 15; null leaves the tag out, while an empty list is still written.
     */
    public ArrayList<String> vctPushQua;
    /**
     * Tag 16; defaults to the empty string, not null, so it is written unless a caller sets it to
     * null.
     */
    public String strImg;
    /**
     * Tag 17; always written, like the other longs.
     */
    public long uFlowerNum;
    /**
     * Nested struct under tag 18; null leaves the tag out.
     */
    public MsgContent stContent;
    /**
     * Last field, tag 19; same null rule as the other strings.
     */
    public String strPriviNixMid;
    /**
     * Static template shared by every instance. It is built once in the static block and passed to
     * readFrom as a type hint, so changing its contents would affect how every instance decodes
     * tag 12.
     */
    public static Map<String, byte[]> cache_mapExtend;
    /**
     * Template for decoding tag 14. Like the other cache_ fields it is shared and is never filled
     * from this instance's data.
     */
    public static OperationCond cache_cond;
    /**
     * Template for decoding the tag 15 list, with one String element so the element type is known.
     */
    public static ArrayList<String> cache_vctPushQua;
    /**
     * Template for decoding the nested struct under tag 18.
     */
    public static MsgContent cache_stContent;

    /**
     * Builds the all-default request: longs 0, flags false, strings empty, and the map, list and
     * both nested structs null. writeTo on it therefore omits tags 12, 14, 15 and 18 and emits the
     * rest.
     */
    public AddOneMsgReq() {
        this.uMsgType = 0L;
        this.uShowType = 0L;
        this.uHostUid = 0L;
        this.uOpUid = 0L;
        this.uReplyUid = 0L;
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
    }

    /**
     * From here on, each constructor takes one more field than the one before it. It first sets
     * every field it does not take to the same default as the no-arg constructor, then assigns its
     * parameters. Only the order of assignments differs.
     */
    public AddOneMsgReq(long uMsgType) {
        this.uShowType = 0L;
        this.uHostUid = 0L;
        this.uOpUid = 0L;
        this.uReplyUid = 0L;
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
    }

    /**
     * Example: new AddOneMsgReq(7L, 3L) gives uMsgType 7 and uShowType 3. uHostUid through uOpTime
     * are 0, the strings are empty and the references are null.
     */
    public AddOneMsgReq(long uMsgType, long uShowType) {
        this.uHostUid = 0L;
        this.uOpUid = 0L;
        this.uReplyUid = 0L;
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
    }

    /**
     * Adds uHostUid as the third field. Like the others, it stores whatever long it is given, with
     * no range check.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid) {
        this.uOpUid = 0L;
        this.uReplyUid = 0L;
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
    }

    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid) {
        this.uReplyUid = 0L;
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
    }

    /**
     * With five arguments, only the fields from uOpTime onward keep defaults.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid) {
        this.uOpTime = 0L;
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
    }

    /**
     * Sets all six numeric identifiers. Every string and reference field still keeps its default.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime) {
        this.strUgcId = "";
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
    }

    /**
     * The first string parameter. Passing null here, rather than the empty default, makes writeTo
     * skip tag 6.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId) {
        this.strCommentId = "";
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
    }

    /**
     * Same null rule for strCommentId at tag 7. Each of the string-taking constructors assigns its
     * arguments as given, with no null check.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId) {
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    /**
     * Adds strTitle at tag 8. The remaining strings strContent, strJumpUrl, strImg and
     * strPriviNixMid stay empty.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle) {
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
    }

    /**
     * Adds strContent at tag 9. It is a plain String, separate from the stContent struct that a
     * later constructor sets.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent) {
        this.strJumpUrl = "";
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    /**
     * Adds strJumpUrl at tag 10. This is the last string before the boolean and reference fields
     * start.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl) {
        this.bIsAnonymous = false;
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
    }

    /**
     * Adds bIsAnonymous. The map, list and structs are still reset to null, so writeTo leaves
     * their tags out.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous) {
        this.mapExtend = null;
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
    }

    /**
     * Stores the caller's map by reference, not as a copy, so any later change the caller makes to
     * it shows up in what writeTo emits.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend) {
        this.bIsSegment = false;
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
    }

    /**
     * Adds bIsSegment at tag 13. Like bIsAnonymous, it is written on every call to writeTo.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment) {
        this.cond = null;
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
    }

    /**
     * Stores the caller's OperationCond by reference. A null argument means tag 14 is not written.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond) {
        this.vctPushQua = null;
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
    }

    /**
     * The list is kept by reference like the map, so the caller and this object share one list.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond, ArrayList<String> vctPushQua) {
        this.strImg = "";
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
    }

    /**
     * Adds strImg at tag 16. Only uFlowerNum, stContent and strPriviNixMid keep defaults.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond, ArrayList<String> vctPushQua, String strImg) {
        this.uFlowerNum = 0L;
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strImg = strImg;
    }

    /**
     * Adds uFlowerNum at tag 17. The nested stContent is still null.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond, ArrayList<String> vctPushQua, String strImg, long uFlowerNum) {
        this.stContent = null;
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strImg = strImg;
        this.uFlowerNum = uFlowerNum;
    }

    /**
     * Adds the nested MsgContent, held by reference. Only strPriviNixMid keeps its empty default.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond, ArrayList<String> vctPushQua, String strImg, long uFlowerNum, MsgContent stContent) {
        this.strPriviNixMid = "";
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strImg = strImg;
        this.uFlowerNum = uFlowerNum;
        this.stContent = stContent;
    }

    /**
     * Full constructor. It sets all twenty fields directly and resets nothing, so null arguments
     * stay null and their tags are skipped on write.
     */
    public AddOneMsgReq(long uMsgType, long uShowType, long uHostUid, long uOpUid, long uReplyUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, Map<String, byte[]> mapExtend, boolean bIsSegment, OperationCond cond, ArrayList<String> vctPushQua, String strImg, long uFlowerNum, MsgContent stContent, String strPriviNixMid) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uOpUid = uOpUid;
        this.uReplyUid = uReplyUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.mapExtend = mapExtend;
        this.bIsSegment = bIsSegment;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strImg = strImg;
        this.uFlowerNum = uFlowerNum;
        this.stContent = stContent;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Reads tags 0 to 19 in ascending order, all marked not required. A stream written by an older
     * peer with fewer tags can therefore still be read into this object.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value along with required=false, so the
        // value already in the field is offered as the fallback when the tag is missing.
        this.uMsgType = inputStream.read(this.uMsgType, 0, false);
        this.uShowType = inputStream.read(this.uShowType, 1, false);
        this.uHostUid = inputStream.read(this.uHostUid, 2, false);
        this.uOpUid = inputStream.read(this.uOpUid, 3, false);
        this.uReplyUid = inputStream.read(this.uReplyUid, 4, false);
        this.uOpTime = inputStream.read(this.uOpTime, 5, false);
        // Strings are read without passing the current value, so whatever the stream returns for a
        // missing tag replaces the field's empty default.
        this.strUgcId = inputStream.readString(6, false);
        this.strCommentId = inputStream.readString(7, false);
        this.strTitle = inputStream.readString(8, false);
        this.strContent = inputStream.readString(9, false);
        this.strJumpUrl = inputStream.readString(10, false);
        // Booleans use the same current-value fallback as the longs.
        this.bIsAnonymous = inputStream.read(this.bIsAnonymous, 11, false);
        // The shared template gives the reader the String key and byte[] value types. The result
        // is a raw Map, cast back to the field's type.
        this.mapExtend = (Map)inputStream.read(cache_mapExtend, 12, false);
        this.bIsSegment = inputStream.read(this.bIsSegment, 13, false);
        // Decodes the nested struct using cache_cond as its type, then casts the result.
        this.cond = (OperationCond)inputStream.read(cache_cond, 14, false);
        // The one-element template list tells the reader that the elements are strings.
        this.vctPushQua = (ArrayList)inputStream.read(cache_vctPushQua, 15, false);
        this.strImg = inputStream.readString(16, false);
        this.uFlowerNum = inputStream.read(this.uFlowerNum, 17, false);
        // Same template-driven read for the nested struct under tag 18.
        this.stContent = (MsgContent)inputStream.read(cache_stContent, 18, false);
        // Last tag read; same string rule as tags 6 to 10.
        this.strPriviNixMid = inputStream.readString(19, false);
    }

    /**
     * Writes fields in ascending tag order to match readFrom. Primitives are always written, while
     * each string, map, list and struct is written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The six longs go out unconditionally under tags 0 to 5.
        outputStream.write(this.uMsgType, 0);
        outputStream.write(this.uShowType, 1);
        outputStream.write(this.uHostUid, 2);
        outputStream.write(this.uOpUid, 3);
        outputStream.write(this.uReplyUid, 4);
        outputStream.write(this.uOpTime, 5);
        // Null strings are skipped rather than written, so the receiver sees the tag as missing,
        // not as an empty string.
        if (this.strUgcId != null) {
            outputStream.write(this.strUgcId, 6);
        }

        if (this.strCommentId != null) {
            outputStream.write(this.strCommentId, 7);
        }

        if (this.strTitle != null) {
            outputStream.write(this.strTitle, 8);
        }

        if (this.strContent != null) {
            outputStream.write(this.strContent, 9);
        }

        if (this.strJumpUrl != null) {
            outputStream.write(this.strJumpUrl, 10);
        }

        // The boolean tags 11 and 13 sit between the nullable map and struct, so their writes are
        // unconditional.
        outputStream.write(this.bIsAnonymous, 11);
        // A non-null but empty map is still written. Only null leaves tag 12 out.
        if (this.mapExtend != null) {
            outputStream.write(this.mapExtend, 12);
        }

        outputStream.write(this.bIsSegment, 13);
        // Writes the nested struct under tag 14 only when present.
        if (this.cond != null) {
            outputStream.write(this.cond, 14);
        }

        // Tag 15 list; null means no tag.
        if (this.vctPushQua != null) {
            outputStream.write(this.vctPushQua, 15);
        }

        if (this.strImg != null) {
            outputStream.write(this.strImg, 16);
        }

        // Tag 17 is a long, so it is always written.
        outputStream.write(this.uFlowerNum, 17);
        // Writes the nested struct under tag 18 only when present.
        if (this.stContent != null) {
            outputStream.write(this.stContent, 18);
        }

        // The final optional string, tag 19.
        if (this.strPriviNixMid != null) {
            outputStream.write(this.strPriviNixMid, 19);
        }

    }

    static {
        // Builds the map template with one entry, so readFrom can learn the key and value types
        // from it.
        cache_mapExtend = new HashMap();
        cache_mapExtend.put("", new byte[]{0});
        // A default-constructed struct is enough as a type template for tag 14.
        cache_cond = new OperationCond();
        // Builds the list template with one String element for the same type-hint reason as the
        // map.
        cache_vctPushQua = new ArrayList();
        cache_vctPushQua.add("");
        // Template for the tag 18 struct. It is created once here, when the class loads.
        cache_stContent = new MsgContent();
    }
}
