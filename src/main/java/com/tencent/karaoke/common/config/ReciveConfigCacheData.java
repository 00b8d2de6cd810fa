/*
 * writeTo serializes the whole object with Gson into the single column, and DB_CREATOR reverses
 * it: structure declares that TEXT column and createFromCursor parses it back into an instance.
 * Gson's default rules decide what is stored: the public fields go under their names, while the
 * static constants and the creator are left out, since Gson skips static fields.
 */
package com.tencent.karaoke.common.config;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.tencent.component.cache.database.DbCacheable;

import java.util.HashMap;
import java.util.Map;

/**
 * The received configuration, kept as one row of the RECEIVE_CONFIG cache table. The row holds
 * the whole record as JSON in one column, so a new field needs no change of the table.
 */
public class ReciveConfigCacheData implements DbCacheable {
    private static final String COLUMN_DATA = "config_data";
    /**
     * One Gson instance serves both writeTo and createFromCursor, so both directions use the same
     * field naming.
     */
    private static final Gson GSON = new Gson();

    /**
     * Each field's JSON key is its name as written, so renaming a field makes rows stored earlier
     * lose its value, which then stays at its default.
     */
    public String LevelWebUrl;
    public String GameWebUrl;
    public String HomePopUrl;
    public String HomeExitPopUrl;
    public String ActiveWebUrl;
    public String ActiveUrl;
    public String PersonalActUrl;
    public String TaskMissionUrl;
    public String TaskInviteUrl;
    public String TaskInviteCodeUrl;
    public String TaskInviteKeyCode;
    public String wealth_and_family_url;
    public String ShareWebUrl;
    public String MusicWebUrl;
    public String FlowerWebUrl;
    public String VipWebUrl;
    public String BuyVipWebUrl;
    public String MyCashUrl;
    public String InviteWebUrl;
    public String ServiceUrl;
    public String FunctionUrl;
    public String HelpUrl;
    public String DefaultHeaderUrl;
    public String DefaultCoverUrl;
    public String EmojiUrl;
    public String QQEmojiUrl;
    public String mCymeTixGiftShiningLottieUrl;
    public String FlowerAccountUrl;
    public String StarAccountUrl;
    public String UploadObbligatoUrl;
    public String RadioAvatarUrl;
    public String SmallRadioAvatarUrl;
    public String RadioShareUrl;
    public String MakeGiftUrl;
    public String QzBgMusicUrl;
    public String QzDownloadUrl;
    public String ProfileShareUrl;
    public String QRCodeLoginUrl;
    public String GiftPicUrl;
    public String GiftBigPicUrl;
    public String GroupHomeUrl;
    public String PracticeConfigDownloadUrl;
    public String ReactJsBundleDownloadUrl;
    public String ReactSoDownloadUrl;
    public String ImpeachUrl;
    public String RankSongUrl;
    public String PicSizeListStr;
    public String mAnchorApplyUrl;
    public String WebviewSafeHost;
    public String mFilterPluginDownloadUrl;
    public String mFilterPluginMD5;
    public String mFilterPluginSize;
    public String mSingerUrlPrefix;
    public String mAlbumUrlPrefix;
    public String mUploadHost;
    public String mAvatarHost;
    public String mDisCoverTabOrder;
    public String AuthVList;
    public String mFixCrashStack;
    public String mFixCrashSTackMsg;
    public boolean IsEnableSetBgMusic;
    public boolean IsEnableFamilyFilter;
    public boolean EnableGift;
    public boolean enableCDNFPSStatic;
    public boolean enableGiftOblaVel;
    public boolean giftDownloadOnlyWifi;
    public boolean enableGiftDownload;
    public int MailRequestInternal;
    public int SoloAlbumMaxUgcNum;
    public int SoloAlbumMinUgcNum;
    public int SoloAlbumMaxNum;
    public int ComboPrice;
    public int FlowerCnt;
    public int BatterCountTime;
    public int GuestUnComboCnt;
    public int GuestComboCnt;
    public int mLivePreLogin;
    public int mConnectTimeoutMillis;
    public int mSendTimeoutMillis;
    public int mRecvTimeoutMillis;
    public int mTaskFlowerSwitch;
    public int mAvatarMidSize;
    public int mIsAutoFix;
    public int partyAnimApiLevel;
    public int dynamicGiftFetchThreshold;
    public int giftAnimApiLevel;
    public int mIsDyOpen;
    public int evbeRoPkDuration;
    public int giftDelayAfterLogin;
    public int nearbyJumpDayLimit;
    /**
     * Gson omits null fields when writing and leaves fields missing from the JSON at their initial
     * values, so a row without this key still reads as an empty map; missing ints stay 0 and
     * missing booleans false in the same way.
     */
    public Map<String, String> treasureLevel = new HashMap<>();

    public static final DBCreator<ReciveConfigCacheData> DB_CREATOR = new DBCreator<ReciveConfigCacheData>() {
        @Override
        public ReciveConfigCacheData createFromCursor(Cursor c) {
            // Gson returns null for a null or empty string; a malformed string makes fromJson
            // throw out of this method.
            ReciveConfigCacheData data =
                    GSON.fromJson(c.getString(c.getColumnIndex(COLUMN_DATA)), ReciveConfigCacheData.class);
            // A blank column therefore still yields a record with all defaults, never null.
            return data == null ? new ReciveConfigCacheData() : data;
        }

        @Override
        public Structure[] structure() {
            return new Structure[]{new Structure(COLUMN_DATA, "TEXT")};
        }

        @Override
        public String sortOrder() {
            // null asks for no particular ordering of the rows.
            return null;
        }

        @Override
        public int version() {
            // The table layout is only the one column, so adding or removing fields of this class
            // leaves that layout, and this number, unchanged.
            return 1;
        }
    };

    @Override
    public void writeTo(ContentValues cv) {
        // Values are written as they stand at this call; changes made afterwards need another
        // write.
        cv.put(COLUMN_DATA, GSON.toJson(this));
    }
}
