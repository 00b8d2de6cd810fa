/*
 * Keeps one shared record of which numbered guide tips the user has been through, synced with
 * RecordBusiness, plus several one-time tips kept only in default preferences. init clears the
 * in-memory state and requests the guides for ui 0; the reply arrives in getGuideTypes, which
 * marks a missingGuide flag true for each expected number absent from the returned map and
 * restores the guest click count. Setters and clear methods change one flag and then report that
 * guide's number through addGuides, which either sends it and appends it to a comma-separated
 * cache in preferences, or sends the cache merged with it and empties that cache, depending on
 * whether the account is verified. The head guide's show count and the detail and recording page
 * tips are read and written straight to preferences.
 */
package guide2;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.guide.business.RecordBusiness;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

/**
 * Acts as the RecordBusiness listener for its own requests; of the three callbacks only
 * getGuideTypes has a body, so the other two replies are dropped.
 */
public class GuideTipsManager implements RecordBusiness.IRecordGuideListener {

    /**
     * Preference key under which the head guide's show count persists across restarts; resetState
     * reloads headGuideCount from it.
     */
    public final String HEAD_GUIDE_SP_KEY = "user_page_head_guide";
    /**
     * Upper bound used by canShowHeadGuide: with the count at 3 or more the head guide no longer
     * shows.
     */
    public final int MAX_HEAD_GUIDE_COUNT = 3;

    /**
     * Each missingGuideN flag is set true by getGuideTypes when the ui 0 reply map lacks key N,
     * and is otherwise changed only by its setter or clear method and by resetState.
     */
    public boolean missingGuide23;
    public boolean missingGuide22;
    public boolean missingGuide17;
    public boolean missingGuide16;
    public boolean missingGuide13;
    public boolean missingGuide12;
    public boolean missingGuide11;
    public boolean missingGuide10;
    public boolean missingGuide9;
    public boolean missingGuide8;
    public boolean missingGuide7;
    public boolean missingGuide6;
    public boolean missingGuide4;
    public boolean missingGuide3;
    public boolean missingGuide35;
    public boolean missingGuide30;
    public boolean missingGuide2;
    public boolean missingGuide1;
    public boolean missingGuide0;
    public boolean missingGuide5;
    public boolean missingGuide18;
    public boolean missingGuide36;
    public boolean missingGuide37;
    public boolean missingGuide40;
    public boolean missingGuide41;
    public boolean missingGuide33;
    public boolean missingGuide32;
    public boolean missingGuide34;
    public boolean missingGuide31;
    public boolean missingGuide29;
    public boolean missingGuide21;
    public boolean missingGuide50;
    public boolean missingGuide49;
    public boolean missingGuide48;
    public boolean missingGuide47;
    public boolean missingGuide46;
    public boolean missingGuide45;
    public boolean missingGuide44;
    public boolean missingGuide59;
    public boolean missingGuide58;
    public boolean missingGuide60;
    public boolean missingGuide57;
    public boolean missingGuide55;
    public boolean missingGuide56;
    public boolean missingGuide54;
    public boolean missingGuide39;
    public boolean missingGuide53;
    public boolean missingGuide15;
    public boolean missingGuide19;
    public boolean missingGuide14;
    /**
     * Holds the errMsg of the last ui 0 reply from getGuideTypes; resetState sets it back to the
     * empty string.
     */
    public String replyValue;

    public boolean executeFlag0, executeFlag1, executeFlag2, executeFlag3;

    /**
     * Count sent as the value of guide 24 instead of a timestamp; a ui 0 reply carrying key 24
     * overwrites it with the parsed server value.
     */
    public int guestClickCount;
    public int headGuideCount = 0;
    /**
     * Only true between setHeadGuideEnabled(true) and the next disable or resetState; it is not
     * persisted, unlike headGuideCount.
     */
    public boolean headGuideEnabled;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads without taking the lock on every read.
     */
    public static volatile GuideTipsManager instance;

    public static GuideTipsManager getInstance() {
        // When the tested bit of SwordSwitches.switches21 is set and SwordProxy reports the call
        // as supported, the proxied result is returned instead of running the body; the same
        // guard, with its own array slot, bit and id, opens most methods below.
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[70] >> 4) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 48565);
            if (swordProxyResult.isSupported) {
                return (GuideTipsManager) swordProxyResult.result;
            }
        }
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from creating two objects.
        if (instance == null) {
            synchronized (GuideTipsManager.class) {
                if (instance == null) {
                    instance = new GuideTipsManager();
                }
            }
        }
        return instance;
    }

    /**
     * missingGuide46 is set before resetState, and resetState never clears that flag, so a new
     * manager starts with it true while every other flag starts false.
     */
    public GuideTipsManager() {
        missingGuide46 = true;
        resetState();
    }

    public boolean getMissingGuide31() {
        return missingGuide31;
    }

    public boolean getMissingGuide29() {
        return missingGuide29;
    }

    public boolean getMissingGuide60() {
        return missingGuide60;
    }

    public boolean getMissingGuide22() {
        return missingGuide22;
    }

    public boolean getMissingGuide56() {
        return missingGuide56;
    }

    /**
     * Only clears the static field, so the next getInstance builds a fresh manager; callers still
     * holding the old object keep using it, and a reply already requested still reaches that old
     * listener.
     */
    public void releaseInstance() {
        instance = null;
    }

    /**
     * Clears every reply-derived flag except missingGuide46, the guest click count,
     * headGuideEnabled and the four executeFlag fields, then reloads the persisted head guide
     * count; init calls it before each request so a new reply starts from clean flags.
     */
    public final void resetState() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[69] >> 0) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 48553);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        replyValue = "";
        missingGuide0 = false;
        missingGuide1 = false;
        missingGuide2 = false;
        missingGuide3 = false;
        missingGuide4 = false;
        missingGuide5 = false;
        missingGuide6 = false;
        missingGuide7 = false;
        missingGuide8 = false;
        missingGuide9 = false;
        missingGuide10 = false;
        missingGuide11 = false;
        missingGuide12 = false;
        missingGuide13 = false;
        missingGuide37 = false;
        missingGuide54 = false;
        missingGuide56 = false;
        missingGuide14 = false;
        missingGuide15 = false;
        missingGuide16 = false;
        missingGuide17 = false;
        missingGuide18 = false;
        missingGuide19 = false;
        missingGuide22 = false;
        missingGuide23 = false;
        missingGuide21 = false;
        missingGuide39 = false;
        missingGuide40 = false;
        missingGuide41 = false;
        guestClickCount = 0;
        missingGuide29 = false;
        headGuideEnabled = false;
        missingGuide30 = false;
        missingGuide31 = false;
        missingGuide32 = false;
        missingGuide33 = false;
        missingGuide34 = false;
        missingGuide35 = false;
        executeFlag0 = false;
        executeFlag1 = false;
        executeFlag2 = false;
        missingGuide36 = false;
        missingGuide44 = false;
        missingGuide45 = false;
        executeFlag3 = false;
        missingGuide47 = false;
        missingGuide48 = false;
        missingGuide49 = false;
        missingGuide50 = false;
        missingGuide53 = false;
        missingGuide55 = false;
        missingGuide57 = false;
        missingGuide58 = false;
        missingGuide59 = false;
        missingGuide60 = false;

        // Reads from preferences so the head guide's count survives a restart even though the rest
        // of this state does not; missing key gives 0.
        headGuideCount = PrefsUtil.getDefaultPrefs().getInt(HEAD_GUIDE_SP_KEY, 0);
    }

    /**
     * Increments before reporting guide 24, so the value sent is the new count: from 0, the call
     * sends "1" and returns 1.
     */
    public int incrementGuestClickCount() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[108] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 48872);
            if (swordProxyResult.isSupported) {
                return (Integer) swordProxyResult.result;
            }
        }
        guestClickCount++;
        addGuides(24);
        return guestClickCount;
    }

    /**
     * Like the other setters below, it stores the flag and then reports the guide under its own
     * number whatever the new value is, so setting false reports it too.
     */
    public void setMissingGuide53(boolean missingGuide53) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[112] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide53), this, 48898).isSupported) {
                return;
            }
        }
        this.missingGuide53 = missingGuide53;
        addGuides(53);
    }

    public boolean getMissingGuide53() {
        return missingGuide53;
    }

    /**
     * Clear methods take no argument: they set the flag false and report the guide, here under 55.
     */
    public void clearMissingGuide55() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[130] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49047).isSupported) {
                return;
            }
        }
        this.missingGuide55 = false;
        addGuides(55);
    }

    public boolean getMissingGuide55() {
        return missingGuide55;
    }

    public void clearMissingGuide57() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[131] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49051).isSupported) {
                return;
            }
        }
        this.missingGuide57 = false;
        addGuides(57);
    }

    public boolean getMissingGuide57() {
        return missingGuide57;
    }

    public void setMissingGuide17(boolean missingGuide17) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[103] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide17), this, 48831).isSupported) {
                return;
            }
        }
        this.missingGuide17 = missingGuide17;
        addGuides(17);
    }

    public boolean getMissingGuide17() {
        return missingGuide17;
    }

    public void setMissingGuide54(boolean missingGuide54) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[97] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide54), this, 48780).isSupported) {
                return;
            }
        }
        this.missingGuide54 = missingGuide54;
        addGuides(54);
    }

    public boolean getMissingGuide54() {
        return missingGuide54;
    }

    // The detail page's one-time tips, kept across restarts like the head guide's count: the audio
    // guide of a chorus video, and the red dot on the download menu item.
    public final String VIDEO_AUDIO_GUIDE_SP_KEY = "detail_video_audio_guide_shown";
    public final String DOWNLOAD_RED_DOT_SP_KEY = "detail_download_red_dot";

    /**
     * The key is absent until markVideoAudioGuideShown writes true, so a fresh install reads false
     * and the guide is shown.
     */
    public boolean shouldShowVideoAudioGuide() {
        return !PrefsUtil.getDefaultPrefs().getBoolean(VIDEO_AUDIO_GUIDE_SP_KEY, false);
    }

    public void markVideoAudioGuideShown() {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(VIDEO_AUDIO_GUIDE_SP_KEY, true).apply();
    }

    /**
     * Defaults to true, so the red dot shows until setShowDownloadRedDot(false) is stored.
     */
    public boolean shouldShowDownloadRedDot() {
        return PrefsUtil.getDefaultPrefs().getBoolean(DOWNLOAD_RED_DOT_SP_KEY, true);
    }

    public void setShowDownloadRedDot(boolean show) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(DOWNLOAD_RED_DOT_SP_KEY, show).apply();
    }

    /**
     * Uses its own literal 3 rather than MAX_HEAD_GUIDE_COUNT; with guestClickCount restored from
     * a reply as 3, the guest guide stops showing.
     */
    public boolean canShowGuestGuide() {
        return guestClickCount < 3;
    }

    /**
     * Only a disable counts as one showing: the count is incremented and persisted right away,
     * while enabling just sets the in-memory flag.
     */
    public void setHeadGuideEnabled(boolean enable) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[109] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(enable), this, 48880).isSupported) {
                return;
            }
        }
        if (!enable) {
            // Example: with 2 stored, disabling raises it to 3 and writes 3, after which
            // canShowHeadGuide stays false even if the guide is enabled again.
            headGuideCount++;
            PrefsUtil.getDefaultPrefs().edit().putInt(HEAD_GUIDE_SP_KEY, headGuideCount).apply();
        }
        headGuideEnabled = enable;
    }

    /**
     * Needs both an enable since the last disable or reset and fewer than MAX_HEAD_GUIDE_COUNT
     * past showings.
     */
    public boolean canShowHeadGuide() {
        return headGuideEnabled && headGuideCount < MAX_HEAD_GUIDE_COUNT;
    }

    public void setMissingGuide59(boolean missingGuide59) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[132] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide59), this, 49059).isSupported) {
                return;
            }
        }
        this.missingGuide59 = missingGuide59;
        addGuides(59);
    }

    public boolean getMissingGuide59() {
        return missingGuide59;
    }

    public void clearMissingGuide58() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[131] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49055).isSupported) {
                return;
            }
        }
        this.missingGuide58 = false;
        addGuides(58);
    }

    public boolean getMissingGuide58() {
        return missingGuide58;
    }

    public void setMissingGuide37(boolean missingGuide37) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[96] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide37), this, 48776).isSupported) {
                return;
            }
        }
        this.missingGuide37 = missingGuide37;
        addGuides(37);
    }

    public boolean getMissingGuide37() {
        return missingGuide37;
    }

    public void setMissingGuide31(boolean missingGuide31) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[114] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide31), this, 48919).isSupported) {
                return;
            }
        }
        this.missingGuide31 = missingGuide31;
        addGuides(31);
    }

    public void setMissingGuide29(boolean missingGuide29) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[111] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide29), this, 48890).isSupported) {
                return;
            }
        }
        this.missingGuide29 = missingGuide29;
        addGuides(29);
    }

    /**
     * The path depends on AccountFacade's verified state at call time: verified accounts send and
     * append to the cache, others send the cache merged with the new types and then empty it.
     */
    public void addGuides(int... types) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[79] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(types, this, 48636).isSupported) {
                return;
            }
        }
        boolean verifyed = AccountFacade.INSTANCE.isVerified();
        if (verifyed) {
            addGuidesStoringSp(types);
        } else {
            addGuidesMerged(types);
        }
    }

    public void setMissingGuide60(boolean missingGuide60) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[117] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide60), this, 48938).isSupported) {
                return;
            }
        }
        this.missingGuide60 = missingGuide60;
        addGuides(60);
    }

    /**
     * Left empty, so this listener ignores that callback from RecordBusiness.
     */
    @Override
    public void addGuideTypes(int uiId, Map<Integer, String> keyValues) {

    }

    // Sends the new guide ids and appends them to the ids and values cached in preferences.
    public final void addGuidesStoringSp(int... types) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[80] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(types, this, 48644).isSupported) {
                return;
            }
        }
        // Both builders start from the cached comma-terminated strings, so new entries are
        // appended after any already stored ones.
        StringBuilder guideIdSB = new StringBuilder();
        StringBuilder guideValueSB = new StringBuilder();
        String guideIds = getStoredGuideIds();
        String guideValues = getStoredGuideValues();
        guideIdSB.append(guideIds);
        guideValueSB.append(guideValues);

        LogUtil.i("GuideTipsManager", "addRecordGuideForGuest guideIdsStr:" + guideIdSB.toString());

        // With null or empty types nothing is sent and the cache is left as read, though the log
        // line above still runs.
        if (types != null && types.length > 0) {
            Map<Integer, String> typeKeyValuePairs = new HashMap<Integer, String>();
            for (int type : types) {
                // Guide 24 carries the current guest click count as its value; every other type
                // carries the current time in milliseconds.
                if (type == 24) {
                    typeKeyValuePairs.put(type, String.valueOf(guestClickCount));
                    // Each id and value is followed by a comma, so the stored strings end in one;
                    // example: empty cache, types {24}, count 2 gives ids "24," and values "2,".
                    guideIdSB.append(type);
                    guideIdSB.append(",");
                    guideValueSB.append(String.valueOf(guestClickCount));
                    guideValueSB.append(",");
                } else {
                    typeKeyValuePairs.put(type, String.valueOf(System.currentTimeMillis()));
                    guideIdSB.append(type);
                    guideIdSB.append(",");
                    guideValueSB.append(String.valueOf(System.currentTimeMillis()));
                    guideValueSB.append(",");
                }
            }
            // Only the new types go into this request; the cached entries stay in preferences and
            // are sent later by addGuidesMerged.
            KaraokeProvider.getRecordBusiness().addRecordGuide(new SoftReference<RecordBusiness.IRecordGuideListener>(this), 0, typeKeyValuePairs);
            // The id and value strings are written separately, and addGuidesMerged relies on them
            // splitting into the same number of parts to pair them up.
            storeGuideIds(guideIdSB.toString());
            storeGuideValues(guideValueSB.toString());
        }
    }

    public void setMissingGuide22(boolean missingGuide22) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[107] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide22), this, 48858).isSupported) {
                return;
            }
        }
        this.missingGuide22 = missingGuide22;
        addGuides(22);
    }

    // Sends the guides cached in preferences together with the new ones, then clears the cache.
    public final void addGuidesMerged(int... types) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[81] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(types, this, 48655).isSupported) {
                return;
            }
        }
        Map<Integer, String> typeKeyValuePairs = new HashMap<Integer, String>();

        String guideIds = getStoredGuideIds();
        String guideValues = getStoredGuideValues();

        // Both cached strings must be non-empty; if either is empty the cache is neither read nor
        // cleared.
        if (!TextUtils.isEmpty(guideIds) && !TextUtils.isEmpty(guideValues)) {
            LogUtil.i("GuideTipsManager", "addRecordGuideForGuest guideIdsStr:" + guideIds.toString());
            // String.split drops trailing empty strings, so the comma after the last entry yields
            // no extra element: "24,53," splits into two ids.
            String[] guideIdsArray = guideIds.split(",");
            String[] guideValuesArray = guideValues.split(",");
            // Pairs are read by position only when both lists have the same length; on a mismatch
            // nothing cached is sent, yet the cache is still cleared below.
            if (guideIdsArray != null && guideValuesArray != null && guideIdsArray.length == guideValuesArray.length) {
                for (int i = 0; i < guideIdsArray.length; i++) {
                    int guideId = 0;
                    try {
                        // An id that is not a number skips just that pair and logs the whole id
                        // string; the remaining pairs are still added.
                        guideId = Integer.parseInt(guideIdsArray[i]);
                        String guideValue = guideValuesArray[i];
                        typeKeyValuePairs.put(guideId, guideValue);
                    } catch (NumberFormatException e) {
                        LogUtil.e("GuideTipsManager", "addRecordGuideForThird NumberFormatException:" + guideIds);
                    }
                }
            }
            // Clears the cache here, before the new types are added and the request is sent.
            storeGuideIds("");
            storeGuideValues("");
        }

        if (types != null && types.length > 0) {
            // New types are put after the cached pairs, so for a repeated id the new value wins:
            // cached 24 with "2" and a new 24 with count 3 sends 24 with "3".
            for (int type : types) {
                if (type == 24) {
                    typeKeyValuePairs.put(type, String.valueOf(guestClickCount));
                } else {
                    typeKeyValuePairs.put(type, String.valueOf(System.currentTimeMillis()));
                }
            }
        }
        // Nothing is sent when the cache held no valid pairs and no types were passed.
        if (typeKeyValuePairs.size() > 0) {
            KaraokeProvider.getRecordBusiness().addRecordGuide(new SoftReference<RecordBusiness.IRecordGuideListener>(this), 0, typeKeyValuePairs);
        }
    }

    public final String getStoredGuideIds() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[85] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 48688);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // Comma-terminated list of ids appended by addGuidesStoringSp; missing key gives the empty
        // string.
        return PrefsUtil.getDefaultPrefs().getString("guestguide_id", "");
    }

    public void setMissingGuide56(boolean missingGuide56) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[97] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(missingGuide56), this, 48784).isSupported) {
                return;
            }
        }
        this.missingGuide56 = missingGuide56;
        addGuides(56);
    }

    public final String getStoredGuideValues() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[87] >> 0) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 48697);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // Values matching getStoredGuideIds by position, each a guest click count or a time in
        // milliseconds.
        return PrefsUtil.getDefaultPrefs().getString("guestguide_value", "");
    }

    public final void storeGuideIds(String guideIds) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[84] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(guideIds, this, 48673).isSupported) {
                return;
            }
        }
        LogUtil.i("GuideTipsManager", "storeGuideIdsToSp guideIds:" + guideIds);
        PrefsUtil.getDefaultPrefs().edit().putString("guestguide_id", guideIds).apply();
    }

    /**
     * Receives the reply to init's getRecordGuide request; only ui 0 is handled, and a null map
     * records the message but leaves every flag and the click count as they were.
     */
    @Override
    public void getGuideTypes(int uiId, Map<Integer, String> keyValues, String errMsg) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[133] >> 1) & 1) > 0) {
            Object[] objArr = {Integer.valueOf(uiId), keyValues, errMsg};
            if (SwordProxy.proxyMoreArgs(objArr, this, 49066).isSupported) {
                return;
            }
        }
        LogUtil.d("GuideTipsManager", "getGuideTypes on reply");
        if (uiId == 0) {
            replyValue = errMsg;
            if (keyValues != null) {
                // Each check sets a flag only when the key is absent and never clears one, so
                // flags already true stay true until resetState.
                if (!keyValues.containsKey(0)) {
                    missingGuide0 = true;
                }
                if (!keyValues.containsKey(1)) {
                    missingGuide1 = true;
                }
                if (!keyValues.containsKey(2)) {
                    missingGuide2 = true;
                }
                if (!keyValues.containsKey(3)) {
                    missingGuide3 = true;
                }
                if (!keyValues.containsKey(4)) {
                    missingGuide4 = true;
                }
                if (!keyValues.containsKey(5)) {
                    missingGuide5 = true;
                }
                if (!keyValues.containsKey(6)) {
                    missingGuide6 = true;
                }
                if (!keyValues.containsKey(7)) {
                    missingGuide7 = true;
                }
                if (!keyValues.containsKey(8)) {
                    missingGuide8 = true;
                }
                if (!keyValues.containsKey(9)) {
                    missingGuide9 = true;
                }
                if (!keyValues.containsKey(10)) {
                    missingGuide10 = true;
                }
                if (!keyValues.containsKey(11)) {
                    missingGuide11 = true;
                }
                if (!keyValues.containsKey(12)) {
                    missingGuide12 = true;
                }
                if (!keyValues.containsKey(37)) {
                    missingGuide37 = true;
                }
                if (!keyValues.containsKey(54)) {
                    missingGuide54 = true;
                }
                if (!keyValues.containsKey(56)) {
                    missingGuide56 = true;
                }
                if (!keyValues.containsKey(39)) {
                    missingGuide39 = true;
                }
                if (!keyValues.containsKey(41)) {
                    missingGuide41 = true;
                }
                if (!keyValues.containsKey(40)) {
                    missingGuide40 = true;
                }
                if (!keyValues.containsKey(13)) {
                    missingGuide13 = true;
                }
                if (!keyValues.containsKey(14)) {
                    missingGuide14 = true;
                }
                if (!keyValues.containsKey(53)) {
                    missingGuide53 = true;
                }
                if (!keyValues.containsKey(15)) {
                    missingGuide15 = true;
                }
                if (!keyValues.containsKey(16)) {
                    missingGuide16 = true;
                }
                if (!keyValues.containsKey(17)) {
                    missingGuide17 = true;
                }
                if (!keyValues.containsKey(18)) {
                    missingGuide18 = true;
                }
                if (!keyValues.containsKey(19)) {
                    missingGuide19 = true;
                }
                if (!keyValues.containsKey(23)) {
                    missingGuide23 = true;
                }
                if (!keyValues.containsKey(22)) {
                    missingGuide22 = true;
                }
                if (!keyValues.containsKey(21)) {
                    missingGuide21 = true;
                }
                // Key 24 is read the other way round: its presence restores guestClickCount, and a
                // null or unparsable value leaves the count unchanged.
                if (keyValues.containsKey(24)) {
                    try {
                        if (keyValues.get(24) != null) {
                            guestClickCount = Integer.parseInt(keyValues.get(24));
                        }
                    } catch (Exception e) {
                        LogUtil.w("GuideTipsManager", "_GUID_FEEDITEM_MOREFUNCTION", e);
                    }
                }
                if (!keyValues.containsKey(29)) {
                    missingGuide29 = true;
                }
                if (!keyValues.containsKey(30)) {
                    missingGuide30 = true;
                }
                if (!keyValues.containsKey(31)) {
                    missingGuide31 = true;
                }
                if (!keyValues.containsKey(32)) {
                    missingGuide32 = true;
                }
                if (!keyValues.containsKey(33)) {
                    missingGuide33 = true;
                }
                if (!keyValues.containsKey(34)) {
                    missingGuide34 = true;
                }
                if (!keyValues.containsKey(60)) {
                    missingGuide60 = true;
                }
                if (!keyValues.containsKey(35)) {
                    missingGuide35 = true;
                }
                if (!keyValues.containsKey(36)) {
                    missingGuide36 = true;
                }
                if (!keyValues.containsKey(44)) {
                    missingGuide44 = true;
                }
                if (!keyValues.containsKey(45)) {
                    missingGuide45 = true;
                }
                if (!keyValues.containsKey(46)) {
                    missingGuide46 = true;
                }
                if (!keyValues.containsKey(47)) {
                    missingGuide47 = true;
                }
                if (!keyValues.containsKey(48)) {
                    missingGuide48 = true;
                }
                if (!keyValues.containsKey(49)) {
                    missingGuide49 = true;
                }
                if (!keyValues.containsKey(50)) {
                    missingGuide50 = true;
                }
                if (!keyValues.containsKey(55)) {
                    missingGuide55 = true;
                }
                if (!keyValues.containsKey(57)) {
                    missingGuide57 = true;
                }
                if (!keyValues.containsKey(58)) {
                    missingGuide58 = true;
                }
                if (!keyValues.containsKey(59)) {
                    missingGuide59 = true;
                }
            }
        }
    }

    /**
     * Left empty, so error messages from RecordBusiness are dropped here.
     */
    @Override
    public void sendErrorMessage(String errMsg) {

    }

    public final void storeGuideValues(String guideValues) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[85] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(guideValues, this, 48682).isSupported) {
                return;
            }
        }
        LogUtil.i("GuideTipsManager", "storeGuideValuesToSp guideValues:" + guideValues);
        // Like storeGuideIds, writes with apply, so the value is in the preferences object at once
        // while the disk write happens later.
        PrefsUtil.getDefaultPrefs().edit().putString("guestguide_value", guideValues).apply();
    }

    // The recording page's guides (origin, gesture, sticker, switch; RecordUserGuide) show once
    // each: a guide's flag stays true in preferences until it has been shown.
    public boolean getNeedShowOriginGuide() {
        // Missing keys default to true, so each recording guide shows until its setter stores
        // false.
        return PrefsUtil.getDefaultPrefs().getBoolean("record_guide_origin", true);
    }

    public void setNeedShowOriginGuide(boolean needShow) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean("record_guide_origin", needShow).apply();
    }

    public boolean getNeedShowGestureGuide() {
        return PrefsUtil.getDefaultPrefs().getBoolean("record_guide_gesture", true);
    }

    public void setNeedShowGestureGuide(boolean needShow) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean("record_guide_gesture", needShow).apply();
    }

    public boolean getNeedShowStickerGuide() {
        return PrefsUtil.getDefaultPrefs().getBoolean("record_guide_sticker", true);
    }

    public void setNeedShowStickerGuide(boolean needShow) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean("record_guide_sticker", needShow).apply();
    }

    public boolean getNeedShowSwitchGuide() {
        return PrefsUtil.getDefaultPrefs().getBoolean("record_guide_switch", true);
    }

    /**
     * Unlike the other three recording guides, the switch guide has no setter taking a value; it
     * can only be turned off.
     */
    public void markSwitchGuideShown() {
        PrefsUtil.getDefaultPrefs().edit().putBoolean("record_guide_switch", false).apply();
    }

    /**
     * Clears the in-memory state first so flags left from an earlier reply cannot survive, then
     * requests ui 0's guides, passing the manager in a SoftReference; the reply arrives in
     * getGuideTypes.
     */
    public void init() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[71] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 48576).isSupported) {
                return;
            }
        }
        LogUtil.d("GuideTipsManager", "init");
        resetState();
        KaraokeProvider.getRecordBusiness().getRecordGuide(new SoftReference<RecordBusiness.IRecordGuideListener>(this), 0);
    }
}
