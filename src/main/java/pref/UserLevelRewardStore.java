/*
 * Keeps level-up reward data for each account as one JSON string in SharedPreferences under
 * USER_PAGE_LEVEL_UP_REWARD. saveLevelUpReward writes userId and timestamp under the keys tipMask
 * and level, plus three reward counters when a reward exists. getLevelUpReward reads those same
 * keys back into a new LevelUpRewardData, so the key names in the two methods must stay matched.
 * The preferences file is picked by the current account name, which gives each account its own
 * entry. Both methods defer to SwordProxy when their switch bit is set and the proxy supports the
 * call.
 */
package pref;

import android.content.SharedPreferences;

import app.account.AccountFacade;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.user.data.LevelUpRewardData;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import org.json.JSONObject;

import renvolin.LevelUpReward;
import app.audio.PrefsUtil;

/**
 用户页面使用的偏好项目
 */
public class UserLevelRewardStore {

    /**
     * 读取本地保存的升级奖励数据
     */
    public static LevelUpRewardData getLevelUpReward() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[32] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 2657);
            if (proxyResult.isSupported)
                return (LevelUpRewardData) proxyResult.result;
        }

        // The returned object is never null; when nothing is saved, or parsing fails, its fields
        // stay as they were constructed.
        SharedPreferences pref = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        String data = pref.getString("USER_PAGE_LEVEL_UP_REWARD", "");
        LogUtil.d("UserPrefConfig", "getUserLevelGuideData=" + data);
        LevelUpRewardData levelData = new LevelUpRewardData();
        if (!StringUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Both keys are required: if either is missing, getLong throws and the catch
                // prints the error, so reward stays unset even when the counters were saved, while
                // any field already assigned keeps its value.
                levelData.userId = jsonObject.getLong("tipMask");
                levelData.timestamp = jsonObject.getLong("level");

                LevelUpReward reward = new LevelUpReward();
                // Each counter falls back to 0 when its key is absent; for example, JSON without
                // uEffectMask still restores the other two counters.
                reward.uFlowerNum = jsonObject.has("uFlowerNum") ? jsonObject.getLong("uFlowerNum") : 0;
                reward.uDownloadSongNum = jsonObject.has("uDownloadSongNum") ? jsonObject.getLong("uDownloadSongNum") : 0;
                reward.uEffectMask = jsonObject.has("uEffectMask") ? jsonObject.getLong("uEffectMask") : 0;

                levelData.reward = reward;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return levelData;
    }

    /**
     * 保存升级奖励数据
     */
    public static void saveLevelUpReward(LevelUpRewardData levelData) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[30] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(levelData, null, 2645).isSupported)
            return;
        SharedPreferences pref = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());

        // When pref is null, nothing is written.
        if (pref != null) {
            String data = "";
            try {
                JSONObject jsonObject = new JSONObject();
                // A null levelData stores an empty string, which getLevelUpReward treats as having
                // no data.
                if (levelData != null) {
                    jsonObject.put("tipMask", levelData.userId);
                    jsonObject.put("level", levelData.timestamp);
                    // Without a reward, only the two top-level keys are saved, and reading them
                    // back produces a reward whose three counters are all 0.
                    if(levelData.reward != null){
                        jsonObject.put("uFlowerNum", levelData.reward.uFlowerNum);
                        jsonObject.put("uDownloadSongNum", levelData.reward.uDownloadSongNum);
                        jsonObject.put("uEffectMask", levelData.reward.uEffectMask);
                    }
                    data = jsonObject.toString();
                }
                LogUtil.d("UserPrefConfig", "saveUserLevelUpReward " + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The write runs even if building the JSON threw; data then still holds the empty
            // string, because toString is its only assignment, and that overwrites any previous
            // entry. apply commits asynchronously.
            pref.edit().putString("USER_PAGE_LEVEL_UP_REWARD", data).apply();
        }
    }
}
