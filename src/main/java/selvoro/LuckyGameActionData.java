/*
 * Holds one lucky-game round (game type, round ID, state code, start time and expected end time)
 * and serializes it as a JCE struct under tags 0 to 4. writeTo and readFrom use the same tag for
 * each field, so a tag change in one must be mirrored in the other and in any peer.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LuckyGameActionData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iGameType = 0;	// 游戏类型
    public String strRoundId = "";	// 每一轮游戏的唯一ID
    public long uState = 0;	// 游戏状态
    public long uStartTime = 0;	// 游戏开启时间
    public long uExpectedEndTime = 0;	// 游戏预计结束时间

    public LuckyGameActionData() {
    }

    public LuckyGameActionData(int iGameType) {
        this.iGameType = iGameType;
    }

    public LuckyGameActionData(int iGameType, String strRoundId) {
        this.iGameType = iGameType;
        this.strRoundId = strRoundId;
    }

    public LuckyGameActionData(int iGameType, String strRoundId, long uState) {
        this.iGameType = iGameType;
        this.strRoundId = strRoundId;
        this.uState = uState;
    }

    public LuckyGameActionData(int iGameType, String strRoundId, long uState, long uStartTime) {
        this.iGameType = iGameType;
        this.strRoundId = strRoundId;
        this.uState = uState;
        this.uStartTime = uStartTime;
    }

    /**
     * Shorter constructors set a leading prefix of these fields in this order; the rest stay at 0
     * or "".
     */
    public LuckyGameActionData(int iGameType, String strRoundId, long uState, long uStartTime, long uExpectedEndTime) {
        this.iGameType = iGameType;
        this.strRoundId = strRoundId;
        this.uState = uState;
        this.uStartTime = uStartTime;
        this.uExpectedEndTime = uExpectedEndTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iGameType = _is.read(this.iGameType, 0, false);
        this.strRoundId = _is.readString(1, false);
        this.uState = _is.read(this.uState, 2, false);
        this.uStartTime = _is.read(this.uStartTime, 3, false);
        this.uExpectedEndTime = _is.read(this.uExpectedEndTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iGameType, 0);
        // A null round ID is omitted, leaving tag 1 absent; the int and the three longs are
        // written unconditionally.
        if (null != this.strRoundId) {
            _os.write(this.strRoundId, 1);
        }
        _os.write(this.uState, 2);
        _os.write(this.uStartTime, 3);
        _os.write(this.uExpectedEndTime, 4);
    }

}
