/*
 * Msg is a plain record of a message that can be encoded and decoded with the JCE tagged binary
 * format. It holds numeric ids and times, several strings, two flags, nested JumpUrl, ExtendInfo,
 * OperationCond and MsgContent structs, and a list of strings. writeTo emits each field under a
 * fixed tag from 0 to 21 in declaration order. readFrom reads the same tags back, treating every
 * one as optional. Static cache_ objects act as type templates for the nested and list reads. The
 * overloaded constructors each fill a leading run of the fields in tag order.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and mutable; callers can set them directly instead of through a constructor. A
 * field left at its default is still encoded, except for reference fields that are null.
 */
public class Msg extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every Msg; it is only ever passed to the decoder for tag 17, and the static block
     * below fills it with one sample entry.
     */
    public static ArrayList<String> cache_vctPushQua;
    /**
     * Template instance handed to readFrom's tag 13 read; the returned object is cast back to
     * JumpUrl and stored in stJumpUrl. Because it is static, all Msg instances share the same
     * template object.
     */
    public static JumpUrl cache_stJumpUrl = new JumpUrl();
    /**
     * Same role as cache_stJumpUrl, but for tag 14 and the ExtendInfo field stInfo.
     */
    public static ExtendInfo cache_stInfo = new ExtendInfo();
    /**
     * Template for tag 16, the OperationCond field cond.
     */
    public static OperationCond cache_cond = new OperationCond();
    /**
     * Template for tag 20, the MsgContent field stContent.
     */
    public static MsgContent cache_stContent = new MsgContent();

    /**
     * Tag 0; it is written on every call to writeTo, since primitives have no null case, so a
     * value of 0 is still encoded.
     */
    public long uMsgType = 0;
    public long uShowType = 0;
    public long uHostUid = 0;
    public long uReplyUid = 0;
    public long uOpUid = 0;
    public long uOpTime = 0;
    /**
     * Defaults to "" rather than null, so tag 6 is written as an empty string unless a caller sets
     * it to null.
     */
    public String strUgcId = "";
    public String strCommentId = "";
    public String strTitle = "";
    public String strContent = "";
    public String strJumpUrl = "";
    public boolean bIsAnonymous = false;
    public long uIndex = 0;
    /**
     * Null by default, so writeTo omits tag 13 until a JumpUrl is supplied; the same holds for
     * stInfo, cond, vctPushQua and stContent.
     */
    public JumpUrl stJumpUrl = null;
    public ExtendInfo stInfo = null;
    /**
     * The only field with a default of true. A fresh Msg therefore encodes true at tag 15, and
     * readFrom keeps true when that tag is absent from the input.
     */
    public boolean bIsSegmeng = true;
    public OperationCond cond = null;
    public ArrayList<String> vctPushQua = null;
    public String strMsgId = "";
    public long uFlowerNum = 0;
    public MsgContent stContent = null;
    public String strPriviNixMid = "";

    /**
     * Every field keeps its declared default. A fresh Msg therefore writes tags 0–5, 11, 12, 15
     * and 19 as primitives, and tags 6–10, 18 and 21 as empty strings. Tags 13, 14, 16, 17 and 20
     * are skipped because those fields are null.
     */
    public Msg() {

    }

    /**
     * Each constructor in this chain takes the first N fields in tag order. For example, this one
     * sets only tag 0, and the next sets tags 0–1. Fields past the last parameter stay at their
     * declared defaults.
     */
    public Msg(long uMsgType) {
        this.uMsgType = uMsgType;
    }

    public Msg(long uMsgType, long uShowType) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
    }

    /**
     * First overload with a String parameter. Passing null here replaces the "" default, and
     * writeTo will then leave tag 6 out entirely.
     */
    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
    }

    /**
     * The JumpUrl reference is stored as given, not copied. Later changes the caller makes to that
     * object show up in this message's encoding.
     */
    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
    }

    /**
     * bIsSegmeng is taken from the argument here. Overloads with fewer parameters leave it at
     * true.
     */
    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
    }

    /**
     * The list reference is stored directly. The caller and this Msg then share one list, so
     * entries added afterwards are written at tag 17.
     */
    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond, ArrayList<String> vctPushQua) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond, ArrayList<String> vctPushQua, String strMsgId) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strMsgId = strMsgId;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond, ArrayList<String> vctPushQua, String strMsgId, long uFlowerNum) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strMsgId = strMsgId;
        this.uFlowerNum = uFlowerNum;
    }

    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond, ArrayList<String> vctPushQua, String strMsgId, long uFlowerNum, MsgContent stContent) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strMsgId = strMsgId;
        this.uFlowerNum = uFlowerNum;
        this.stContent = stContent;
    }

    /**
     * The only overload that sets all 22 fields, in the same order as tags 0–21.
     */
    public Msg(long uMsgType, long uShowType, long uHostUid, long uReplyUid, long uOpUid, long uOpTime, String strUgcId, String strCommentId, String strTitle, String strContent, String strJumpUrl, boolean bIsAnonymous, long uIndex, JumpUrl stJumpUrl, ExtendInfo stInfo, boolean bIsSegmeng, OperationCond cond, ArrayList<String> vctPushQua, String strMsgId, long uFlowerNum, MsgContent stContent, String strPriviNixMid) {
        this.uMsgType = uMsgType;
        this.uShowType = uShowType;
        this.uHostUid = uHostUid;
        this.uReplyUid = uReplyUid;
        this.uOpUid = uOpUid;
        this.uOpTime = uOpTime;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.bIsAnonymous = bIsAnonymous;
        this.uIndex = uIndex;
        this.stJumpUrl = stJumpUrl;
        this.stInfo = stInfo;
        this.bIsSegmeng = bIsSegmeng;
        this.cond = cond;
        this.vctPushQua = vctPushQua;
        this.strMsgId = strMsgId;
        this.uFlowerNum = uFlowerNum;
        this.stContent = stContent;
        this.strPriviNixMid = strPriviNixMid;
    }

    static {
        // The list gets exactly one sample element so the tag 17 read has a String element to use
        // as its template; an empty template list would give the decoder no element type.
        cache_vctPushQua = new ArrayList<String>();
        cache_vctPushQua.add("");
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields (tags 0–5, 11, 12, 15, 19) are written unconditionally.
        jceOutputStream.write(this.uMsgType, 0);
        jceOutputStream.write(this.uShowType, 1);
        jceOutputStream.write(this.uHostUid, 2);
        jceOutputStream.write(this.uReplyUid, 3);
        jceOutputStream.write(this.uOpUid, 4);
        jceOutputStream.write(this.uOpTime, 5);
        // Reference fields are guarded by null checks, so a null field produces no bytes for its
        // tag. A reader then sees that tag as absent, not as an empty value.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 6);
        }
        if (this.strCommentId != null) {
            jceOutputStream.write(this.strCommentId, 7);
        }
        if (this.strTitle != null) {
            jceOutputStream.write(this.strTitle, 8);
        }
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 9);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.write(this.strJumpUrl, 10);
        }
        // Both booleans go through the same unconditional write as the longs. Their tags, 11 and
        // 15, appear between reference fields in the sequence.
        jceOutputStream.write(this.bIsAnonymous, 11);
        jceOutputStream.write(this.uIndex, 12);
        // Nested structs are written under tags 13, 14, 16 and 20, each only when the field is
        // set.
        if (this.stJumpUrl != null) {
            jceOutputStream.write(this.stJumpUrl, 13);
        }
        if (this.stInfo != null) {
            jceOutputStream.write(this.stInfo, 14);
        }
        jceOutputStream.write(this.bIsSegmeng, 15);
        if (this.cond != null) {
            jceOutputStream.write(this.cond, 16);
        }
        // The list is encoded as a whole under tag 17 when non-null. An empty but non-null list is
        // still written.
        if (this.vctPushQua != null) {
            jceOutputStream.write(this.vctPushQua, 17);
        }
        if (this.strMsgId != null) {
            jceOutputStream.write(this.strMsgId, 18);
        }
        // Tag 19 sits between the guarded strMsgId and stContent writes, so its position in the
        // output does not depend on whether either neighbour is null.
        jceOutputStream.write(this.uFlowerNum, 19);
        if (this.stContent != null) {
            jceOutputStream.write(this.stContent, 20);
        }
        // Last tag; readFrom also finishes on tag 21.
        if (this.strPriviNixMid != null) {
            jceOutputStream.write(this.strPriviNixMid, 21);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For primitives the current field value is passed as the fallback and the result is
        // assigned back. A field is therefore kept when its tag is missing. For example, a Msg
        // built with uMsgType 5 keeps 5 if tag 0 is absent.
        this.uMsgType = jceInputStream.read(this.uMsgType, 0, false);
        this.uShowType = jceInputStream.read(this.uShowType, 1, false);
        this.uHostUid = jceInputStream.read(this.uHostUid, 2, false);
        this.uReplyUid = jceInputStream.read(this.uReplyUid, 3, false);
        this.uOpUid = jceInputStream.read(this.uOpUid, 4, false);
        this.uOpTime = jceInputStream.read(this.uOpTime, 5, false);
        // Unlike the primitive reads, no current value is passed in. Whatever readString returns
        // for tag 6 replaces the field, including its "" default, even when the tag is absent.
        this.strUgcId = jceInputStream.readString(6, false);
        this.strCommentId = jceInputStream.readString(7, false);
        this.strTitle = jceInputStream.readString(8, false);
        this.strContent = jceInputStream.readString(9, false);
        this.strJumpUrl = jceInputStream.readString(10, false);
        // Boolean reads follow the primitive pattern. When tag 11 is missing, bIsAnonymous keeps
        // its current value.
        this.bIsAnonymous = jceInputStream.read(this.bIsAnonymous, 11, false);
        this.uIndex = jceInputStream.read(this.uIndex, 12, false);
        // The shared cache_stJumpUrl template is passed, not this.stJumpUrl. The result is cast to
        // JumpUrl and overwrites the field whether or not tag 13 was present.
        this.stJumpUrl = (JumpUrl)jceInputStream.read(cache_stJumpUrl, 13, false);
        this.stInfo = (ExtendInfo)jceInputStream.read(cache_stInfo, 14, false);
        // Uses the current value as fallback, so a fresh Msg keeps true when tag 15 is missing
        // from the input.
        this.bIsSegmeng = jceInputStream.read(this.bIsSegmeng, 15, false);
        this.cond = (OperationCond)jceInputStream.read(cache_cond, 16, false);
        // The decoder gets the one-element cache_vctPushQua as its template. The result is cast to
        // ArrayList<String> without a generic check and stored in vctPushQua.
        this.vctPushQua = (ArrayList<String>)jceInputStream.read(cache_vctPushQua, 17, false);
        this.strMsgId = jceInputStream.readString(18, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 19, false);
        // Same template pattern as tags 13, 14 and 16, using cache_stContent for tag 20.
        this.stContent = (MsgContent)jceInputStream.read(cache_stContent, 20, false);
        // Final read. readFrom returns nothing; every result lands in this object's fields.
        this.strPriviNixMid = jceInputStream.readString(21, false);
    }
}
