/*
 * Holds reward configuration as eight optional collections: five lists of RewardItem, one list of
 * Long and two Integer-to-Long maps, under JCE tags 0 to 7 in declaration order. A static block
 * builds one sample collection per field, each seeded with a single entry. readFrom hands those
 * samples to the decoder so it knows which element, key and value types to build. writeTo emits
 * only non-null fields, and the constructors fill fields left to right, leaving any not passed as
 * null.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRewardConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The cache_ fields are static and shared by every instance. They serve only as type samples
     * for readFrom and never hold the data of a response. The decoder uses the type of the one
     * entry each holds, not its value.
     */
    public static ArrayList<RewardItem> cache_vctFlowerReward;
    public static ArrayList<RewardItem> cache_vctDownloadSongReward;
    public static ArrayList<RewardItem> cache_vctGrandLevelReward;
    public static ArrayList<RewardItem> cache_vctNewbieReward;
    public static ArrayList<Long> cache_vctLevelScore;
    public static Map<Integer, Long> cache_mapScoreReward;
    public static Map<Integer, Long> cache_mapEffectReward;
    public static ArrayList<RewardItem> cache_vctLiveSpeakerReward;
    /**
     * Each of these may be null when a constructor did not set it, and writeTo then leaves that
     * tag out.
     */
    public ArrayList<RewardItem> vctFlowerReward;
    public ArrayList<RewardItem> vctDownloadSongReward;
    public ArrayList<RewardItem> vctGrandLevelReward;
    public ArrayList<RewardItem> vctNewbieReward;
    public ArrayList<Long> vctLevelScore;
    public Map<Integer, Long> mapScoreReward;
    public Map<Integer, Long> mapEffectReward;
    public ArrayList<RewardItem> vctLiveSpeakerReward;

    static {
        // Each sample gets exactly one entry: a default RewardItem for the item lists, a Long for
        // the level-score list, and one Integer-to-Long pair for each map. Only these entry types
        // matter to the decoder.
        ArrayList<RewardItem> arrayList = new ArrayList<>();
        cache_vctFlowerReward = arrayList;
        arrayList.add(new RewardItem());
        cache_vctDownloadSongReward = new ArrayList<>();
        cache_vctDownloadSongReward.add(new RewardItem());
        cache_vctGrandLevelReward = new ArrayList<>();
        cache_vctGrandLevelReward.add(new RewardItem());
        cache_vctNewbieReward = new ArrayList<>();
        cache_vctNewbieReward.add(new RewardItem());
        cache_vctLevelScore = new ArrayList<>();
        cache_vctLevelScore.add(0L);
        cache_mapScoreReward = new HashMap<>();
        cache_mapScoreReward.put(0, 0L);
        cache_mapEffectReward = new HashMap<>();
        cache_mapEffectReward.put(0, 0L);
        cache_vctLiveSpeakerReward = new ArrayList<>();
        cache_vctLiveSpeakerReward.add(new RewardItem());
    }

    /**
     * Leaves all eight fields null, so a default instance writes nothing.
     */
    public GetRewardConfigRsp() {
        this.vctFlowerReward = null;
        this.vctDownloadSongReward = null;
        this.vctGrandLevelReward = null;
        this.vctNewbieReward = null;
        this.vctLevelScore = null;
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
    }

    /**
     * Telescoping overloads add one field each in tag order; for example, passing two lists sets
     * vctFlowerReward and vctDownloadSongReward and leaves the other six null. Collections are
     * stored by reference, so later changes by the caller show up in this object.
     */
    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward) {
        this.vctDownloadSongReward = null;
        this.vctGrandLevelReward = null;
        this.vctNewbieReward = null;
        this.vctLevelScore = null;
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward) {
        this.vctGrandLevelReward = null;
        this.vctNewbieReward = null;
        this.vctLevelScore = null;
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward) {
        this.vctNewbieReward = null;
        this.vctLevelScore = null;
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward, ArrayList<RewardItem> vctNewbieReward) {
        this.vctLevelScore = null;
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
        this.vctNewbieReward = vctNewbieReward;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward, ArrayList<RewardItem> vctNewbieReward, ArrayList<Long> vctLevelScore) {
        this.mapScoreReward = null;
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
        this.vctNewbieReward = vctNewbieReward;
        this.vctLevelScore = vctLevelScore;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward, ArrayList<RewardItem> vctNewbieReward, ArrayList<Long> vctLevelScore, Map<Integer, Long> mapScoreReward) {
        this.mapEffectReward = null;
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
        this.vctNewbieReward = vctNewbieReward;
        this.vctLevelScore = vctLevelScore;
        this.mapScoreReward = mapScoreReward;
    }

    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward, ArrayList<RewardItem> vctNewbieReward, ArrayList<Long> vctLevelScore, Map<Integer, Long> mapScoreReward, Map<Integer, Long> mapEffectReward) {
        this.vctLiveSpeakerReward = null;
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
        this.vctNewbieReward = vctNewbieReward;
        this.vctLevelScore = vctLevelScore;
        this.mapScoreReward = mapScoreReward;
        this.mapEffectReward = mapEffectReward;
    }

    /**
     * This is the only constructor that sets vctLiveSpeakerReward (tag 7).
     */
    public GetRewardConfigRsp(ArrayList<RewardItem> vctFlowerReward, ArrayList<RewardItem> vctDownloadSongReward, ArrayList<RewardItem> vctGrandLevelReward, ArrayList<RewardItem> vctNewbieReward, ArrayList<Long> vctLevelScore, Map<Integer, Long> mapScoreReward, Map<Integer, Long> mapEffectReward, ArrayList<RewardItem> vctLiveSpeakerReward) {
        this.vctFlowerReward = vctFlowerReward;
        this.vctDownloadSongReward = vctDownloadSongReward;
        this.vctGrandLevelReward = vctGrandLevelReward;
        this.vctNewbieReward = vctNewbieReward;
        this.vctLevelScore = vctLevelScore;
        this.mapScoreReward = mapScoreReward;
        this.mapEffectReward = mapEffectReward;
        this.vctLiveSpeakerReward = vctLiveSpeakerReward;
    }

    /**
     * Unlike the scalar structs, readFrom passes the static samples rather than the current
     * fields. So it reassigns every field from the input instead of keeping earlier values. All
     * tags are optional, so input lacking a tag does not fail.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // The raw ArrayList and Map casts are unchecked, and element types come from the samples.
        // Each sample's entry type must therefore agree with the field's declared type, for
        // example Long for vctLevelScore.
        this.vctFlowerReward = (ArrayList) _os.read(cache_vctFlowerReward, 0, false);
        this.vctDownloadSongReward = (ArrayList) _os.read(cache_vctDownloadSongReward, 1, false);
        this.vctGrandLevelReward = (ArrayList) _os.read(cache_vctGrandLevelReward, 2, false);
        this.vctNewbieReward = (ArrayList) _os.read(cache_vctNewbieReward, 3, false);
        this.vctLevelScore = (ArrayList) _os.read(cache_vctLevelScore, 4, false);
        // Both maps have the same Integer-to-Long shape, but each is read with its own sample
        // object.
        this.mapScoreReward = (Map) _os.read(cache_mapScoreReward, 5, false);
        this.mapEffectReward = (Map) _os.read(cache_mapEffectReward, 6, false);
        this.vctLiveSpeakerReward = (ArrayList) _os.read(cache_vctLiveSpeakerReward, 7, false);
    }

    /**
     * Each field is copied to a local and written only when non-null, so a partly built response
     * encodes just the tags it has. For example, an instance built with only vctFlowerReward
     * produces tag 0 alone.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<RewardItem> vctFlowerReward = this.vctFlowerReward;
        if (vctFlowerReward != null) {
            _os.write(vctFlowerReward, 0);
        }
        ArrayList<RewardItem> vctDownloadSongReward = this.vctDownloadSongReward;
        if (vctDownloadSongReward != null) {
            _os.write(vctDownloadSongReward, 1);
        }
        ArrayList<RewardItem> vctGrandLevelReward = this.vctGrandLevelReward;
        if (vctGrandLevelReward != null) {
            _os.write(vctGrandLevelReward, 2);
        }
        ArrayList<RewardItem> vctNewbieReward = this.vctNewbieReward;
        if (vctNewbieReward != null) {
            _os.write(vctNewbieReward, 3);
        }
        // Writes go in ascending tag order, the same order readFrom reads. A tag changed here must
        // be changed there too.
        ArrayList<Long> vctLevelScore = this.vctLevelScore;
        if (vctLevelScore != null) {
            _os.write(vctLevelScore, 4);
        }
        Map<Integer, Long> mapScoreReward = this.mapScoreReward;
        if (mapScoreReward != null) {
            _os.write(mapScoreReward, 5);
        }
        Map<Integer, Long> mapEffectReward = this.mapEffectReward;
        if (mapEffectReward != null) {
            _os.write(mapEffectReward, 6);
        }
        ArrayList<RewardItem> vctLiveSpeakerReward = this.vctLiveSpeakerReward;
        if (vctLiveSpeakerReward != null) {
            _os.write(vctLiveSpeakerReward, 7);
        }
    }
}
