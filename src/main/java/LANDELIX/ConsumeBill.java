/*
 * Holds one bill record as a JceStruct with twenty-one public fields, each bound to a fixed tag
 * from 0 to 20. A chain of constructors takes a growing prefix of those fields in declaration
 * order and fills the rest with "" for strings, 0 for numbers and null for the list, map and
 * object fields. writeTo hands the fields to a d_2 output in tag order, skipping reference fields
 * that are null while always sending the numeric ones. readFrom assigns every field from a c_2
 * input using the same tags. For the list, the ShowInfo and GiftComboInfo fields and the map,
 * readFrom passes the static cache_ values built once in the static block.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable, and no method here checks one field against another, so any
 * combination of values can be built, written and read.
 */
public class ConsumeBill extends JceStruct{
    /**
     * Gives every field its default: strings get "", numbers get 0, and vctConsumeItem,
     * stShowInfo, stGiftCombo and mapExt get null, so a later writeTo skips tags 1, 5, 18 and 20
     * but still writes the empty strings and the zeros.
     */
    public ConsumeBill() {
        this.strConsumeId = "";
        // Null here, unlike the empty string set on strConsumeId just above, so writeTo leaves out
        // tag 1 for a bill made this way until a list is assigned.
        this.vctConsumeItem = null;
        this.uPayStarjewel = 0;
        this.uTs = 0;
        this.strUgcId = "";
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
    }

    /**
     * Same defaults as the no-arg constructor except strConsumeId, which takes the argument as
     * given; passing null makes writeTo skip tag 0.
     */
    public ConsumeBill(String p_strConsumeId) {
        this.vctConsumeItem = null;
        this.uPayStarjewel = 0;
        this.uTs = 0;
        this.strUgcId = "";
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        // Assigning the argument after the defaults changes nothing, because no default line
        // touches strConsumeId; each field is set exactly once in every constructor.
        this.strConsumeId = p_strConsumeId;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this bill and in what writeTo sends.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem) {
        this.uPayStarjewel = 0;
        this.uTs = 0;
        this.strUgcId = "";
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
    }

    /**
     * Example: new ConsumeBill("a", items, 100) sets uPayStarjewel to 100 and leaves uTs at 0, so
     * writeTo still writes tag 3 with the value 0.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel) {
        this.uTs = 0;
        this.strUgcId = "";
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
    }

    /**
     * From here on each constructor adds exactly one more parameter, always the next field in
     * declaration order, and drops its default line.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs) {
        this.strUgcId = "";
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
    }

    /**
     * strUgcId taken from the argument here; a null argument is stored as is and makes writeTo
     * skip tag 4.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId) {
        this.stShowInfo = null;
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
    }

    /**
     * Keeps the ShowInfo reference passed in without copying it; a null argument leaves tag 5 out
     * of writeTo, the same as the shorter constructors.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo) {
        this.strQua = "";
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
    }

    /**
     * From this constructor on, the prefix reaches the string fields at tags 6 and 7.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua) {
        this.strMsg = "";
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
    }

    /**
     * strMsg is the last field set from an argument here; tags 8 to 20 keep their defaults.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg) {
        this.strSongInfo = "";
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
    }

    /**
     * The song info string at tag 8 now comes from the caller; the numeric fields from tag 9 on
     * stay 0.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo) {
        this.uTargetType = 0;
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
    }

    /**
     * uTargetType is a long taken as given; no range check is made on it here or in writeTo.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType) {
        this.sRecieverTyep = 0;
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
    }

    /**
     * The only constructor step that adds a short parameter; callers passing an int literal larger
     * than a short need an explicit cast.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep) {
        this.uRecievedUid = 0;
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
    }

    /**
     * Adds uRecievedUid at tag 11; strDeviceInfo and later fields keep their defaults.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid) {
        this.strDeviceInfo = "";
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
    }

    /**
     * Adds strDeviceInfo at tag 12; a null argument makes writeTo skip that tag.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo) {
        this.strTokenid = "";
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
    }

    /**
     * Adds strTokenid at tag 13, stored as given, including null.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid) {
        this.uTargetAuthorUid = 0;
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
    }

    /**
     * Adds uTargetAuthorUid at tag 14; the numeric fields at tags 15 to 17 still default to 0.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid) {
        this.lConsumeId = 0;
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
    }

    /**
     * lConsumeId is a separate long at tag 15, set independently of the string strConsumeId at tag
     * 0; nothing here keeps the two in agreement.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId) {
        this.uSemiUniqId = 0;
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
    }

    /**
     * Adds uSemiUniqId at tag 16; uDiamondNum at tag 17 still defaults to 0.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId, long p_uSemiUniqId) {
        this.uDiamondNum = 0;
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
        this.uSemiUniqId = p_uSemiUniqId;
    }

    /**
     * Adds uDiamondNum at tag 17, the last numeric field in tag order.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId, long p_uSemiUniqId, long p_uDiamondNum) {
        this.stGiftCombo = null;
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
        this.uSemiUniqId = p_uSemiUniqId;
        this.uDiamondNum = p_uDiamondNum;
    }

    /**
     * Keeps the GiftComboInfo reference passed in; null leaves tag 18 out of writeTo.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId, long p_uSemiUniqId, long p_uDiamondNum, GiftComboInfo p_stGiftCombo) {
        this.strSingId = "";
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
        this.uSemiUniqId = p_uSemiUniqId;
        this.uDiamondNum = p_uDiamondNum;
        this.stGiftCombo = p_stGiftCombo;
    }

    /**
     * Every field but mapExt is now set from arguments; mapExt stays null, so writeTo skips tag
     * 20.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId, long p_uSemiUniqId, long p_uDiamondNum, GiftComboInfo p_stGiftCombo, String p_strSingId) {
        this.mapExt = null;
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
        this.uSemiUniqId = p_uSemiUniqId;
        this.uDiamondNum = p_uDiamondNum;
        this.stGiftCombo = p_stGiftCombo;
        this.strSingId = p_strSingId;
    }

    /**
     * The only constructor that sets all twenty-one fields and the only one that can leave mapExt
     * non-null; the map reference is stored, not copied, so the caller and this bill share it.
     */
    public ConsumeBill(String p_strConsumeId, ArrayList<ConsumeDetailItem> p_vctConsumeItem, long p_uPayStarjewel, long p_uTs, String p_strUgcId, ShowInfo p_stShowInfo, String p_strQua, String p_strMsg, String p_strSongInfo, long p_uTargetType, short p_sRecieverTyep, long p_uRecievedUid, String p_strDeviceInfo, String p_strTokenid, long p_uTargetAuthorUid, long p_lConsumeId, long p_uSemiUniqId, long p_uDiamondNum, GiftComboInfo p_stGiftCombo, String p_strSingId, Map<String, String> p_mapExt) {
        this.strConsumeId = p_strConsumeId;
        this.vctConsumeItem = p_vctConsumeItem;
        this.uPayStarjewel = p_uPayStarjewel;
        this.uTs = p_uTs;
        this.strUgcId = p_strUgcId;
        this.stShowInfo = p_stShowInfo;
        this.strQua = p_strQua;
        this.strMsg = p_strMsg;
        this.strSongInfo = p_strSongInfo;
        this.uTargetType = p_uTargetType;
        this.sRecieverTyep = p_sRecieverTyep;
        this.uRecievedUid = p_uRecievedUid;
        this.strDeviceInfo = p_strDeviceInfo;
        this.strTokenid = p_strTokenid;
        this.uTargetAuthorUid = p_uTargetAuthorUid;
        this.lConsumeId = p_lConsumeId;
        this.uSemiUniqId = p_uSemiUniqId;
        this.uDiamondNum = p_uDiamondNum;
        this.stGiftCombo = p_stGiftCombo;
        this.strSingId = p_strSingId;
        this.mapExt = p_mapExt;
    }

    /**
     * Overwrites every field, including values set by a constructor, with what each input call
     * returns, working through tags 0 to 20 in ascending order, the same order writeTo uses.
     * String fields pass only their tag, numeric fields also pass their present value, and the
     * list, object and map fields pass a static cache_ value. All calls pass false as the last
     * argument.
     */
    @Override
    public void readFrom(c_2 input) {
        strConsumeId = input.y(0, false);
        // The unchecked cast checks only that the result is an ArrayList; element types are not
        // checked here. cache_vctConsumeItem is static and shared by every ConsumeBill, so
        // changing it affects all later readFrom calls.
        vctConsumeItem = (ArrayList<ConsumeDetailItem>) input.h(cache_vctConsumeItem, 1, false);
        // The field's present value is passed in; on a bill made by the no-arg constructor that
        // value is 0.
        uPayStarjewel = input.f(uPayStarjewel, 2, false);
        uTs = input.f(uTs, 3, false);
        strUgcId = input.y(4, false);
        // This cast, unlike the generic ones, is checked when it runs, so a non-ShowInfo result
        // throws ClassCastException here; null passes the cast.
        stShowInfo = (ShowInfo) input.g(cache_stShowInfo, 5, false);
        strQua = input.y(6, false);
        strMsg = input.y(7, false);
        strSongInfo = input.y(8, false);
        uTargetType = input.f(uTargetType, 9, false);
        // sRecieverTyep is the only short field, so it goes through i while every long field goes
        // through f.
        sRecieverTyep = input.i(sRecieverTyep, 10, false);
        uRecievedUid = input.f(uRecievedUid, 11, false);
        strDeviceInfo = input.y(12, false);
        strTokenid = input.y(13, false);
        uTargetAuthorUid = input.f(uTargetAuthorUid, 14, false);
        lConsumeId = input.f(lConsumeId, 15, false);
        uSemiUniqId = input.f(uSemiUniqId, 16, false);
        uDiamondNum = input.f(uDiamondNum, 17, false);
        // The GiftComboInfo cast is checked at run time, the same as the ShowInfo one at tag 5.
        stGiftCombo = (GiftComboInfo) input.g(cache_stGiftCombo, 18, false);
        strSingId = input.y(19, false);
        // Like the list at tag 1, the cast checks only for a Map; key and value types are not
        // checked until entries are used.
        mapExt = (Map<String, String>) input.h(cache_mapExt, 20, false);
    }

    /**
     * Uses the same tag for each field as readFrom; when adding or renumbering a field, change
     * both methods together. Each reference field is copied into a local before the null test, so
     * the value tested is the value written even if the field is reassigned meanwhile.
     */
    @Override
    public void writeTo(d_2 output) {
        String consumeId = this.strConsumeId;
        // Only null is skipped; an empty strConsumeId, as left by the no-arg constructor, is still
        // written at tag 0.
        if (consumeId != null) output.m(consumeId, 0);
        ArrayList<ConsumeDetailItem> consumeItems = this.vctConsumeItem;
        // Written only when a list is present; the constructors with fewer than two arguments
        // leave it null, so tag 1 is absent for them.
        if (consumeItems != null) output.n(consumeItems, 1);
        // Long fields have no null state, so tags 2 and 3 are written on every call, even when
        // they hold the default 0.
        output.j(this.uPayStarjewel, 2);
        output.j(this.uTs, 3);
        String ugcId = this.strUgcId;
        if (ugcId != null) output.m(ugcId, 4);
        ShowInfo showInfo = this.stShowInfo;
        // The ShowInfo and GiftComboInfo fields both go through k, each under its own tag.
        if (showInfo != null) output.k(showInfo, 5);
        String qua = this.strQua;
        if (qua != null) output.m(qua, 6);
        String msg = this.strMsg;
        if (msg != null) output.m(msg, 7);
        String songInfo = this.strSongInfo;
        if (songInfo != null) output.m(songInfo, 8);
        output.j(this.uTargetType, 9);
        // p is the only short write, matching the i call that readFrom uses for tag 10.
        output.p(this.sRecieverTyep, 10);
        output.j(this.uRecievedUid, 11);
        String deviceInfo = this.strDeviceInfo;
        if (deviceInfo != null) output.m(deviceInfo, 12);
        String tokenId = this.strTokenid;
        if (tokenId != null) output.m(tokenId, 13);
        // Tags 14 to 17 are all longs, written in a row with no checks, in the same order readFrom
        // assigns them.
        output.j(this.uTargetAuthorUid, 14);
        output.j(this.lConsumeId, 15);
        output.j(this.uSemiUniqId, 16);
        output.j(this.uDiamondNum, 17);
        GiftComboInfo giftCombo = this.stGiftCombo;
        if (giftCombo != null) output.k(giftCombo, 18);
        String singId = this.strSingId;
        if (singId != null) output.m(singId, 19);
        Map<String, String> ext = this.mapExt;
        // Only the twenty-one-argument constructor, readFrom or direct assignment can make mapExt
        // non-null, so other bills never write tag 20.
        if (ext != null) output.o(ext, 20);
    }

    /**
     * Tag 0; the no-arg constructor sets it to "", every other constructor takes it from the first
     * argument.
     */
    public String strConsumeId;
    /**
     * Tag 1; null unless a constructor with a list parameter, readFrom or direct assignment
     * supplies one.
     */
    public ArrayList<ConsumeDetailItem> vctConsumeItem;
    public long uPayStarjewel;
    public long uTs;
    public String strUgcId;
    public ShowInfo stShowInfo;
    public String strQua;
    public String strMsg;
    public String strSongInfo;
    public long uTargetType;
    /**
     * Tag 10; the only short field, set from an argument only by constructors with at least eleven
     * parameters.
     */
    public short sRecieverTyep;
    public long uRecievedUid;
    public String strDeviceInfo;
    public String strTokenid;
    public long uTargetAuthorUid;
    /**
     * Tag 15; a long kept apart from the string strConsumeId at tag 0.
     */
    public long lConsumeId;
    public long uSemiUniqId;
    public long uDiamondNum;
    public GiftComboInfo stGiftCombo;
    public String strSingId;
    /**
     * Tag 20; null from every constructor except the one taking all twenty-one values.
     */
    public Map<String, String> mapExt;
    private static final long serialVersionUID = 0L;
    /**
     * Built once at class load and shared by every ConsumeBill; being public and mutable, any code
     * can change what readFrom passes at tag 1.
     */
    public static ArrayList<ConsumeDetailItem> cache_vctConsumeItem = new ArrayList<ConsumeDetailItem>();
    /**
     * Set by the static block below, so it is non-null from class load unless reassigned; passed
     * at tag 5 by readFrom.
     */
    public static ShowInfo cache_stShowInfo;
    public static GiftComboInfo cache_stGiftCombo;
    public static Map<String, String> cache_mapExt;

    // Prototype values the reader uses to know the element types of each field
    static {
        // The list holds exactly one ConsumeDetailItem after this line, made with its no-arg
        // constructor.
        cache_vctConsumeItem.add(new ConsumeDetailItem());
        
        // One ShowInfo and one GiftComboInfo, each from its no-arg constructor, shared by every
        // readFrom call.
        cache_stShowInfo = new ShowInfo();
        cache_stGiftCombo = new GiftComboInfo();
        // A HashMap with one String-to-String entry, passed to readFrom at tag 20; the same object
        // serves every instance.
        cache_mapExt = new HashMap<>();
        String empty = "";
        // Using one local for both key and value gives the entry the same String object on each
        // side.
        cache_mapExt.put(empty, empty);
        
    }
}
