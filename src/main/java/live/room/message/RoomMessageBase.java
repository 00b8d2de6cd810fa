package live.room.message;

import android.text.TextUtils;
import TelsaTix.UgcGiftRank;
import app.room.user.RoomUserContext;
import chat.message.ButtonBean;
import chat.message.ChatMessageBean;
import com.tencent.karaoke.common.live.GiftInfo;
import action.ActionInfo;
import beldatia.BombingProgress;
import ralvibex.BigHornComm;
import ralvibex.BombingBigHorn;
import ralvibex.EntryEffectItem;
import ralvibex.PopWindowInfo;
import ralvibex.RoomHornComm;
import ralvibex.RoomUserInfo;
import ralvibex.WinAwardInfo;
import app.account.AccountFacade;

import java.util.Map;


/**
 * 用于接收房间消息
 * 把很多消息的共有字段抽象到一起，重复的字段不用读多个值，减少代码冗余
 */
public abstract class RoomMessageBase extends ChatMessageBean implements RoomUserContext {
    /**
     * Each field starts at an INVALID_* sentinel from the companion. A value that really equals
     * its sentinel cannot be told apart from one never set.
     */
    private String msgId = INVALID_STRING;
    private int type = INVALID_INT;
    private int subType = INVALID_INT;
    private long mask = INVALID_LONG;
    private String roomId = INVALID_STRING;
    private String showId = INVALID_STRING;
    private String text = INVALID_STRING;
    private long timestamp = INVALID_LONG;
    private long microsecond = INVALID_LONG;
    /**
     * fromType uses a literal -1, which equals INVALID_INT, so comparing it with INVALID_INT still
     * detects the unset state.
     */
    private int fromType = -1;


    private int action = INVALID_INT;
    private long rightMask = INVALID_LONG;
    private String globalText = INVALID_STRING;
    private long iTime = INVALID_LONG;
    private ActionInfo actionInfo = null;
    private RoomUserInfo actUser = null;
    private RoomUserInfo effectUser = null;
    private GiftInfo giftInfo = null;
    private Map<String, String> mapExt = null;
    private Map<String, byte[]> mapExtByte = null;
    private Map<String, byte[]> mapLiveExtByte = null;

    // 人数
    private int memberNum = INVALID_INT;
    private long lPVNum = INVALID_LONG;
    private BigHornComm mBigHornComm = null;
    private EntryEffectItem mEntryEffectItem = null;
    private String anchorRank = null;
    private String anchorRankLimit = null;
    private String anchorRecievedGiftValue = null;
    private String anchorDiffPrevValue = null;
    private UgcGiftRank ugcGiftRank = null;
    private String uActId = null;
    private RoomDetailInfo changeRoomInfo = null;
    private String mButtonToast = null;
    private String anchorUid = null;

    /**
     * Returns content information of [ButtonBean].
     */
    public abstract ButtonBean getButtonInfo();

    private int iUsePVNum = INVALID_INT;
    private String strNumText = INVALID_STRING;




    /**
     * Implements RoomUserContext by returning the same actUser that getActUser exposes, so
     * setActUser changes both.
     */
    @Override
    public RoomUserInfo getMsgActUserInfo() {
        return actUser;
    }

    /**
     * Open so a subclass can report a different user; by default this mirrors getEffectUser.
     */
    public RoomUserInfo getMsgEffectUserInfo() {
        return effectUser;
    }

    public GiftInfo getMsgGiftInfo() {
        return giftInfo;
    }




    public boolean isGiftCombo() {
        // Read into a local so the null check holds for the whole test. With no gift info this is
        // never a combo.
        GiftInfo giftInfo = this.giftInfo;
        if (giftInfo == null) {
            return false;
        }
        // TextUtils.isEmpty treats a null and an empty ComboId alike, so only a non-empty ComboId
        // counts as a combo.
        return !TextUtils.isEmpty(giftInfo.ComboId);
    }

    public boolean isMySelfMsg() {
        RoomUserInfo actUser = this.actUser;
        // The current uid is fetched on every call, so the result follows account changes rather
        // than being fixed when the message was filled. A missing actUser always gives false.
        return actUser != null && actUser.uid == AccountFacade.instance.getCurrentUid();
    }

    private boolean iShow = false;
    private PopWindowInfo mPopWindowInfo = null;
    private boolean isRich = false;
    private BombingBigHorn bombingBigHorn = null;
    private WinAwardInfo bombingWinAwardInfo = null;
    private BombingProgress bombingProgress = null;
    private LotteryHitInfo mLotteryHitInfo = null;

    /**
     * formatIsAddSongMsg starts false and both format strings start null until a caller assigns
     * them directly.
     */
    private boolean formatIsAddSongMsg = false;

    private String formatText = null;
    private String formatTextGlobalColor = null;
    private RoomHornComm mRoomHornCommon = null;

    public boolean getFormatIsAddSongMsg() {
        return formatIsAddSongMsg;
    }

    public void setFormatIsAddSongMsg(boolean formatIsAddSongMsg) {
        this.formatIsAddSongMsg = formatIsAddSongMsg;
    }

    public String getFormatText() {
        return formatText;
    }

    public void setFormatText(String formatText) {
        this.formatText = formatText;
    }

    public String getFormatTextGlobalColor() {
        return formatTextGlobalColor;
    }

    public void setFormatTextGlobalColor(String formatTextGlobalColor) {
        this.formatTextGlobalColor = formatTextGlobalColor;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Non-null String parameters here and in the other String setters reject null; a Java caller
     * passing null gets an exception at the call.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public long getMask() {
        return mask;
    }

    public void setMask(long mask) {
        this.mask = mask;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMicrosecond() {
        return microsecond;
    }

    public void setMicrosecond(long microsecond) {
        this.microsecond = microsecond;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getRightMask() {
        return rightMask;
    }

    public void setRightMask(long rightMask) {
        this.rightMask = rightMask;
    }

    public String getGlobalText() {
        return globalText;
    }

    public void setGlobalText(String globalText) {
        this.globalText = globalText;
    }

    public long getITime() {
        return iTime;
    }

    public void setITime(long iTime) {
        this.iTime = iTime;
    }

    public ActionInfo getActionInfo() {
        return actionInfo;
    }

    /**
     * Nullable setters accept null to clear the field again.
     */
    public void setActionInfo(ActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }

    public RoomUserInfo getActUser() {
        return actUser;
    }

    public void setActUser(RoomUserInfo actUser) {
        this.actUser = actUser;
    }

    /**
     * 单独再附加一个RoomUserInfo，作为特效的接收者
     */
    public RoomUserInfo getEffectUser() {
        return effectUser;
    }

    /**
     * Also feeds getMsgEffectUserInfo unless a subclass overrides it.
     */
    public void setEffectUser(RoomUserInfo effectUser) {
        this.effectUser = effectUser;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    /**
     * Replacing or clearing giftInfo changes what isGiftCombo and getMsgGiftInfo return.
     */
    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public Map<String, String> getMapExt() {
        return mapExt;
    }

    /**
     * Stores the given map reference without copying; a caller that keeps mutating a mutable map
     * changes what getMapExt returns.
     */
    public void setMapExt(Map<String, String> mapExt) {
        this.mapExt = mapExt;
    }

    public Map<String, byte[]> getMapExtByte() {
        return mapExtByte;
    }

    public void setMapExtByte(Map<String, byte[]> mapExtByte) {
        this.mapExtByte = mapExtByte;
    }

    public Map<String, byte[]> getMapLiveExtByte() {
        return mapLiveExtByte;
    }

    public void setMapLiveExtByte(Map<String, byte[]> mapLiveExtByte) {
        this.mapLiveExtByte = mapLiveExtByte;
    }

    /**
     * Returns INVALID_INT until setMemberNum has been called.
     */
    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public long getLPVNum() {
        return lPVNum;
    }

    public void setLPVNum(long lPVNum) {
        this.lPVNum = lPVNum;
    }

    public BigHornComm getMBigHornComm() {
        return mBigHornComm;
    }

    public void setMBigHornComm(BigHornComm mBigHornComm) {
        this.mBigHornComm = mBigHornComm;
    }

    public int getIUsePVNum() {
        return iUsePVNum;
    }

    public void setIUsePVNum(int iUsePVNum) {
        this.iUsePVNum = iUsePVNum;
    }

    public String getStrNumText() {
        return strNumText;
    }

    public void setStrNumText(String strNumText) {
        this.strNumText = strNumText;
    }

    public EntryEffectItem getMEntryEffectItem() {
        return mEntryEffectItem;
    }

    public void setMEntryEffectItem(EntryEffectItem mEntryEffectItem) {
        this.mEntryEffectItem = mEntryEffectItem;
    }

    public boolean getIShow() {
        return iShow;
    }

    public void setIShow(boolean iShow) {
        this.iShow = iShow;
    }

    public String getAnchorRank() {
        return anchorRank;
    }

    public void setAnchorRank(String anchorRank) {
        this.anchorRank = anchorRank;
    }

    public String getAnchorRankLimit() {
        return anchorRankLimit;
    }

    public void setAnchorRankLimit(String anchorRankLimit) {
        this.anchorRankLimit = anchorRankLimit;
    }

    public PopWindowInfo getMPopWindowInfo() {
        return mPopWindowInfo;
    }

    public void setMPopWindowInfo(PopWindowInfo mPopWindowInfo) {
        this.mPopWindowInfo = mPopWindowInfo;
    }

    public String getAnchorRecievedGiftValue() {
        return anchorRecievedGiftValue;
    }

    public void setAnchorRecievedGiftValue(String anchorRecievedGiftValue) {
        this.anchorRecievedGiftValue = anchorRecievedGiftValue;
    }

    public String getAnchorDiffPrevValue() {
        return anchorDiffPrevValue;
    }

    public void setAnchorDiffPrevValue(String anchorDiffPrevValue) {
        this.anchorDiffPrevValue = anchorDiffPrevValue;
    }

    public boolean isRich() {
        return isRich;
    }

    public void setRich(boolean isRich) {
        this.isRich = isRich;
    }

    public BombingBigHorn getBombingBigHorn() {
        return bombingBigHorn;
    }

    public void setBombingBigHorn(BombingBigHorn bombingBigHorn) {
        this.bombingBigHorn = bombingBigHorn;
    }

    public WinAwardInfo getBombingWinAwardInfo() {
        return bombingWinAwardInfo;
    }

    public void setBombingWinAwardInfo(WinAwardInfo bombingWinAwardInfo) {
        this.bombingWinAwardInfo = bombingWinAwardInfo;
    }

    public BombingProgress getBombingProgress() {
        return bombingProgress;
    }

    public void setBombingProgress(BombingProgress bombingProgress) {
        this.bombingProgress = bombingProgress;
    }

    public LotteryHitInfo getMLotteryHitInfo() {
        return mLotteryHitInfo;
    }

    public void setMLotteryHitInfo(LotteryHitInfo mLotteryHitInfo) {
        this.mLotteryHitInfo = mLotteryHitInfo;
    }

    public UgcGiftRank getUgcGiftRank() {
        return ugcGiftRank;
    }

    public void setUgcGiftRank(UgcGiftRank ugcGiftRank) {
        this.ugcGiftRank = ugcGiftRank;
    }

    public String getUActId() {
        return uActId;
    }

    public void setUActId(String uActId) {
        this.uActId = uActId;
    }

    public RoomHornComm getMRoomHornCommon() {
        return mRoomHornCommon;
    }

    public void setMRoomHornCommon(RoomHornComm mRoomHornCommon) {
        this.mRoomHornCommon = mRoomHornCommon;
    }

    public RoomDetailInfo getChangeRoomInfo() {
        return changeRoomInfo;
    }

    public void setChangeRoomInfo(RoomDetailInfo changeRoomInfo) {
        this.changeRoomInfo = changeRoomInfo;
    }

    public String getMButtonToast() {
        return mButtonToast;
    }

    public void setMButtonToast(String mButtonToast) {
        this.mButtonToast = mButtonToast;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    /**
     * The INVALID_* values are the defaults of the fields above; checks for an unset field compare
     * against them.
     */
    // const value
    public static final int INVALID_INT = -1;
    public static final long INVALID_LONG = -1L;
    public static final String INVALID_STRING = "";
    public static final int ACTION_GUIDE_FOLLOW = 1001;
    public static final int ACTION_SYSTME_MESSAGE = 1002;

    // 推荐UI的引导三个按钮
    public static final int TPYE_GUIDE_BUTTON = 1000;
    /**
     * SUB_GUIDE_* values 1 to 3 name the three guide buttons from the comment above
     * TPYE_GUIDE_BUTTON.
     */
    public static final int SUB_GUIDE_SEND_GIFT = 1;
    public static final int SUB_GUIDE_FOLLOW = 2;
    public static final int SUB_GUIDE_JOIN_FAN = 3;
}
