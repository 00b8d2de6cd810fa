/*
 * Decodes a system message's extra maps into a display text, per-placeholder user nick records and
 * an optional CPPairUserInfo record, and then turns the text's user placeholders into rich-text
 * tags. parse reads base64, JCE-encoded nick records from the string map and the CPPairUserInfo
 * record from the byte map. replaceUserTags swaps each [userN] and [follow1] placeholder for a
 * UBBParser tag whose nick is shortened by ellipsizeText. replaceUserTags relies on userInfoMap
 * having been filled by parse whenever text is present.
 */
package com.tencent.ralroza.common.data;

import android.text.TextPaint;
import android.text.TextUtils;

import app.ui.click.TextSizes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.TextMeasureUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.Base64Util;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jce.JceEncoder;
import ralvibex.CPPairUserInfo;
import ralvibex.UserNickInfo;

public class SysMsgExtra {

    public String text;
    public UserNickInfo follow1Info;
    /**
     * Keyed by the placeholder name, such as user1, and filled only from keys that fully match
     * user followed by digits.
     */
    public HashMap<String, UserNickInfo> userInfoMap;
    public CPPairUserInfo cpPairInfo;

    /**
     * Builds a paint at TextSizes.size14 and cuts the text to TextMeasureUtil's short width at
     * that size, so a long nick fits the message line.
     */
    public static String ellipsizeText(String srcText){
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[93] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(srcText, null, 12749);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        TextPaint tp = new TextPaint();
        tp.setTextSize(TextSizes.size14);
        return TextUtil.ellipsize(srcText, TextMeasureUtil.getShortWidth(), tp.getTextSize());
    }

    /**
     * Returns null when mapExt is null, or when neither usable text nor a CPPairUserInfo record
     * comes out. For example, {actionText: "hi [user1]", user1: base64 record} with no CPPairInfo
     * key gives text "hi [user1]" and a map holding user1.
     */
    public static SysMsgExtra parse(Map<String, String> mapExt, Map<String, byte[]> extraUserMap) {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[91] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{mapExt, extraUserMap}, null, 12733);
            if (result.isSupported) {
                return (SysMsgExtra) result.result;
            }
        }
        if(mapExt == null){
            LogUtil.i("SysMsgExtra","mapExt is null");
            return null;
        }
        String text = null;
        UserNickInfo follow1Info = null;
        CPPairUserInfo cpPairInfo = null;
        String CPKey = "CPPairInfo";
        // A failure to decode the CPPairUserInfo record is only logged and leaves cpPairInfo null,
        // so the text part can still succeed.
        try {
            if(extraUserMap != null && extraUserMap.containsKey(CPKey)){
                cpPairInfo =  JceEncoder.<CPPairUserInfo>decodeStruct(CPPairUserInfo.class, extraUserMap.get(CPKey));
            }else {
                LogUtil.i("SysMsgExtra", "CPPairUserInfo is null");
            }
        }catch (Exception e)
        {
            LogUtil.i("SysMsgExtra", "Exception:" + e.getMessage());
        }

        text = mapExt.get("actionText");
        if (!TextUtils.isEmpty(text)) {
            HashMap<String, UserNickInfo> userInfoMap = new HashMap<>();
            // Any exception while decoding follow1 or any userN entry clears text, which drops the
            // whole text result. The object below may still be returned carrying only the
            // CPPairUserInfo record.
            try {
                if (mapExt.containsKey("follow1")) {
                    follow1Info = JceEncoder.<UserNickInfo>decodeStruct(UserNickInfo.class, Base64Util.decode(mapExt.get("follow1"), 0));
                }
                for (Map.Entry<String, String> entry : mapExt.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // matches needs the whole key to fit, so user12 qualifies while user or user1x
                    // do not. Entries that decode to null are skipped.
                    if (key.matches("user\\d+")) {
                        UserNickInfo info = JceEncoder.<UserNickInfo>decodeStruct(UserNickInfo.class, Base64Util.decode(value, 0));
                        if (info != null) {
                            userInfoMap.put(key, info);
                        }
                    }
                }
            } catch (Exception e) {
                text = null;
            }
            if(!TextUtils.isEmpty(text)) {
                SysMsgExtra sysMsgExtra = new SysMsgExtra();
                sysMsgExtra.text = text;
                sysMsgExtra.follow1Info = follow1Info;
                sysMsgExtra.userInfoMap = userInfoMap;
                sysMsgExtra.cpPairInfo = cpPairInfo;
                return sysMsgExtra;
            }
        }

        // Reached when actionText is empty or its decoding failed. The result then has null text
        // and a null userInfoMap.
        if(cpPairInfo != null){
            SysMsgExtra sysMsgExtra = new SysMsgExtra();
            sysMsgExtra.cpPairInfo = cpPairInfo;
            return sysMsgExtra;
        }
        return null;
    }

    public static String replaceUserTags(SysMsgExtra sysMsgExtra, String rawContent) {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[93] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{sysMsgExtra, rawContent}, null, 12751);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return replaceUserTags(sysMsgExtra, rawContent, false);
    }

    /**
     * Returns null when there is no text. This also covers objects built from a CPPairUserInfo
     * record alone, whose userInfoMap is null.
     */
    public static String replaceUserTags(SysMsgExtra sysMsgExtra, String rawContent, boolean needUserPair) {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[94] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{sysMsgExtra, rawContent, needUserPair}, null, 12753);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if ((sysMsgExtra == null || TextUtils.isEmpty(sysMsgExtra.text))){
            return null;
        }
        String text = sysMsgExtra.text;
        // Matching ignores case, so [USER1] is found, but group(1) keeps that case. Since parse
        // stored only lowercase user keys, the lookup fails and rawContent is returned.
        Matcher matcher = Pattern.compile("\\[(user\\d+)]", Pattern.CASE_INSENSITIVE).matcher(sysMsgExtra.text);
        while (matcher.find()) {
            String key = matcher.group(1);
            if (!sysMsgExtra.userInfoMap.containsKey(key)) {
                // One placeholder with no decoded record sends back the whole rawContent, never a
                // partly replaced text.
                return rawContent;
            }
            UserNickInfo info = sysMsgExtra.userInfoMap.get(key);
            String name = info.nick;

            // uRealUid is preferred, and the record's uid is used when uRealUid is zero or
            // negative.
            long uid = info.uRealUid;
            if(uid <= 0){
                uid = info.uid;
            }
            String uidTag = UBBParser.k(uid, ellipsizeText(name), 0, null, info.timestamp);
            // replace swaps every occurrence of the placeholder, so a repeated [user1] is fully
            // handled on its first match and later matches find nothing left to replace.
            text = text.replace(matcher.group(), uidTag);
        }
        // The follow1 tag always takes info.uid, without the uRealUid preference used for userN
        // tags. Without a follow1 record, any [follow1] text stays as it is.
        UserNickInfo info = sysMsgExtra.follow1Info;
        if (info != null) {
            String uidTag = UBBParser.k(info.uid, ellipsizeText(info.nick), 0, null, sysMsgExtra.follow1Info.timestamp);
            text = text.replace("[follow1]", uidTag);
        }
        return text;
    }
}
