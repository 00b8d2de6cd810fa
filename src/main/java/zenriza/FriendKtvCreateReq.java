/*
 * Holds one request's fields and converts it to and from the tagged Jce binary format. Callers
 * fill the public fields directly or through a chain of constructors. Each constructor takes one
 * more field in declaration order and sets the rest to zero, false, empty strings or null. writeTo
 * emits the fields in ascending tag order from 0 to 22, with tag 8 unused, and skips any null
 * object field; readFrom pulls the same tags back in the same order. The static list and LBS
 * prototypes are built once at class load and are passed to the stream on every readFrom call for
 * the two non-scalar fields.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.LBS;

/**
 * Overrides JceStruct's readFrom and writeTo so generic Jce stream code can serialize this type
 * field by field; all fields are public and mutable, and nothing checks values on assignment.
 */
public class FriendKtvCreateReq extends JceStruct {
   // Prototype values handed to the decoder for the collection and struct fields
   public static ArrayList<Long> cache_vecInviteUids;
   /**
    * Built once in the static block and handed to every readFrom call for tag 12; no instance
    * method in this class assigns to it.
    */
   public static LBS cache_lbs;
   public static int cache_eApplyMikeType;
   private static final long serialVersionUID = 0L;
   /**
    * Wire tag 0; a primitive, so writeTo always emits it, zero included.
    */
   public long uiUid;
   /**
    * Tag 1; like every primitive field it has no null case and is always written.
    */
   public int iKTVRoomType;
   /**
    * Tag 2; written only when non-null, so setting it to null drops the tag from the output, while
    * the empty-string default still writes an empty value.
    */
   public String strPassword;
   /**
    * Tag 3; null in every constructor that does not take it, so a request built with fewer than
    * four arguments carries no tag 3 unless the field is set afterwards.
    */
   public ArrayList<Long> vecInviteUids;
   public String strFaceUrl;
   public String strName;
   public String strNotification;
   /**
    * Tag 7, the last field before the gap in numbering: the next field, strUdid, uses tag 9.
    */
   public int iEnterRoomAuthorityType;
   /**
    * Tag 9; written only when non-null.
    */
   public String strUdid;
   public String strDeviceInfo;
   public int iMainVer;
   /**
    * Tag 12; like vecInviteUids it defaults to null, so writeTo emits it only if it is assigned
    * later or passed to a constructor with twelve or more arguments.
    */
   public LBS lbs;
   public int iMikeTriggerType;
   public int iRec;
   public int iKtvThemeId;
   public String strLang;
   public long uGameType;
   /**
    * Tag 18; always written as a boolean, false by default.
    */
   public boolean bOpenLbs;
   public String strMemberLogo;
   public long uMemberNeedKbNum;
   public String strQua;
   /**
    * Tag 22, the highest tag in both readFrom and writeTo; a new field has to take a higher tag
    * and be appended at the end of both methods to keep them aligned.
    */
   public int eApplyMikeType;

   /**
    * Sets every field to its default: 0 for numbers, false for bOpenLbs, empty strings for text,
    * and null for vecInviteUids and lbs. readFrom depends on these defaults only for the primitive
    * fields, which get their current value back when a tag is missing.
    */
   public FriendKtvCreateReq() {
      this.uiUid = 0L;
      this.iKTVRoomType = 0;
      this.strPassword = "";
      this.vecInviteUids = null;
      this.strFaceUrl = "";
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
   }

   /**
    * Starts the telescoping chain: each later overload takes the previous one's parameters plus
    * the next field in declaration order, assigns those from its arguments and gives the remaining
    * fields the same defaults as the no-argument constructor. Here only uiUid comes from the
    * caller.
    */
   public FriendKtvCreateReq(long uiUid) {
      this.iKTVRoomType = 0;
      this.strPassword = "";
      this.vecInviteUids = null;
      this.strFaceUrl = "";
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
   }

   /**
    * Example of the pattern: new FriendKtvCreateReq(7L, 2) sets uiUid to 7 and iKTVRoomType to 2,
    * while strPassword stays "" and vecInviteUids stays null.
    */
   public FriendKtvCreateReq(long uiUid, int iKTVRoomType) {
      this.strPassword = "";
      this.vecInviteUids = null;
      this.strFaceUrl = "";
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
   }

   /**
    * A null strPassword passed here is stored as is; writeTo then leaves out tag 2 entirely
    * instead of writing an empty string.
    */
   public FriendKtvCreateReq(long uiUid, int iKTVRoomType, String strPassword) {
      this.vecInviteUids = null;
      this.strFaceUrl = "";
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
   }

   /**
    * The list is stored by reference, so later changes the caller makes to it show up in what
    * writeTo emits for tag 3.
    */
   public FriendKtvCreateReq(long uiUid, int iKTVRoomType, String strPassword, ArrayList<Long> vecInviteUids) {
      this.strFaceUrl = "";
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
   }

   /**
    * Each overload keeps the argument order of the one before it, so a call can move to a longer
    * overload by appending arguments without reordering the existing ones.
    */
   public FriendKtvCreateReq(
      long uiUid, int iKTVRoomType, String strPassword, ArrayList<Long> vecInviteUids, String strFaceUrl
   ) {
      this.strName = "";
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
   }

   public FriendKtvCreateReq(
      long uiUid, int iKTVRoomType, String strPassword, ArrayList<Long> vecInviteUids, String strFaceUrl, String strName
   ) {
      this.strNotification = "";
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification
   ) {
      this.iEnterRoomAuthorityType = 0;
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
   }

   /**
    * iEnterRoomAuthorityType is written under tag 7; the next overload adds strUdid, which is
    * written under tag 9.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType
   ) {
      this.strUdid = "";
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid
   ) {
      this.strDeviceInfo = "";
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo
   ) {
      this.iMainVer = 0;
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
   }

   /**
    * From this overload on, every default left over is zero, false or an empty string, apart from
    * lbs, which stays null until the twelve-argument form.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer
   ) {
      this.lbs = null;
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
   }

   /**
    * First overload that can set lbs; the object is kept by reference, and passing null keeps tag
    * 12 out of the serialized form.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs
   ) {
      this.iMikeTriggerType = 0;
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
   }

   /**
    * iMikeTriggerType, iRec and iKtvThemeId, added by this and the next two overloads, are plain
    * ints under tags 13 to 15 and are always written.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType
   ) {
      this.iRec = 0;
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec
   ) {
      this.iKtvThemeId = 0;
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId
   ) {
      this.strLang = "";
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang
   ) {
      this.uGameType = 0L;
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType
   ) {
      this.bOpenLbs = false;
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
   }

   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType,
      boolean bOpenLbs
   ) {
      this.strMemberLogo = "";
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
      this.bOpenLbs = bOpenLbs;
   }

   /**
    * strMemberLogo defaults to "" in every shorter overload; passing null here removes tag 19 from
    * the output.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType,
      boolean bOpenLbs,
      String strMemberLogo
   ) {
      this.uMemberNeedKbNum = 0L;
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
      this.bOpenLbs = bOpenLbs;
      this.strMemberLogo = strMemberLogo;
   }

   /**
    * uMemberNeedKbNum is a long written under tag 20 whether or not it is zero.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType,
      boolean bOpenLbs,
      String strMemberLogo,
      long uMemberNeedKbNum
   ) {
      this.strQua = "";
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
      this.bOpenLbs = bOpenLbs;
      this.strMemberLogo = strMemberLogo;
      this.uMemberNeedKbNum = uMemberNeedKbNum;
   }

   /**
    * strQua is the last string field (tag 21); after it only eApplyMikeType is left at its default
    * of 0.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType,
      boolean bOpenLbs,
      String strMemberLogo,
      long uMemberNeedKbNum,
      String strQua
   ) {
      this.eApplyMikeType = 0;
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
      this.bOpenLbs = bOpenLbs;
      this.strMemberLogo = strMemberLogo;
      this.uMemberNeedKbNum = uMemberNeedKbNum;
      this.strQua = strQua;
   }

   /**
    * The only overload that assigns every field from its arguments and sets no defaults; its
    * argument order matches the tag order used by readFrom and writeTo, with tag 8 absent.
    */
   public FriendKtvCreateReq(
      long uiUid,
      int iKTVRoomType,
      String strPassword,
      ArrayList<Long> vecInviteUids,
      String strFaceUrl,
      String strName,
      String strNotification,
      int iEnterRoomAuthorityType,
      String strUdid,
      String strDeviceInfo,
      int iMainVer,
      LBS lbs,
      int iMikeTriggerType,
      int iRec,
      int iKtvThemeId,
      String strLang,
      long uGameType,
      boolean bOpenLbs,
      String strMemberLogo,
      long uMemberNeedKbNum,
      String strQua,
      int eApplyMikeType
   ) {
      this.uiUid = uiUid;
      this.iKTVRoomType = iKTVRoomType;
      this.strPassword = strPassword;
      this.vecInviteUids = vecInviteUids;
      this.strFaceUrl = strFaceUrl;
      this.strName = strName;
      this.strNotification = strNotification;
      this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
      this.strUdid = strUdid;
      this.strDeviceInfo = strDeviceInfo;
      this.iMainVer = iMainVer;
      this.lbs = lbs;
      this.iMikeTriggerType = iMikeTriggerType;
      this.iRec = iRec;
      this.iKtvThemeId = iKtvThemeId;
      this.strLang = strLang;
      this.uGameType = uGameType;
      this.bOpenLbs = bOpenLbs;
      this.strMemberLogo = strMemberLogo;
      this.uMemberNeedKbNum = uMemberNeedKbNum;
      this.strQua = strQua;
      this.eApplyMikeType = eApplyMikeType;
   }

   /**
    * Decodes fields by tag in ascending order, the same order writeTo uses. Each call passes false
    * as the last argument, so a missing tag is not treated as an error and the field takes the
    * fallback described below.
    */
   @Override
   public void readFrom(JceInputStream _os) {
      // For primitive fields the current value is the fallback: an object built with new
      // FriendKtvCreateReq(42L) and read from a stream with no tag 0 keeps uiUid at 42.
      this.uiUid = _os.read(this.uiUid, 0, false);
      this.iKTVRoomType = _os.read(this.iKTVRoomType, 1, false);
      // readString takes no fallback argument, so unlike the primitive reads, the field's earlier
      // value, including the "" default, is replaced by whatever the stream returns for tag 2.
      this.strPassword = _os.readString(2, false);
      // The cast is unchecked: the stream returns an object shaped after cache_vecInviteUids, and
      // the compiler cannot verify the Long element type.
      this.vecInviteUids = (ArrayList<Long>)_os.read(cache_vecInviteUids, 3, false);
      this.strFaceUrl = _os.readString(4, false);
      this.strName = _os.readString(5, false);
      this.strNotification = _os.readString(6, false);
      this.iEnterRoomAuthorityType = _os.read(this.iEnterRoomAuthorityType, 7, false);
      // Tag 8 is neither read nor written; because the other side matches fields by tag number,
      // strUdid must stay on 9 and the gap must not be closed by renumbering.
      this.strUdid = _os.readString(9, false);
      this.strDeviceInfo = _os.readString(10, false);
      this.iMainVer = _os.read(this.iMainVer, 11, false);
      // Decoded with cache_lbs as the template; the cast narrows the stream's general return type
      // to LBS.
      this.lbs = (LBS)_os.read(cache_lbs, 12, false);
      this.iMikeTriggerType = _os.read(this.iMikeTriggerType, 13, false);
      this.iRec = _os.read(this.iRec, 14, false);
      this.iKtvThemeId = _os.read(this.iKtvThemeId, 15, false);
      this.strLang = _os.readString(16, false);
      this.uGameType = _os.read(this.uGameType, 17, false);
      // Booleans follow the same fallback rule: a missing tag 18 leaves bOpenLbs as it was before
      // the call.
      this.bOpenLbs = _os.read(this.bOpenLbs, 18, false);
      this.strMemberLogo = _os.readString(19, false);
      this.uMemberNeedKbNum = _os.read(this.uMemberNeedKbNum, 20, false);
      this.strQua = _os.readString(21, false);
      // Last read; this method consumes no tag above 22.
      this.eApplyMikeType = _os.read(this.eApplyMikeType, 22, false);
   }

   /**
    * Encodes the fields in ascending tag order. Primitive fields are always written, even when
    * zero or false; object fields are written only when non-null, so a null field produces no tag
    * and the reading side sees it as absent.
    */
   @Override
   public void writeTo(JceOutputStream _os) {
      // Tags 0 and 1 need no null check because long and int values cannot be null.
      _os.write(this.uiUid, 0);
      _os.write(this.iKTVRoomType, 1);
      if (this.strPassword != null) {
         _os.write(this.strPassword, 2);
      }

      // An empty list is non-null and is still written; only null omits tag 3.
      if (this.vecInviteUids != null) {
         _os.write(this.vecInviteUids, 3);
      }

      if (this.strFaceUrl != null) {
         _os.write(this.strFaceUrl, 4);
      }

      if (this.strName != null) {
         _os.write(this.strName, 5);
      }

      if (this.strNotification != null) {
         _os.write(this.strNotification, 6);
      }

      _os.write(this.iEnterRoomAuthorityType, 7);
      if (this.strUdid != null) {
         _os.write(this.strUdid, 9);
      }

      if (this.strDeviceInfo != null) {
         _os.write(this.strDeviceInfo, 10);
      }

      // iMainVer goes under tag 11, right after strDeviceInfo at 10, keeping the order strictly
      // ascending.
      _os.write(this.iMainVer, 11);
      // With the default null lbs, nothing is written under tag 12 and encoding moves straight to
      // tag 13.
      if (this.lbs != null) {
         _os.write(this.lbs, 12);
      }

      _os.write(this.iMikeTriggerType, 13);
      _os.write(this.iRec, 14);
      _os.write(this.iKtvThemeId, 15);
      if (this.strLang != null) {
         _os.write(this.strLang, 16);
      }

      // uGameType is a long, as is uMemberNeedKbNum at tag 20; both are written in full regardless
      // of value.
      _os.write(this.uGameType, 17);
      _os.write(this.bOpenLbs, 18);
      if (this.strMemberLogo != null) {
         _os.write(this.strMemberLogo, 19);
      }

      _os.write(this.uMemberNeedKbNum, 20);
      if (this.strQua != null) {
         _os.write(this.strQua, 21);
      }

      // Written last and unconditionally, so the final field of every encoded request is tag 22.
      _os.write(this.eApplyMikeType, 22);
   }

   static {
      // Runs once when the class loads, so both prototypes exist before the first readFrom call.
      cache_vecInviteUids = new ArrayList<>();
      // The single element gives the decoder a Long to read tag 3 entries as.
      cache_vecInviteUids.add(0L);
      // An LBS made with its no-argument constructor; in this class it is only used as the
      // template for tag 12 in readFrom.
      cache_lbs = new LBS();
      cache_eApplyMikeType = 0;
   }
}
