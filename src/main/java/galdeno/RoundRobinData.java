/*
 * Holds a round-robin id together with three longs, uRoundNum, uStarTime and uEndTime, read from
 * c_2 and written to d_2 under numbers 0 to 3. Each constructor fills a leading prefix in the
 * order id, uRoundNum, uStarTime, uEndTime.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoundRobinData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uEndTime = 0;
    public long uRoundNum = 0;
    public long uStarTime = 0;
    public String strRoundRobinId = "";

    public RoundRobinData() {
    }

    public RoundRobinData(String strRoundRobinId2) {
        this.strRoundRobinId = strRoundRobinId2;
    }

    public RoundRobinData(String strRoundRobinId2, long uRoundNum2) {
        this.strRoundRobinId = strRoundRobinId2;
        this.uRoundNum = uRoundNum2;
    }

    public RoundRobinData(String strRoundRobinId2, long uRoundNum2, long uStarTime2) {
        this.strRoundRobinId = strRoundRobinId2;
        this.uRoundNum = uRoundNum2;
        this.uStarTime = uStarTime2;
    }

    public RoundRobinData(String strRoundRobinId2, long uRoundNum2, long uStarTime2, long uEndTime2) {
        this.strRoundRobinId = strRoundRobinId2;
        this.uRoundNum = uRoundNum2;
        this.uStarTime = uStarTime2;
        this.uEndTime = uEndTime2;
    }

    /**
     * Each long passes its current value along with its number, in the same order writeTo uses.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.strRoundRobinId = _os.y(0, false);
        this.uRoundNum = _os.f(this.uRoundNum, 1, false);
        this.uStarTime = _os.f(this.uStarTime, 2, false);
        this.uEndTime = _os.f(this.uEndTime, 3, false);
    }

    /**
     * Only the id can be skipped, when it is null; the three longs are written every time, so a
     * default object still writes three zeros.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String str = this.strRoundRobinId;
        if (str != null) {
            _os.m(str, 0);
        }
        _os.j(this.uRoundNum, 1);
        _os.j(this.uStarTime, 2);
        _os.j(this.uEndTime, 3);
    }
}
