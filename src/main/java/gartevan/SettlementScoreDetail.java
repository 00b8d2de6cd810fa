/*
 * Encodes one side's score state as a JCE struct at tags 0 to 3: a user ID, total and average
 * scores, and a list of score items. SettleMentReq nests two of these, one for self and one for
 * the opponent.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 计分详情
 */
public final class SettlementScoreDetail extends JceStruct {
    public long lUID;
    public long uCurrTotalScore;
    public long uCurrAverScore;
    public ArrayList<ScoreItem> vecScoreItem;

    public SettlementScoreDetail() {
        lUID = 0L;
        uCurrTotalScore = 0L;
        uCurrAverScore = 0L;
        vecScoreItem = null;
    }

    public SettlementScoreDetail(long lUID, long uCurrTotalScore, long uCurrAverScore, ArrayList<ScoreItem> vecScoreItem) {
        this.lUID = lUID;
        this.uCurrTotalScore = uCurrTotalScore;
        this.uCurrAverScore = uCurrAverScore;
        this.vecScoreItem = vecScoreItem;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        lUID = _is.read(lUID, 0, false);
        uCurrTotalScore = _is.read(uCurrTotalScore, 1, false);
        uCurrAverScore = _is.read(uCurrAverScore, 2, false);
        // The single-element static list tells the stream that tag 3 holds a list of ScoreItem
        // structs; its element is a type template, not data.
        vecScoreItem = (ArrayList<ScoreItem>) _is.read(cache_vecScoreItem, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lUID, 0);
        _os.write(uCurrTotalScore, 1);
        _os.write(uCurrAverScore, 2);
        // A null list is left out entirely, while the three longs are always written, even when
        // they are zero.
        if (null != vecScoreItem) {
            _os.write(vecScoreItem, 3);
        }
    }

    public static ArrayList<ScoreItem> cache_vecScoreItem;

    static {
        cache_vecScoreItem = new ArrayList<ScoreItem>();
        ScoreItem item = new ScoreItem();
        cache_vecScoreItem.add(item);
    }
}
