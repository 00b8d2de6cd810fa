/*
 * Holds a model string and six long values and copies them to and from a stream through
 * JceStruct's readFrom and writeTo. Both methods use the numbers 0 to 6, and they must keep the
 * same number for each field. readFrom passes true as the flag for keys 0, 1 and 2 and false for
 * keys 3 to 6.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class adroid_model_item extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String model = "";
    public long filter_set = 0L;
    public long mv_set = 0L;
    public long record_and_save = 0L;
    public long mv_hc_set = 0L;
    public long live_set = 0L;
    public long frame_skip_set = 0L;

    /**
     * Each constructor sets a leading run of fields in declaration order, and the rest stay "" or
     * 0. For example, adroid_model_item("m", 5L) sets filter_set to 5 and leaves mv_set through
     * frame_skip_set at 0.
     */
    public adroid_model_item()
    {

    }

    public adroid_model_item(String model)
    {
        this.model = model;
    }

    public adroid_model_item(String model, long filter_set)
    {
        this.model = model;
        this.filter_set = filter_set;
    }

    public adroid_model_item(String model, long filter_set, long mv_set)
    {
        this.model = model;
        this.filter_set = filter_set;
        this.mv_set = mv_set;
    }

    public adroid_model_item(String model, long filter_set, long mv_set, long record_and_save)
    {
        this.model = model;
        this.filter_set = filter_set;
        this.mv_set = mv_set;
        this.record_and_save = record_and_save;
    }

    public adroid_model_item(String model, long filter_set, long mv_set, long record_and_save, long mv_hc_set)
    {
        this.model = model;
        this.filter_set = filter_set;
        this.mv_set = mv_set;
        this.record_and_save = record_and_save;
        this.mv_hc_set = mv_hc_set;
    }

    public adroid_model_item(String model, long filter_set, long mv_set, long record_and_save, long mv_hc_set, long live_set)
    {
        this.model = model;
        this.filter_set = filter_set;
        this.mv_set = mv_set;
        this.record_and_save = record_and_save;
        this.mv_hc_set = mv_hc_set;
        this.live_set = live_set;
    }

    public adroid_model_item(String model, long filter_set, long mv_set, long record_and_save, long mv_hc_set, long live_set, long frame_skip_set)
    {
        this.model = model;
        this.filter_set = filter_set;
        this.mv_set = mv_set;
        this.record_and_save = record_and_save;
        this.mv_hc_set = mv_hc_set;
        this.live_set = live_set;
        this.frame_skip_set = frame_skip_set;
    }

    /**
     * Reads fields in key order 0 to 6 from the c_2 argument. Each long read passes the field's
     * current value, so values set by a constructor are handed in.
     */
    @Override
  public void readFrom(c_2 _os)
    {
        this.model = _os.y(0, true);
        // filter_set and mv_set pass true, like model; the four later fields pass false.
        this.filter_set = _os.f(this.filter_set, 1, true);
        this.mv_set = _os.f(this.mv_set, 2, true);
        this.record_and_save = _os.f(this.record_and_save, 3, false);
        this.mv_hc_set = _os.f(this.mv_hc_set, 4, false);
        this.live_set = _os.f(this.live_set, 5, false);
        this.frame_skip_set = _os.f(this.frame_skip_set, 6, false);
    }

    /**
     * Writes every field on each call, in key order 0 to 6. Unlike TipsInfo's writeTo, nothing is
     * skipped, so all seven keys are always present.
     */
    @Override
  public void writeTo(d_2 _os)
    {
        _os.m(this.model, 0);
        _os.j(this.filter_set, 1);
        _os.j(this.mv_set, 2);
        _os.j(this.record_and_save, 3);
        _os.j(this.mv_hc_set, 4);
        _os.j(this.live_set, 5);
        _os.j(this.frame_skip_set, 6);
    }
}
