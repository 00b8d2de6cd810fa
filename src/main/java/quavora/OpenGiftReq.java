/*
 * Builds a gift-opening request as a JceStruct holding a join count, an int lottery level, an area
 * id and a source page string. writeTo passes these with tags 0 to 3 and skips only the string
 * when it is null. readFrom reads the same tags back.
 */
package quavora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OpenGiftReq extends JceStruct {
    public static int cache_emLotteryLevel;
    private static final long serialVersionUID = 0;
    public int emLotteryLevel = 0;
    /**
     * Starts as an empty string, so writeTo passes it unless it has been set to null. readFrom
     * assigns whatever the reader returns for tag 3, without passing the current value.
     */
    public String strFromPage = "";
    public long uAreaId = 0;
    public long uJoinTimes = 0;

    public OpenGiftReq() {
    }

    public OpenGiftReq(long uJoinTimes) {
        this.uJoinTimes = uJoinTimes;
    }

    /**
     * Arguments follow tag order, join count then level, so the two-argument form leaves uAreaId
     * at 0 and strFromPage empty.
     */
    public OpenGiftReq(long uJoinTimes, int emLotteryLevel) {
        this.uJoinTimes = uJoinTimes;
        this.emLotteryLevel = emLotteryLevel;
    }

    public OpenGiftReq(long uJoinTimes, int emLotteryLevel, long uAreaId) {
        this.uJoinTimes = uJoinTimes;
        this.emLotteryLevel = emLotteryLevel;
        this.uAreaId = uAreaId;
    }

    public OpenGiftReq(long uJoinTimes, int emLotteryLevel, long uAreaId, String strFromPage) {
        this.uJoinTimes = uJoinTimes;
        this.emLotteryLevel = emLotteryLevel;
        this.uAreaId = uAreaId;
        this.strFromPage = strFromPage;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uJoinTimes, 0);
        _os.i(this.emLotteryLevel, 1);
        _os.j(this.uAreaId, 2);
        if (this.strFromPage != null) {
            _os.m(this.strFromPage, 3);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uJoinTimes = _is.f(this.uJoinTimes, 0, false);
        this.emLotteryLevel = _is.e(this.emLotteryLevel, 1, false);
        this.uAreaId = _is.f(this.uAreaId, 2, false);
        this.strFromPage = _is.y(3, false);
    }
}
