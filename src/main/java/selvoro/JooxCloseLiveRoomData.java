/*
 * Holds the record for closing a live room (anchor id, room and show ids, start and end times) and
 * writes it to and reads it from a stream under the numbers 0 to 4. The constructors fill fields
 * in declared order. Each field must keep the same number in readFrom and writeTo, or values would
 * land in the wrong fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JooxCloseLiveRoomData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lAnchorId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uStartTimestamp = 0L;
    public long uEndTimestamp = 0L;

    public JooxCloseLiveRoomData(long lAnchorId, String strRoomId, String strShowId, long uStartTimestamp, long uEndTimestamp) {
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uStartTimestamp= uStartTimestamp;
        this.uEndTimestamp= uEndTimestamp;
    }

    /**
     * Shorter overloads set only the leading fields; omitted longs stay 0 and omitted strings stay
     * "". For example, (7L, "r") gives strShowId "" and both timestamps 0.
     */
    public JooxCloseLiveRoomData(long lAnchorId, String strRoomId, String strShowId, long uStartTimestamp) {
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
        this.uStartTimestamp= uStartTimestamp;
    }

    public JooxCloseLiveRoomData(long lAnchorId, String strRoomId, String strShowId) {
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
        this.strShowId= strShowId;
    }

    public JooxCloseLiveRoomData(long lAnchorId, String strRoomId) {
        this.lAnchorId= lAnchorId;
        this.strRoomId= strRoomId;
    }

    public JooxCloseLiveRoomData(long lAnchorId) {
        this.lAnchorId= lAnchorId;
    }

    public JooxCloseLiveRoomData() {

    }

    @Override
    public void readFrom(c_2 _is) {
        this.lAnchorId = _is.f(this.lAnchorId, 0, false);
        this.strRoomId = _is.y(1, false);
        this.strShowId = _is.y(2, false);
        // The start time is read under number 3 and the end time under 4, the same numbers writeTo
        // uses.
        this.uStartTimestamp = _is.f(this.uStartTimestamp, 3, false);
        this.uEndTimestamp = _is.f(this.uEndTimestamp, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lAnchorId, 0);
        // A null room or show id is skipped, so number 1 or 2 is then missing from the output,
        // while the three long fields are always written.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            _os.m(this.strShowId, 2);
        }

        _os.j(this.uStartTimestamp, 3);
        _os.j(this.uEndTimestamp, 4);
    }


}
