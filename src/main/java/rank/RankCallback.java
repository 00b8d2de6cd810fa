package rank;

import com.tencent.wesing.recordservice.rank.RankInfo;

import TelsaTix.author;

/**
 * Receives the answer to a rank request of a finished song (RecordService2.getRank): how it
 * ranks against earlier singers, or why no rank came.
 */
public interface RankCallback {
    void onFailure(String errorMsg);

    void onRankInfo(RankInfo info, float ratio, float basePercent, boolean isChampion, author singer, author champion, String tips, int scoreRank);
}
