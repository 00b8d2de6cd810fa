/*
 * A lighter JceStruct than ContestStageDetail: a stage id plus four long values, read and written
 * under numbers 0 to 4 in the same order. readFrom hands each long read the field's present value,
 * while the id is read without one. Constructors fill fields from the left, and omitted ones stay
 * "" or 0.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContestStageDigest extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * An empty string by default, but a constructor may store null, in which case writeTo skips
     * number 0.
     */
    public String strStageId = "";
    public long uStageType = 0;
    public long uStageRound = 0;
    public long uStartTime = 0;
    public long uEndTime = 0;

    public ContestStageDigest() {

    }

    public ContestStageDigest(String strStageId) {
        this.strStageId = strStageId;
    }

    public ContestStageDigest(String strStageId, long uStageType) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
    }

    public ContestStageDigest(String strStageId, long uStageType, long uStageRound) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
    }

    public ContestStageDigest(String strStageId, long uStageType, long uStageRound, long uStartTime) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
    }

    public ContestStageDigest(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        strStageId = _ois_.y(0, false);
        uStageType = _ois_.f(uStageType, 1, false);
        uStageRound = _ois_.f(uStageRound, 2, false);
        uStartTime = _ois_.f(uStartTime, 3, false);
        uEndTime = _ois_.f(uEndTime, 4, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        // Only the string needs a null check; the four longs are primitives and are always
        // written.
        if (null != strStageId) {
            _oos_.m(strStageId, 0);
        }
        _oos_.j(uStageType, 1);
        _oos_.j(uStageRound, 2);
        _oos_.j(uStartTime, 3);
        _oos_.j(uEndTime, 4);
    }
}
