/*
 * Holds the state of one PK match and converts it to and from the tagged Jce binary form. Each
 * serialized field has a fixed tag from 0 to 18, and readFrom and writeTo walk those tags in the
 * same ascending order. A field's tag, its position in that order and its Java type must therefore
 * be changed in both methods together. The constructors form a telescoping chain: each one takes
 * one more leading field, in tag order, and sets every later field to false, an empty string or
 * zero. Callers may also set or read the public fields directly between serialization calls.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 单个Pk的信息
 */
public class LivePkInfo extends JceStruct {
    public static int cache_eStatus;
    private static final long serialVersionUID = 0;

    /**
     * 身份标识，true为邀请方，false为受邀方
     */
    public boolean bIsInviter;

    /**
     * PK流水ID
     */
    public String strPkId;

    /**
     * Serialized as a long under tag 2. It starts at 0 unless one of the longer constructors
     * supplies it.
     */
    public long uOwnerUid;

    /**
     * Serialized as a long under tag 3, right after the owner uid. It stays 0 in the constructors
     * that stop before it.
     */
    public long uOtherSideUid;

    /**
     * PK状态
     */
    public int eStatus;

    /**
     * PK状态原因文案
     */
    public String strStatusReasonText;

    /**
     * PK邀请时间戳
     */
    public long uInvitationTime;

    /**
     * PK接受时间戳
     */
    public long uAcceptTime;

    /**
     * PK开始时间戳
     */
    public long uBeginTime;

    /**
     * 邀请PK的过期时间，单位：秒
     */
    public long uInvitationDurationSeconds;

    /**
     * 连麦超时时长，单位：秒
     */
    public long uConnMicTimeOutSeconds;

    /**
     * 惩罚时长，单位：秒
     */
    public long uPunishDurationSeconds;

    /**
     * PK总时长，单位：秒
     */
    public long uTotalPKDurationSeconds;

    /**
     * PK结果展示时长，单位：秒
     */
    public long uShowResultSeconds;

    /**
     * PK结束时间戳
     */
    public long uEndTime;

    /**
     * 惩罚结束时间戳
     */
    public long uEndPunishTime;

    /**
     * 获胜者
     */
    public long uWinnerUid;

    /**
     * PK类型
     */
    public long uPkType;

    /**
     * 赛季id
     */
    public long uSeasonId;

    /**
     * Every field gets its neutral value: false, 0, or an empty string rather than null for the
     * two strings. Because of this, writeTo on an untouched instance still emits tags 1 and 5 as
     * empty strings. readFrom passes each current primitive value as its default, so these zeros
     * are also what survive when a decoded stream lacks a numeric or boolean tag.
     */
    public LivePkInfo() {
        this.bIsInviter = false;
        this.strPkId = "";
        this.uOwnerUid = 0L;
        this.uOtherSideUid = 0L;
        this.eStatus = 0;
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
    }

    /**
     * Only the flag comes from the argument. The two strings become empty and every numeric field
     * becomes 0. In this and every longer overload, the defaults are assigned first and the
     * arguments last, so each argument is the field's final value.
     */
    public LivePkInfo(boolean bIsInviter) {
        this.strPkId = "";
        this.uOwnerUid = 0L;
        this.uOtherSideUid = 0L;
        this.eStatus = 0;
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
    }

    /**
     * strPkId is stored exactly as passed. A null stays null, and writeTo then leaves tag 1 out of
     * the stream instead of writing an empty string. Every later field keeps its default.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId) {
        this.uOwnerUid = 0L;
        this.uOtherSideUid = 0L;
        this.eStatus = 0;
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
    }

    /**
     * Example: new LivePkInfo(true, "p1", 42L) gives bIsInviter true, strPkId "p1", uOwnerUid 42
     * and strStatusReasonText "". The remaining fifteen numeric fields, from uOtherSideUid through
     * uSeasonId, are all 0.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid) {
        this.uOtherSideUid = 0L;
        this.eStatus = 0;
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
    }

    /**
     * Both user ids, tags 2 and 3, come from the arguments. eStatus stays 0, and the reason text
     * stays an empty string rather than null.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid) {
        this.eStatus = 0;
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
    }

    /**
     * eStatus is the only int among the numeric fields, so it travels through the int overloads of
     * the Jce streams under tag 4. Any int value is accepted; no range or set of allowed states is
     * checked here.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus) {
        this.strStatusReasonText = "";
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
    }

    /**
     * As with strPkId, a null reason text is kept as null and later skipped by writeTo. An empty
     * string is still written as tag 5.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText) {
        this.uInvitationTime = 0L;
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
    }

    /**
     * From here on every added parameter is a long, and parameters follow tag order. Swapping two
     * of them, such as the accept time and the invitation time, still compiles because the types
     * match, so argument order must follow the signature.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime) {
        this.uAcceptTime = 0L;
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
    }

    /**
     * Sets the accept time under tag 7. The begin, end and punishment-end timestamps and all the
     * second-based durations stay 0. No ordering between the timestamps is enforced.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime) {
        this.uBeginTime = 0L;
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
    }

    /**
     * The three start-side timestamps, tags 6 to 8, come from the arguments. The durations, end
     * timestamps, winner, type and season are still zeroed.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime) {
        this.uInvitationDurationSeconds = 0L;
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
    }

    /**
     * Adds the invitation expiry length in seconds under tag 9. It is stored as given. No expiry
     * moment is computed from it and uInvitationTime anywhere in this class.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds) {
        this.uConnMicTimeOutSeconds = 0L;
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
    }

    /**
     * Adds the mic-connect timeout in seconds under tag 10. The value is stored unchecked, and 0
     * is what the shorter overloads leave behind.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds) {
        this.uPunishDurationSeconds = 0L;
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
    }

    /**
     * Adds the punishment length in seconds under tag 11. uEndPunishTime is not derived from it
     * and stays 0 unless a longer overload supplies it.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds) {
        this.uTotalPKDurationSeconds = 0L;
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
    }

    /**
     * Adds the total PK length in seconds under tag 12. uEndTime is not computed from uBeginTime
     * plus this length; it remains 0 here.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds) {
        this.uShowResultSeconds = 0L;
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
    }

    /**
     * Adds the result display length in seconds under tag 13. Only the end timestamps, winner,
     * type and season are still defaulted.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds) {
        this.uEndTime = 0L;
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
    }

    /**
     * Adds uEndTime under tag 14. The punishment end, winner, type and season remain 0.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uEndTime) {
        this.uEndPunishTime = 0L;
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uEndTime = uEndTime;
    }

    /**
     * Adds uEndPunishTime under tag 15. It is taken as passed, with no check against uEndTime or
     * uPunishDurationSeconds.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uEndTime, long uEndPunishTime) {
        this.uWinnerUid = 0L;
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
    }

    /**
     * Adds the winner's uid under tag 16. Nothing here checks that it equals uOwnerUid or
     * uOtherSideUid. In the shorter overloads it is left at 0.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uEndTime, long uEndPunishTime, long uWinnerUid) {
        this.uPkType = 0L;
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uWinnerUid = uWinnerUid;
    }

    /**
     * Adds uPkType under tag 17. Now only uSeasonId is still given a default.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uEndTime, long uEndPunishTime, long uWinnerUid, long uPkType) {
        this.uSeasonId = 0L;
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uWinnerUid = uWinnerUid;
        this.uPkType = uPkType;
    }

    /**
     * Full form: every field comes from an argument and none is defaulted. The two strings may
     * therefore be null here too, which writeTo then handles by omitting their tags.
     */
    public LivePkInfo(boolean bIsInviter, String strPkId, long uOwnerUid, long uOtherSideUid, int eStatus, String strStatusReasonText, long uInvitationTime, long uAcceptTime, long uBeginTime, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uEndTime, long uEndPunishTime, long uWinnerUid, long uPkType, long uSeasonId) {
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOwnerUid = uOwnerUid;
        this.uOtherSideUid = uOtherSideUid;
        this.eStatus = eStatus;
        this.strStatusReasonText = strStatusReasonText;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uWinnerUid = uWinnerUid;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
    }

    /**
     * Decodes tags 0 to 18 in ascending order, and every tag is marked optional. For the boolean
     * and numeric fields, the current value is passed in as the fallback, so a missing tag leaves
     * the field as it was. For example, an instance built with uPkType 3 still holds 3 after
     * reading a stream with no tag 17. The two string reads take no fallback, so their result
     * depends on the stream alone.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bIsInviter = jceInputStream.read(this.bIsInviter, 0, false);
        // Unlike the surrounding reads, no current value is passed here. Whatever strPkId held
        // before is not used as the fallback for a missing tag 1.
        this.strPkId = jceInputStream.readString(1, false);
        this.uOwnerUid = jceInputStream.read(this.uOwnerUid, 2, false);
        this.uOtherSideUid = jceInputStream.read(this.uOtherSideUid, 3, false);
        // Read through the int overload to match the int written under tag 4. Changing eStatus to
        // another type means changing this read and the matching write together.
        this.eStatus = jceInputStream.read(this.eStatus, 4, false);
        // The same rule as tag 1 applies: the previous reason text is not offered as a fallback
        // for a missing tag 5.
        this.strStatusReasonText = jceInputStream.readString(5, false);
        this.uInvitationTime = jceInputStream.read(this.uInvitationTime, 6, false);
        this.uAcceptTime = jceInputStream.read(this.uAcceptTime, 7, false);
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 8, false);
        // Tags 9 to 13 hold the second-based durations. They are copied straight into the fields
        // with no unit conversion.
        this.uInvitationDurationSeconds = jceInputStream.read(this.uInvitationDurationSeconds, 9, false);
        this.uConnMicTimeOutSeconds = jceInputStream.read(this.uConnMicTimeOutSeconds, 10, false);
        this.uPunishDurationSeconds = jceInputStream.read(this.uPunishDurationSeconds, 11, false);
        this.uTotalPKDurationSeconds = jceInputStream.read(this.uTotalPKDurationSeconds, 12, false);
        this.uShowResultSeconds = jceInputStream.read(this.uShowResultSeconds, 13, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 14, false);
        this.uEndPunishTime = jceInputStream.read(this.uEndPunishTime, 15, false);
        this.uWinnerUid = jceInputStream.read(this.uWinnerUid, 16, false);
        this.uPkType = jceInputStream.read(this.uPkType, 17, false);
        // Tag 18 is the last one read. A new field should take the next free tag in both this
        // method and writeTo, keeping the ascending order used by both.
        this.uSeasonId = jceInputStream.read(this.uSeasonId, 18, false);
    }

    /**
     * Encodes each field under the same tag that readFrom decodes it from, in the same ascending
     * order. The boolean and numeric fields are always written, zero and false included. The two
     * strings are written only when they are non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The flag is written even when false, so a stream from this method always carries tag 0.
        jceOutputStream.write(this.bIsInviter, 0);
        // Copied into a local so that the null check and the write below use the same reference.
        String strPkId = this.strPkId;
        if (strPkId != null) {
            // Only a non-null id reaches the stream. Reading such a stream back produces the same
            // text, while a null here produces no tag 1 at all.
            jceOutputStream.write(strPkId, 1);
        }
        jceOutputStream.write(this.uOwnerUid, 2);
        jceOutputStream.write(this.uOtherSideUid, 3);
        // Written with the int overload, pairing with the int read of tag 4 in readFrom.
        jceOutputStream.write(this.eStatus, 4);
        // The same pattern as tag 1: a null reason text produces no tag 5, so a reader sees the
        // field as absent.
        String strStatusReasonText = this.strStatusReasonText;
        if (strStatusReasonText != null) {
            jceOutputStream.write(strStatusReasonText, 5);
        }
        // Tags 6 to 8 carry the invitation, accept and begin timestamps unchanged, even when they
        // are still 0.
        jceOutputStream.write(this.uInvitationTime, 6);
        jceOutputStream.write(this.uAcceptTime, 7);
        jceOutputStream.write(this.uBeginTime, 8);
        jceOutputStream.write(this.uInvitationDurationSeconds, 9);
        jceOutputStream.write(this.uConnMicTimeOutSeconds, 10);
        jceOutputStream.write(this.uPunishDurationSeconds, 11);
        jceOutputStream.write(this.uTotalPKDurationSeconds, 12);
        jceOutputStream.write(this.uShowResultSeconds, 13);
        // The end, punishment-end, winner, type and season values follow in tags 14 to 18, each
        // written even when 0.
        jceOutputStream.write(this.uEndTime, 14);
        jceOutputStream.write(this.uEndPunishTime, 15);
        jceOutputStream.write(this.uWinnerUid, 16);
        jceOutputStream.write(this.uPkType, 17);
        // The last tag written. Any tag added to readFrom needs a matching write here at the same
        // number.
        jceOutputStream.write(this.uSeasonId, 18);
    }
}
