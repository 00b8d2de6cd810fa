/*
 * Wraps a SongGiftInfo with an id, an optional payer and display state. fromSingInfo converts a
 * pay-for-singing SingInfo into a new type 1 SongGiftInfo, while fromGiftInfo adopts an existing
 * SongGiftInfo only when it carries a usable id for its type. equals and hashCode both key on
 * songId when it is non-empty and fall back to object identity otherwise, so gifts with the same
 * id collapse in hashed collections.
 */
package config2;

import ralvibex.ShowUgcInfo;
import TelsaTix.SongGiftInfo;
import TelsaTix.SongInfo;
import talneto.UserInfo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

import ralroza.common.pay_for_singing.PayForSinging;

public class SongGift {
    public SongGiftInfo giftInfo;
    /**
     * Neither factory sets status, progress, ratio, title or cover, so they keep these defaults
     * until set elsewhere.
     */
    public int status = 0;
    public float progress = 0f;
    public float ratio = 0f;
    public String title = "";
    public String cover = "";
    public int songSize;
    public String songId;

    /**
     * Only fromSingInfo fills payer; gifts from fromGiftInfo keep it null.
     */
    @Nullable
    public PayForSinging.UserInfo payer;

    /**
     * 从 pfs.Singing 转 SongGiftInfo
     */
    public static SongGift fromSingInfo(PayForSinging.SingInfo singInfo) {
        // When this switch bit is set and the proxy reports the call as supported, its result
        // replaces the conversion below; the other hooked methods here open with the same check.
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[199] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(singInfo, null, 54396);
            if (proxyOneArg.isSupported) {
                return (SongGift) proxyOneArg.result;
            }
        }
        if (singInfo == null) {
            return null;
        }
        SongGift gift = new SongGift();

        SongInfo songInfo = new SongInfo();
        songInfo.song_mid = singInfo.getSong().getSongMid();
        songInfo.name = singInfo.getSong().getSongName();
        songInfo.singer_id = singInfo.getSong().getSingerId();
        songInfo.singer_name = singInfo.getSong().getSingerName();
        songInfo.album_mid = singInfo.getSong().getAlbumMid();
        songInfo.cover_url = singInfo.getSong().getCover();

        gift.giftInfo = new SongGiftInfo();
        gift.giftInfo.stSonginfo = songInfo;
        gift.giftInfo.iSupporterNum = singInfo.getSupporterNum();
        gift.giftInfo.iSupportCoinNum = singInfo.getSupportCoinNum();
        gift.giftInfo.iSupportFlowerNum = singInfo.getSupportFlowerNum();

        // Play state is remapped: 1 stays 1, 2 becomes 0, 3 becomes 2, and any other value also
        // becomes 0, so 2 and unknown states look alike afterwards.
        if (singInfo.getPlayState() == 1) {
            gift.giftInfo.playstate = 1;
        } else if (singInfo.getPlayState() == 2) {
            gift.giftInfo.playstate = 0;
        } else if (singInfo.getPlayState() == 3) {
            gift.giftInfo.playstate = 2;
        } else {
            gift.giftInfo.playstate = 0;
        }


        gift.payer = singInfo.getPayer();
        gift.songSize = singInfo.getSong().getSize();
        // songId is the sing id here, not the song mid that fromGiftInfo uses.
        gift.songId = singInfo.getSingId();
        gift.giftInfo.vctUserSupport = new ArrayList<>();
        gift.giftInfo.type = 1;

        // Each supporter keeps only uid, nickname and timestamp; no supporters leaves an empty
        // list, not null.
        for (PayForSinging.UserInfo supporter : singInfo.getSupportersList()) {
            UserInfo userInfo = new UserInfo();
            userInfo.uid = supporter.getUserBasic().getUid();
            userInfo.strNick = supporter.getUserBasic().getNickName();
            userInfo.uTimeStamp = supporter.getUserBasic().getTimestamp();
            gift.giftInfo.vctUserSupport.add(userInfo);
        }
        return gift;
    }

    public static SongGift fromGiftInfo(SongGiftInfo info) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[197] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(info, null, 54384);
            if (proxyOneArg.isSupported) {
                return (SongGift) proxyOneArg.result;
            }
        }
        // Stays null for a null info, a type other than 1 or 2, or a missing or empty id for that
        // type; type 2 with an empty ugcid, for example, gives null.
        SongGift gift = null;

        if (info != null) {
            if (info.type == 1 && info.stSonginfo != null && !TextUtils.isEmpty(info.stSonginfo.song_mid)) {
                gift = new SongGift();
                gift.songId = info.stSonginfo.song_mid;
                gift.giftInfo = info;
            } else if (info.type == 2 && info.stShowUgcInfo != null && !TextUtils.isEmpty(info.stShowUgcInfo.ugcid)) {
                gift = new SongGift();
                gift.songId = info.stShowUgcInfo.ugcid;
                gift.giftInfo = info;
            }
        }

        return gift;
    }

    public boolean isSongGift() {
        return this.giftInfo != null
                && this.giftInfo.type == 1;
    }

    @Override
    public boolean equals(Object o) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[202] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(o, this, 54422);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }

        // With a non-empty own songId, equality is by songId alone; otherwise, or when o is not a
        // SongGift, identity decides.
        if (o instanceof SongGift) {
            if (!TextUtils.isEmpty(this.songId)) {
                return this.songId.equals(((SongGift) o).songId);
            }
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the songId hash when non-empty, else the identity hash.
        if (!TextUtils.isEmpty(this.songId)) {
            return this.songId.hashCode();
        }
        return super.hashCode();
    }
}
