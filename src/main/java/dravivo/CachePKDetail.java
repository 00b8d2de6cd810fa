/*
 * Holds one PK record as a JCE structure: two id strings, a remark, many long values, two ranked
 * lists of LivePkSupportUserItem and a scene value, each bound to a fixed tag from 0 to 26.
 * readFrom fills the fields from a c_2 stream, and writeTo sends them to a d_2 stream under the
 * same tags in the same ascending order, so the two methods must change together. The telescoping
 * constructors set a leading run of fields in declaration order and leave the rest at their
 * initial values. Two static sample lists are built once at class load, shared by every instance,
 * and passed into each readFrom call for tags 24 and 25.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Plain public fields hold all state, and the two overrides below are the only code that reads or
 * writes them as a whole. Adding a field means giving it the next free tag, 27, in both readFrom
 * and writeTo.
 */
public class CachePKDetail extends JceStruct {
    // Sample lists that tell the decoder the element type of the rank lists
    public static ArrayList<LivePkSupportUserItem> cache_vecInviterSupportRank;
    /**
     * Paired with tag 25 in readFrom, and filled with one default item by the static block at the
     * end of the class.
     */
    public static ArrayList<LivePkSupportUserItem> cache_vecInviteeSupportRank;
    /**
     * Fixed at 0 and not read anywhere in this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. It starts as "" rather than null, so writeTo includes it unless a caller stores null
     * here.
     */
    public String strPKId = "";
    /**
     * Tag 1. It follows the same rule as strPKId: writeTo skips it only when it is null, and an
     * empty string still goes out.
     */
    public String strConnId = "";
    /**
     * Tag 2. Long fields have no null case, so writeTo always passes them, zero included.
     */
    public long uInviterUid = 0;
    /**
     * Tag 3, the partner of uInviterUid at tag 2.
     */
    public long uInviteeUid = 0;
    /**
     * Tag 4, the first value after the two uid fields that the five-argument constructor sets.
     */
    public long uStatus = 0;
    /**
     * Tag 5.
     */
    public long uInvitationTime = 0;
    /**
     * Tag 6.
     */
    public long uAcceptTime = 0;
    /**
     * Tag 7, the last long field before the remark string.
     */
    public long uBeginTime = 0;
    /**
     * Tag 8. This is the only string outside the first two, and it sits between long fields in the
     * tag order.
     */
    public String strRemark = "";
    /**
     * Tag 9. This field begins the run of long fields that ends at uSeasonId, tag 23.
     */
    public long uInvitationDurationSeconds = 0;
    /**
     * Tag 10.
     */
    public long uConnMicTimeOutSeconds = 0;
    /**
     * Tag 11.
     */
    public long uPunishDurationSeconds = 0;
    /**
     * Tag 12.
     */
    public long uTotalPKDurationSeconds = 0;
    /**
     * Tag 13.
     */
    public long uShowResultSeconds = 0;
    /**
     * Tag 14. It is paired with uInviteeDiamondNum at tag 15.
     */
    public long uInviterDiamondNum = 0;
    /**
     * Tag 15.
     */
    public long uInviteeDiamondNum = 0;
    /**
     * Tag 16.
     */
    public long uWinnerUid = 0;
    /**
     * Tag 17.
     */
    public long uEndTime = 0;
    /**
     * Tag 18.
     */
    public long uEndPunishTime = 0;
    /**
     * Tag 19.
     */
    public long uStatusReason = 0;
    /**
     * Tag 20.
     */
    public long uTime = 0;
    /**
     * Tag 21.
     */
    public long uSource = 0;
    /**
     * Tag 22.
     */
    public long uPkType = 0;
    /**
     * Tag 23, the last long field before the two lists.
     */
    public long uSeasonId = 0;
    /**
     * Tag 24. It starts as null, so writeTo leaves it out until a constructor or readFrom assigns
     * a list.
     */
    public ArrayList<LivePkSupportUserItem> vecInviterSupportRank = null;
    /**
     * Tag 25. Like the inviter list, it stays null and unwritten until it is assigned.
     */
    public ArrayList<LivePkSupportUserItem> vecInviteeSupportRank = null;
    /**
     * Tag 26. It is declared after the lists and is also read and written after them.
     */
    public long uPkScene = 0;

    /**
     * Leaves every field at its initial value: strings are "", longs are 0 and both lists are
     * null. writeTo on such an instance therefore passes tags 0 to 23 and tag 26, and skips only
     * 24 and 25.
     */
    public CachePKDetail() {
    }

    /**
     * Sets only tag 0. For example, new CachePKDetail("x") passes "x" under tag 0, "" under tags 1
     * and 8, zero for every long field, and no lists. A null argument is stored as is, and then
     * tag 0 is omitted on write.
     */
    public CachePKDetail(String strPKId) {
        this.strPKId = strPKId;
    }

    /**
     * Sets tags 0 and 1. Either string may be null, which makes writeTo skip that tag while still
     * writing the other.
     */
    public CachePKDetail(String strPKId, String strConnId) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
    }

    /**
     * Adds uInviterUid at tag 2. uInviteeUid stays 0 and is still written under tag 3.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
    }

    /**
     * Sets tags 0 to 3. Each constructor from here on takes one more parameter, always the next
     * field in declaration order.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
    }

    /**
     * Adds uStatus at tag 4. Fields from uInvitationTime onward keep their initial values.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
    }

    /**
     * Adds uInvitationTime at tag 5.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
    }

    /**
     * Adds uAcceptTime at tag 6.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
    }

    /**
     * Adds uBeginTime at tag 7. Every long field before the remark is now set by the caller.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
    }

    /**
     * Adds strRemark at tag 8. Passing null here, rather than "", removes tag 8 from writeTo
     * output, while the long fields around it are still written.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
    }

    /**
     * Adds uInvitationDurationSeconds at tag 9. From this point, every remaining parameter up to
     * uSeasonId is a long.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
    }

    /**
     * Adds uConnMicTimeOutSeconds at tag 10.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
    }

    /**
     * Adds uPunishDurationSeconds at tag 11.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
    }

    /**
     * Adds uTotalPKDurationSeconds at tag 12. Nothing here checks it against the other duration
     * fields, so any long is stored as given.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
    }

    /**
     * Adds uShowResultSeconds at tag 13.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
    }

    /**
     * Adds uInviterDiamondNum at tag 14. Its partner, uInviteeDiamondNum, stays 0 until the next
     * overload.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
    }

    /**
     * Adds uInviteeDiamondNum at tag 15.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
    }

    /**
     * Adds uWinnerUid at tag 16. The value is stored without comparing it to uInviterUid or
     * uInviteeUid.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
    }

    /**
     * Adds uEndTime at tag 17.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
    }

    /**
     * Adds uEndPunishTime at tag 18.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
    }

    /**
     * Adds uStatusReason at tag 19.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
    }

    /**
     * Adds uTime at tag 20.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
    }

    /**
     * Adds uSource at tag 21.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
    }

    /**
     * Adds uPkType at tag 22.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource, long uPkType) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
        this.uPkType = uPkType;
    }

    /**
     * Adds uSeasonId at tag 23. This is the widest constructor that sets no list, so both list
     * fields stay null and are left out of writeTo output.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource, long uPkType, long uSeasonId) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
    }

    /**
     * Adds vecInviterSupportRank at tag 24. The caller's list object is stored by reference, so
     * later changes to it show up in this instance and in its next writeTo.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource, long uPkType, long uSeasonId, ArrayList<LivePkSupportUserItem> vecInviterSupportRank) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
        this.vecInviterSupportRank = vecInviterSupportRank;
    }

    /**
     * Adds vecInviteeSupportRank at tag 25, also stored by reference. An empty list counts as
     * non-null, so it is still passed to writeTo's list call, unlike null.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource, long uPkType, long uSeasonId, ArrayList<LivePkSupportUserItem> vecInviterSupportRank, ArrayList<LivePkSupportUserItem> vecInviteeSupportRank) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
        this.vecInviterSupportRank = vecInviterSupportRank;
        this.vecInviteeSupportRank = vecInviteeSupportRank;
    }

    /**
     * Sets all 27 fields, the same set readFrom assigns. Only uPkScene, tag 26, comes after the
     * two lists in the parameter order.
     */
    public CachePKDetail(String strPKId, String strConnId, long uInviterUid, long uInviteeUid, long uStatus, long uInvitationTime, long uAcceptTime, long uBeginTime, String strRemark, long uInvitationDurationSeconds, long uConnMicTimeOutSeconds, long uPunishDurationSeconds, long uTotalPKDurationSeconds, long uShowResultSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, long uEndPunishTime, long uStatusReason, long uTime, long uSource, long uPkType, long uSeasonId, ArrayList<LivePkSupportUserItem> vecInviterSupportRank, ArrayList<LivePkSupportUserItem> vecInviteeSupportRank, long uPkScene) {
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uStatus = uStatus;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uPunishDurationSeconds = uPunishDurationSeconds;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uShowResultSeconds = uShowResultSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uEndPunishTime = uEndPunishTime;
        this.uStatusReason = uStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
        this.vecInviterSupportRank = vecInviterSupportRank;
        this.vecInviteeSupportRank = vecInviteeSupportRank;
        this.uPkScene = uPkScene;
    }

    /**
     * Assigns every field from the stream in ascending tag order, 0 to 26, with the same false
     * flag on each call. The result of each call replaces the field, so a value set earlier by a
     * constructor does not survive unless the call hands it back.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each string call takes only a tag and the flag, while each long call also takes the
        // field's present value ahead of the tag.
        this.strPKId = jceInputStream.y(0, false);
        this.strConnId = jceInputStream.y(1, false);
        // The long fields pass their own current value into the call before the result is assigned
        // back over it.
        this.uInviterUid = jceInputStream.f(this.uInviterUid, 2, false);
        this.uInviteeUid = jceInputStream.f(this.uInviteeUid, 3, false);
        this.uStatus = jceInputStream.f(this.uStatus, 4, false);
        this.uInvitationTime = jceInputStream.f(this.uInvitationTime, 5, false);
        this.uAcceptTime = jceInputStream.f(this.uAcceptTime, 6, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 7, false);
        // Tag 8 is read between tags 7 and 9, matching its place in writeTo.
        this.strRemark = jceInputStream.y(8, false);
        this.uInvitationDurationSeconds = jceInputStream.f(this.uInvitationDurationSeconds, 9, false);
        this.uConnMicTimeOutSeconds = jceInputStream.f(this.uConnMicTimeOutSeconds, 10, false);
        this.uPunishDurationSeconds = jceInputStream.f(this.uPunishDurationSeconds, 11, false);
        this.uTotalPKDurationSeconds = jceInputStream.f(this.uTotalPKDurationSeconds, 12, false);
        this.uShowResultSeconds = jceInputStream.f(this.uShowResultSeconds, 13, false);
        this.uInviterDiamondNum = jceInputStream.f(this.uInviterDiamondNum, 14, false);
        this.uInviteeDiamondNum = jceInputStream.f(this.uInviteeDiamondNum, 15, false);
        this.uWinnerUid = jceInputStream.f(this.uWinnerUid, 16, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 17, false);
        this.uEndPunishTime = jceInputStream.f(this.uEndPunishTime, 18, false);
        this.uStatusReason = jceInputStream.f(this.uStatusReason, 19, false);
        this.uTime = jceInputStream.f(this.uTime, 20, false);
        this.uSource = jceInputStream.f(this.uSource, 21, false);
        this.uPkType = jceInputStream.f(this.uPkType, 22, false);
        this.uSeasonId = jceInputStream.f(this.uSeasonId, 23, false);
        // The shared sample list, not this instance's own list, is passed with tag 24. The
        // returned object is cast to ArrayList and replaces whatever list the field held.
        this.vecInviterSupportRank = (ArrayList) jceInputStream.h(cache_vecInviterSupportRank, 24, false);
        // Tag 25 uses the second shared sample list in the same way.
        this.vecInviteeSupportRank = (ArrayList) jceInputStream.h(cache_vecInviteeSupportRank, 25, false);
        // Tag 26 is read last, after both lists, so reordering these lines would break the
        // ascending order that writeTo also keeps.
        this.uPkScene = jceInputStream.f(this.uPkScene, 26, false);
    }

    /**
     * Sends fields in ascending tag order, 0 to 26, matching readFrom. Strings and lists are
     * skipped when null, while every long is passed, even when it is 0.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The field is read once into a local, so the null check and the write use the same
        // reference.
        String pkId = this.strPKId;
        if (pkId != null) {
            jceOutputStream.m(pkId, 0);
        }
        // Tag 1 gets the same null-skip rule as tag 0.
        String connId = this.strConnId;
        if (connId != null) {
            jceOutputStream.m(connId, 1);
        }
        // There is no check before the long writes: tags 2 to 7 always go out, even on a fresh
        // instance.
        jceOutputStream.j(this.uInviterUid, 2);
        jceOutputStream.j(this.uInviteeUid, 3);
        jceOutputStream.j(this.uStatus, 4);
        jceOutputStream.j(this.uInvitationTime, 5);
        jceOutputStream.j(this.uAcceptTime, 6);
        jceOutputStream.j(this.uBeginTime, 7);
        // A null remark leaves a gap at tag 8 between tags 7 and 9. An empty remark does not.
        String remark = this.strRemark;
        if (remark != null) {
            jceOutputStream.m(remark, 8);
        }
        // Tags 9 to 23 are written unconditionally, one call per field in declaration order.
        jceOutputStream.j(this.uInvitationDurationSeconds, 9);
        jceOutputStream.j(this.uConnMicTimeOutSeconds, 10);
        jceOutputStream.j(this.uPunishDurationSeconds, 11);
        jceOutputStream.j(this.uTotalPKDurationSeconds, 12);
        jceOutputStream.j(this.uShowResultSeconds, 13);
        jceOutputStream.j(this.uInviterDiamondNum, 14);
        jceOutputStream.j(this.uInviteeDiamondNum, 15);
        jceOutputStream.j(this.uWinnerUid, 16);
        jceOutputStream.j(this.uEndTime, 17);
        jceOutputStream.j(this.uEndPunishTime, 18);
        jceOutputStream.j(this.uStatusReason, 19);
        jceOutputStream.j(this.uTime, 20);
        jceOutputStream.j(this.uSource, 21);
        jceOutputStream.j(this.uPkType, 22);
        jceOutputStream.j(this.uSeasonId, 23);
        // A null inviter list leaves tag 24 out. A list with zero items is non-null, so it is
        // still passed.
        ArrayList<LivePkSupportUserItem> inviterRank = this.vecInviterSupportRank;
        if (inviterRank != null) {
            jceOutputStream.n(inviterRank, 24);
        }
        // Tag 25 follows the same rule as tag 24, and each list is checked on its own.
        ArrayList<LivePkSupportUserItem> inviteeRank = this.vecInviteeSupportRank;
        if (inviteeRank != null) {
            jceOutputStream.n(inviteeRank, 25);
        }
        // Tag 26 is written last whether or not either list was written.
        jceOutputStream.j(this.uPkScene, 26);
    }

    static {
        // Runs once when the class is initialised, before any instance's readFrom can use these
        // lists. Each list gets exactly one default LivePkSupportUserItem.
        cache_vecInviterSupportRank = new ArrayList<>();
        cache_vecInviterSupportRank.add(new LivePkSupportUserItem());
        // The invitee sample is a separate list from the inviter sample, so changing one does not
        // affect tag 24 and tag 25 reads together.
        cache_vecInviteeSupportRank = new ArrayList<>();
        cache_vecInviteeSupportRank.add(new LivePkSupportUserItem());
    }
}
