/*
 * Turns a list of chat messages into display-ready text in place. formatMessages walks the list
 * from the end and drops messages without a valid acting user. For each known type it shortens
 * nicknames to a shared width, builds a rich-text markup string and sets a UI layout type. The
 * markup comes from UBBParser helpers and Android string resources, and sender prefixes come from
 * formatSenderPrefix, which wraps the nickname in Unicode direction marks. A shared static
 * TextPaint supplies the text size for every ellipsis measurement. Each public method first defers
 * to SwordProxy when its switch bit is set and the proxy reports support.
 */
package app.chat.format;

import android.text.TextPaint;
import android.text.TextUtils;

import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.util.TextMeasureUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.mivaria.MivaRiaMessage;
import app.ui.click.TextSizes;
import chat.message.TextColors;
import richtext.parser.ImageTagParser;
import url.URLUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import ralvibex.RoomInfo;

public class MessageFormatter {
    public static final int sizeSmall;
    public static final int sizeLarge;
    /**
     * Text scale chosen once, at class load, from the real screen width.
     */
    public static final float textScale;
    /**
     * Shared and publicly mutable, so formatMessages sets its text size again before measuring.
     */
    public static final TextPaint textPaint = new TextPaint();

    static {
        float textscale;

        // Screens at most 720 px wide get the larger 0.9 scale; a 1080 px screen, for example,
        // gets 0.8.
        if (ScreenUtil.getRealScreenWidth() <= 720) {
            textscale = 0.9f;
        } else {
            textscale = 0.8f;
        }
        textScale = textscale;

        // Pixel values for 36dp and 16dp, fixed at class load.
        sizeLarge = DisplayUtil.INSTANCE.dipToPx(36f);
        sizeSmall = DisplayUtil.INSTANCE.dipToPx(16f);

        textPaint.setTextSize(TextSizes.size14);
    }

    /**
     * 格式化消息
     */
    public static void formatMessages(List<MivaRiaMessage> messages) {
        // When this switch bit is set and the proxy reports support, the whole formatting pass is
        // skipped.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[199] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(messages, null, 18395).isSupported) {
            return;
        }
        MivaRiaMessage message;
        StringBuilder sb = null;
        int msgType = 0;
        // Null or empty input leaves nothing to format. The check comes after the proxy hook, so
        // the hook also sees null lists.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Reset here because the paint is public and static, and every ellipsis call below reads
        // its text size.
        textPaint.setTextSize(TextSizes.size14);
        int screenWidth = ScreenUtil.getRealScreenWidth();
        int emVoiceVoiceWidth = DisplayUtil.INSTANCE.dipToPx(24f);

        // Walking backwards means messages.remove(i) only shifts entries already visited, so i-1
        // still points at the next unvisited message. With 5 entries, removing index 3 leaves
        // indices 0–2 in place.
        for (int i = (messages.size() - 1); i >= 0; i--) {
            // 这是逆向处理
            message = getMessageAt(messages, i);
            // Outside the proxy, getMessageAt returns null for an in-range index only when the
            // entry itself is null. That ends the pass, so earlier entries stay unformatted.
            if (message == null) {
                break;
            }

            // Messages with no acting user, or with uid 0, are removed. After this check
            // getActUser() is non-null for the rest of the iteration.
            if (message.getActUser() == null || message.getActUser().uid == 0) {
                messages.remove(i);
                continue;
            }

            // Cleared first, so any case that sets no text leaves the message with empty text
            // rather than markup from an earlier pass. This covers types 1 and 4, skipped subtypes
            // and unknown types.
            message.setFormatText("");
            // Taken before the nickname is shortened below, so the mention target keeps the full
            // name.
            message.setMentionTarget(message.getActUser().nick);
            msgType = message.getType();
            // Only types 7 and 9 append to this builder.
            sb = new StringBuilder();
            switch (msgType) {
                case 1:
                    // The nickname is shortened in place on the user object, measured at the
                    // paint's current text size, so the shorter name stays on the message.
                    message.getActUser().nick = TextUtil.ellipsize(message.getActUser().nick, EllipsisWidth.getWidth(), textPaint.getTextSize());
                    message.setMsgUIType(2);
                    break;
                case 2:
                case 122:
                    message.getActUser().nick = TextUtil.ellipsize(message.getActUser().nick, EllipsisWidth.getWidth(), textPaint.getTextSize());
                    // 没有被@的用户昵称时，使用主播信息
                    if (message.getEffectUser() != null && TextUtil.isEmpty(message.getEffectUser().nick)) {
                        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
                        if (roomInfo != null && roomInfo.stAnchorInfo != null) {
                            message.getEffectUser().nick = roomInfo.stAnchorInfo.nick;
                            message.getEffectUser().uid = roomInfo.stAnchorInfo.uid;
                            message.getEffectUser().timestamp = roomInfo.stAnchorInfo.timestamp;
                            message.getEffectUser().mapAuth = roomInfo.stAnchorInfo.mapAuth;
                            message.getEffectUser().uTreasureLevel = roomInfo.stAnchorInfo.uTreasureLevel;
                        }
                    }
                    if (message.getEffectUser() != null && !TextUtil.isEmpty(message.getEffectUser().nick)) {
                        //format nick
                        message.getEffectUser().nick = TextUtil.ellipsize(message.getEffectUser().nick, EllipsisWidth.getWidth(), textPaint.getTextSize());
                    }
                    // The mention text is built whenever an effect user exists, even if its
                    // nickname is still empty. With no effect user, the text stays empty.
                    if (message.getEffectUser() != null) {
                        //处理@ubb
                        message.setFormatText(UBBParser.parseMention(message.getText()) + " ");
                    }
                    message.setMsgUIType(2);
                    break;
                case 3:
                    if (message.getActUser() == null) {
                        messages.remove(i);
                        continue;
                    }
                    message.getActUser().nick = TextUtil.ellipsize(message.getActUser().nick, EllipsisWidth.getWidth(), textPaint.getTextSize());
                    // The prefix is built without a colon (nickname plus a space in left-to-right
                    // layouts) and marked up as a colored nickname; the raw message text follows
                    // it.
                    message.setFormatText(UBBParser.userNickWithRight(message.getActUser().uid, formatSenderPrefix(message, false), message.getActUser().uTreasureLevel, message.getActUser().mapAuth, message.getActUser().timestamp, "#f9c978", message.getActUser().lRight, true) + message.getText());
                    message.setMsgUIType(1);
                    break;
                case 4:
                    message.getActUser().nick = TextUtil.ellipsize(message.getActUser().nick, EllipsisWidth.getWidth(), textPaint.getTextSize());
                    message.setMsgUIType(2);
                    break;
                case 5:
                    // Case 5 never sets a UI type, so the message keeps whatever type it already
                    // had.
                    if (message.getSubType() == 1) {
                        // Subtype 1 names the effect user and reads the song from the strSongname
                        // key. The name is shortened to the short width and gets a trailing
                        // newline before being wrapped as nickname markup.
                        String start = message.getEffectUser().nick;
                        start = TextUtil.ellipsize(start, TextMeasureUtil.getShortWidth(), textPaint.getTextSize());
                        if (!TextUtils.isEmpty(start)) {
                            start = UBBParser.userNick(message.getEffectUser().uid, start + '\n', 0, null, 0, "#f9c978");
                        }
                        Map<String, String> map = message.getMapExt();
                        String songName = "";
                        if (map != null) {
                            songName = map.get("strSongname");
                        }
                        // The clickable operate action is appended only outside the normal live
                        // controller, and only when the effect user's uid differs from the value
                        // of AccountFacade.getLastLoginTime().
                        if (!LiveContext.isNormalLiveController() && message.getEffectUser().uid != AccountFacade.INSTANCE.getLastLoginTime()) {
                            message.setFormatText(GlobalRuntime.getResources().getString(R.string.host_play_tip, start, songName) + UBBParser.actionText(GlobalRuntime.getResources().getString(R.string.fans_request_operate_tip), "999", null, TextColors.highlightColor));
                        } else {
                            message.setFormatText(GlobalRuntime.getResources().getString(R.string.host_play_tip, start, songName));
                        }
                    } else if (message.getSubType() == 7) {
                        // Subtype 7 uses the acting user and the songname key, and compares the
                        // payer entry with the current account name. A missing map gives a null
                        // payer, so outside the normal controller the action link is always added.
                        String start = message.getActUser().nick;
                        start = TextUtil.ellipsize(start, TextMeasureUtil.getShortWidth(), textPaint.getTextSize());
                        Map<String, String> map = message.getMapExt();
                        String songName = "";
                        if (map != null) {
                            songName = map.get("songname");
                        }
                        if (!LiveContext.isNormalLiveController() && !AccountFacade.INSTANCE.getAccountName().equals(map != null ? map.get("payer") : null)) {
                            message.setFormatText(GlobalRuntime.getResources().getString(R.string.fans_request_tip, start, songName) + UBBParser.actionText(GlobalRuntime.getResources().getString(R.string.fans_request_operate_tip), "999", null, TextColors.highlightColor));
                        } else {
                            message.setFormatText(GlobalRuntime.getResources().getString(R.string.fans_request_tip, start, songName));
                        }
                    }
                    break;
                case 7:
                case 9:
                    if (message.getActUser() == null) {
                        messages.remove(i);
                        continue;
                    }
                    message.getActUser().nick = TextUtil.ellipsize(
                            message.getActUser().nick,
                            EllipsisWidth.getWidth(),
                            textPaint.getTextSize());
                    // With mask 0x100 clear, the prefix becomes nickname markup carrying uid,
                    // treasure level and auth. With it set, as in lRight 0x100, only a colored
                    // plain prefix is used.
                    if (RightFlags.isBit256Clear(message.getActUser().lRight)) {
                        sb.append(UBBParser.userNick(message.getActUser().uid, getSenderPrefix(message), message.getActUser().uTreasureLevel, message.getActUser().mapAuth, message.getActUser().timestamp, "#f9c978"));
                    } else {
                        sb.append(UBBParser.colorText("#f9c978", getSenderPrefix(message)));
                    }
                    sb.append(message.getText());
                    message.setFormatText(sb.toString());
                    message.setMsgUIType(0);
                    break;
                // Types 1000 and 126 pass the text through unchanged and differ only in UI type: 4
                // here, 0 for 126.
                case 1000:
                    message.setFormatText(message.getText());
                    message.setMsgUIType(4);
                    break;
                case 128:
                    String str;
                    String imgResUrl;
                    String giftUrl;
                    // Any other subtype keeps the message, with empty text, and moves on to the
                    // next one.
                    if (message.getSubType() != 1) {
                        continue;
                    }
                    // A message without hit info or without a gift icon URL is removed rather than
                    // shown.
                    if (message.getMLotteryHitInfo() == null || TextUtil.isEmpty(message.getMLotteryHitInfo().getGiftIconUrl())) {
                        messages.remove(i);
                        continue;
                    }
                    str = message.getMLotteryHitInfo().getNick();

                    str = TextUtil.ellipsize(str, EllipsisWidth.getWidth(), textPaint.getTextSize());

                    if (null != str && str.length() > 0) {
                        str = UBBParser.userNick((message.getActUser() == null ? 0 : message.getActUser().uid),
                                str, 0, null, 0, "#f9c978");
                    }
                    imgResUrl = message.getMLotteryHitInfo().getGiftIconUrl();
                    // The icon URL becomes a 30x30 image tag that is embedded in the resource
                    // string.
                    giftUrl = ImageTagParser.formatImageTag(imgResUrl, 30, 30);

                    int type = message.getMLotteryHitInfo().getPrizeType();
                    int stringId = 0;
                    // Prize type 2 picks the extra variants and level 2 picks the high variants.
                    // Type 2 at level 1 gives im_lottery_lucky_extra_gift_content; type 1 at level
                    // 2 gives im_lottery_lucky_high_gift_content.
                    if (type == 2) {
                        if (message.getMLotteryHitInfo().getLevel() == 2) {
                            stringId = R.string.im_lottery_lucky_extra_high_gift_content;
                        } else {
                            stringId = R.string.im_lottery_lucky_extra_gift_content;
                        }
                    } else {
                        if (message.getMLotteryHitInfo().getLevel() == 2) {
                            stringId = R.string.im_lottery_lucky_high_gift_content;
                        } else {
                            stringId = R.string.im_lottery_lucky_gift_content;
                        }
                    }
                    // The count is passed as text with an x prefix, so a count of 3 becomes x3.
                    String content = GlobalRuntime.getResources().getString(
                            stringId, str, giftUrl, "x" + message.getMLotteryHitInfo().getCount());
                    // The content is prefixed with the localized system-notice label and a colon.
                    message.setFormatText(GlobalRuntime.getResources().getString(R.string.live_system_notice) + ": " + content);
                    message.setMsgUIType(0);
                    break;
                case 123:

                    // Only subtype 2 is formatted; any other subtype is kept with empty text.
                    if (message.getSubType() != 2) {
                        continue;
                    }

                    if (message.getBombingWinAwardInfo() != null) {
                        // Reuses variables declared in case 128. A switch block is one scope, so
                        // they are in scope here even though that case's assignments did not run.
                        str = message.getBombingWinAwardInfo().strNick;
                        str = TextUtil.ellipsize(str, EllipsisWidth.getWidth(), textPaint.getTextSize());
                        if (null != str && str.length() > 0) {
                            str = UBBParser.userNick(message.getBombingWinAwardInfo().uUid, str, 0, null, 0, "#f9c978");
                        }
                        imgResUrl = message.getBombingWinAwardInfo().strGiftIconUrl;
                        giftUrl = ImageTagParser.formatImageTag(imgResUrl, 30, 30);

                        content = GlobalRuntime.getResources().getString(
                                R.string.im_blast_room_lucky_gift, str, giftUrl);

                        message.setFormatText(GlobalRuntime.getResources().getString(R.string.live_system_notice) + ": " + content);

                    }
                    // Set even when there is no award info, in which case the text stays empty.
                    message.setMsgUIType(0);
                    break;
                case 138:
                    String content2;
                    message.getActUser().nick = TextUtil.ellipsize(
                            message.getActUser().nick,
                            EllipsisWidth.getWidth(),
                            textPaint.getTextSize());
                    // howLuck fills the count slot of whichever template is chosen.
                    int num = message.getGiftInfo().howLuck;
                    // luckType 3 uses the jackpot template with nickname and count. Other types
                    // add a gift image, and use the little-luck template when isLittleLuck is set.
                    if (message.getGiftInfo().luckType == 3) {
                        content2 = GlobalRuntime.getResources().getString(R.string.luck_gift_win_jackpot);
                        // Locale.US keeps the number formatting the same whatever the device
                        // locale is.
                        content2 = String.format(Locale.US, content2, message.getActUser().nick, num);
                    } else {
                        int rStr = R.string.luck_gift_win_times;
                        if (message.getGiftInfo().isLittleLuck) {
                            rStr = R.string.luck_gift_win_little_times;
                        }
                        imgResUrl = message.getGiftInfo().GiftLogo;
                        // The logo is first resolved to a picture URL through URLUtil, then
                        // wrapped as a 30x30 image tag.
                        giftUrl = ImageTagParser.formatImageTag(URLUtil.getGiftPicUrl(imgResUrl), 30, 30);
                        content2 = String.format(Locale.US, GlobalRuntime.getResources().getString(rStr),
                                message.getActUser().nick,
                                giftUrl, num);
                    }
                    // The whole sentence, image tag included, is wrapped in color markup before
                    // the notice prefix is added.
                    content2 = UBBParser.colorText("#f9c978", content2);
                    message.setFormatText(GlobalRuntime.getResources().getString(R.string.live_system_notice) + ": " + content2);
                    message.setMsgUIType(0);
                    break;
                case 126:
                    message.setFormatText(message.getText());
                    message.setMsgUIType(0);
                    break;
                // Unknown types keep empty text and whatever UI type they already had.
                default:
                    break;
            }

        }

    }

    /**
     * Sender prefix ending in a colon, used by types 7 and 9. When its switch bit is set, the
     * proxy may return the string instead.
     */
    public static String getSenderPrefix(MivaRiaMessage message) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[203] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(message, null, 18428);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return formatSenderPrefix(message, true);
    }


    /**
     * Wraps the nickname in Unicode direction marks so its script does not reorder the text around
     * it: right-to-left embedding (U+202B) in RTL layouts, left-to-right embedding (U+202A)
     * otherwise, each closed by pop directional formatting (U+202C). RTL output always ends with
     * ": ". LTR output ends with ": " when needColon is true and with a single space otherwise. A
     * null message gives an empty string.
     */
    public static String formatSenderPrefix(MivaRiaMessage message, boolean needColon) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[202] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{message, needColon}, null, 18421);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (message == null) {
            return "";
        }
        if (RtlUtil.isLayoutRtl()) {
            return "\u202b" + message.getActUser().nick + "\u202c" + ": ";
        } else {
            return "\u202a" + message.getActUser().nick + "\u202c" + (needColon ? ": " : " ");
        }
    }

    /**
     * Bounds-checked lookup: a null list, or a position outside 0..size-1, yields null instead of
     * throwing. Position 5 on a 5-element list, for example, returns null.
     */
    public static MivaRiaMessage getMessageAt(List<MivaRiaMessage> value,
                                             int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[203] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{value, position}, null, 18431);
            if (proxyResult.isSupported) {
                return (MivaRiaMessage) proxyResult.result;
            }
        }
        MivaRiaMessage message = null;
        if (value == null) {
            return null;
        }
        if (position < 0 || position >= value.size()) {
            return null;
        }
        message = value.get(position);
        return message;
    }

}
