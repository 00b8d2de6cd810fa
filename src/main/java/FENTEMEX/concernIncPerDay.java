/*
 * Encodes two int counters as a Jce struct, writing and reading them under tags 0 and 1 in that
 * order.
 */
package FENTEMEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class concernIncPerDay extends JceStruct
{
    private static final long serialVersionUID = 0;

    public int prev_day_of_update = 0;

    public int today_inc_count = 0;

    public concernIncPerDay()
    {

    }
    public concernIncPerDay(
        int prev_day_of_update
    )
    {
        this.prev_day_of_update = prev_day_of_update;
    }
    public concernIncPerDay(
        int prev_day_of_update,
        int today_inc_count
    )
    {
        this.prev_day_of_update = prev_day_of_update;
        this.today_inc_count = today_inc_count;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // Both tags are read as required, so decoding fails when either one is absent rather than
        // keeping the field's current value.
        this.prev_day_of_update = _os.read(this.prev_day_of_update, 0, true);
        this.today_inc_count = _os.read(this.today_inc_count, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // These tag numbers must match the ones in readFrom, or values land in the wrong fields
        // when decoded.
        _os.write(this.prev_day_of_update, 0);
        _os.write(this.today_inc_count, 1);
    }

}
