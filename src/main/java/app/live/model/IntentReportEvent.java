/*
 * Builds a timed event from the song, user, gift-panel and report data a page passes in. It reads
 * either an Android Intent or a Hippy map. Each constructor fills the same identity fields and
 * keeps the source it used, leaving the other source field null. The report fields come from a
 * nested "reportParams" entry, a JSON string in an Intent or a sub-map in the Hippy map, and stay
 * at 0 or null when absent.
 */
package app.live.model;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.tencent.karaoke.util.ParseUtil;
import com.tencent.mtt.hippy.common.HippyMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentReportEvent extends TimedEvent {
    /**
     * Report fields are not final, so the Intent constructor can return early or fail partway and
     * leave them at their defaults.
     */
    public long ugcMask1;
    public int fromPage;
    public long matchId;
    public long prdType;
    public String songId;

    public int getFromPage() {
        return fromPage;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getPrdType() {
        return prdType;
    }

    public String getSongId() {
        return songId;
    }

    public long getUgcMask1() {
        return ugcMask1;
    }

    public final String songName;
    public final long ugcUserId;
    public final String ugcId;
    public final Intent intent;
    public final long avatarTimestamp;
    public final String nickName;

    /**
     * Null when the event came from an Intent; intent is null when it came from this map.
     */
    public final HippyMap evvivoParams;
    public final int reportType;
    /** Tab of the gift panel to open on, and the room the gift goes to (the page's "tabIndex", "roomId"). */
    public final int tabIndex;
    public final long roomId;

    public IntentReportEvent(long time, int type, @NonNull Intent intent, int reportType) {
        super(time, type);
        this.intent = intent;
        this.evvivoParams = null;
        this.reportType = reportType;

        // All final fields are assigned before the try block, so the early return below still
        // leaves every final field set.
        ugcId = intent.getStringExtra("ugcId");
        ugcUserId = ParseUtil.getLongExtra(intent, "ugcUserId");
        songName = intent.getStringExtra("songName");
        avatarTimestamp = ParseUtil.getLongExtra(intent, "avatarTimestamp");
        nickName = intent.getStringExtra("nickName");
        tabIndex = ParseUtil.getIntExtra(intent, "tabIndex");
        roomId = ParseUtil.getLongExtra(intent, "roomId");

        try {
            String reportParamsStr = intent.getStringExtra("reportParams");
            // Without "reportParams", ugcMask1, fromPage, prdType and matchId stay 0 and songId
            // stays null.
            if (reportParamsStr == null) return;

            JSONObject jsonObject = new JSONObject(reportParamsStr);

            // Fields are read in order and a missing or non-numeric key throws at that point. For
            // example, if "songId" is missing, ugcMask1 and fromPage keep the parsed values while
            // songId, prdType and matchId stay at their defaults. getInt reads as int even for the
            // long fields.
            ugcMask1 = jsonObject.getInt("ugcMask1");
            fromPage = jsonObject.getInt("fromPage");
            songId = jsonObject.getString("songId");
            prdType = jsonObject.getInt("prdType");
            matchId = jsonObject.getInt("matchId");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public IntentReportEvent(long time, int type, HippyMap evvivoParams, int reportType) {
        super(time, type);

        this.intent = null;
        this.evvivoParams = evvivoParams;
        this.reportType = reportType;

        ugcId = evvivoParams.getString("ugcId");
        ugcUserId = ParseUtil.getLongFromMap(evvivoParams, "ugcUserId");
        songName = ParseUtil.getStringFromMap(evvivoParams, "songName");
        avatarTimestamp = ParseUtil.getLongFromMap(evvivoParams, "avatarTimestamp");
        nickName = evvivoParams.getString("nickName");
        tabIndex = ParseUtil.getIntFromMap(evvivoParams, "tabIndex");
        roomId = ParseUtil.getLongFromMap(evvivoParams, "roomId");

        // The nested report map supplies the same five report values as the Intent's JSON string.
        HippyMap reportParams = evvivoParams.getMap("reportParams");
        ugcMask1 = ParseUtil.getIntFromMap(reportParams, "ugcMask1");
        fromPage = ParseUtil.getIntFromMap(reportParams, "fromPage");
        prdType = ParseUtil.getIntFromMap(reportParams, "prdType");
        songId = ParseUtil.getStringFromMap(reportParams, "songId");
        matchId = ParseUtil.getIntFromMap(reportParams, "matchId");
    }
}
