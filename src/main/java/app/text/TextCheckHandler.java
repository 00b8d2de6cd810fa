/*
 * Configures a DefaultTextDetector from the remote config detail and relays its hit results to an
 * ISudFSTAPP as a JSON state change. init fills the detector with trimmed credentials, a derived
 * user id and the application context, and hasConfig tells whether all four credentials are
 * present. The app is held weakly, so once it is collected notifications are dropped instead of
 * keeping it alive.
 */
package app.text;

import android.content.Context;

import app.config3.AppConfig2;
import app.game.GamePackage;
import app.log.AppLogger;
import app.model.ConfigResponse;
import app.textcheck.TextDetector;
import app.textcheck.TextHitListener;
import app.textcheck.TextHitResult;
import app.textdetect.DefaultTextDetector;
import app.util.KeyUtils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.sud.mgp.core.ISudFSTAPP;

public class TextCheckHandler implements TextCheck {
    public final Context context;
    public final WeakReference<ISudFSTAPP> fstappRef;
    public TextDetector checker;
    public boolean started;

    public TextCheckHandler(Context context, ISudFSTAPP fsTapp) {
        this.context = context;
        fstappRef = new WeakReference<ISudFSTAPP>(fsTapp);
    }

    /**
     * Replaces checker with a new detector on each call; when the config detail is null it returns
     * first and leaves checker unchanged.
     */
    public final void init() {
        ConfigResponse.Metadata2 metadata2 = AppConfig2.getConfigDetail();
        if (metadata2 == null) return;
        checker = new DefaultTextDetector();
        // init does not call hasConfig, so a null credential throws NullPointerException from trim
        // here, after checker has already been replaced.
        String appId = metadata2.appId.trim();
        String appKey = metadata2.appKey.trim();
        String channelName = AppConfig2.channelName;
        String secretId = metadata2.secretId.trim();
        String secretKey = metadata2.secretKey.trim();
        Context ctx = context;
        DefaultTextDetector detector = (DefaultTextDetector) checker;
        // The thread check only logs; setup continues on any thread.
        if (!GamePackage.Threads.isMainThread()) {
            AppLogger.error(DefaultTextDetector.TAG, "Please call on UI or Main thread");
        }
        detector.appId = appId;
        detector.appKey = appKey;
        // The user id comes from the channel name with a fixed prefix, e.g. channel "abc" passes
        // "SudMGP_abc" to derive.
        detector.userId = KeyUtils.derive("SudMGP_" + channelName);
        detector.secretId = secretId;
        detector.secretKey = secretKey;
        detector.context = ctx.getApplicationContext();
    }

    /**
     * Checks the raw values without trimming, so a secretKey of " " passes here, although init
     * would store it as an empty string.
     */
    public final boolean hasConfig() {
        ConfigResponse.Metadata2 metadata2 = AppConfig2.getConfigDetail();
        return metadata2 != null
                && metadata2.appId != null && !metadata2.appId.isEmpty()
                && metadata2.appKey != null && !metadata2.appKey.isEmpty()
                && metadata2.secretId != null && !metadata2.secretId.isEmpty()
                && metadata2.secretKey != null && !metadata2.secretKey.isEmpty();
    }

    /**
     * Linear, case-sensitive scan that skips null or empty entries, so a null or empty word never
     * matches. A null list or a failing getString is caught and yields false, because a match
     * would already have ended the loop.
     */
    public final boolean containsWord(JSONArray wordList, String word) {
        boolean matched = false;
        try {
            for (int i = 0; i < wordList.length(); i++) {
                String str = wordList.getString(i);
                if (str == null || str.isEmpty()) continue;
                if (str.equals(word)) {
                    matched = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matched;
    }

    // Forwards keyword hits to the app as a JSON state change.
    public final TextHitListener hitListener = new TextHitListener() {
        @Override
        public final void onTextHit(TextHitResult result) {
            try {
                JSONObject data = new JSONObject();
                data.put("isHit", result.isHit);
                data.put("keyWord", result.keyWord);
                data.put("text", result.text);
                data.put("wordType", result.wordType);
                // Empty or null lists are left out of the JSON.
                if (result.keyWordList != null && result.keyWordList.size() > 0) {
                    JSONArray keyWordList = new JSONArray();
                    for (String word : result.keyWordList) {
                        keyWordList.put(word);
                    }
                    data.put("keyWordList", keyWordList);
                }
                if (result.numberList != null && result.numberList.size() > 0) {
                    JSONArray keyWordList = new JSONArray();
                    for (Integer word : result.numberList) {
                        keyWordList.put(word);
                    }
                    data.put("numberList", keyWordList);
                }
                String hitText = data.toString();
                // get() returns null once the app has been collected, and the hit is then dropped
                // without notice.
                ISudFSTAPP fsTapp = fstappRef.get();
                if (fsTapp != null) fsTapp.notifyStateChange("app_common_self_text_hit", hitText, null);
            } catch (Exception e) {
                AppLogger.error(DefaultTextDetector.TAG, "onTextHit failed: " + e);
            }
        }
    };
}
