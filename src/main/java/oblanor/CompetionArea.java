/*
 * Describes one competition area (id, name, start and end times, sort position and a grayed flag)
 * as a JCE struct with tags 0 to 5. The constructors each fill a leading run of these fields and
 * leave the rest at their defaults. writeTo and readFrom walk the same tags in ascending order.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CompetionArea extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int id = 0;
    public String name = "";
    public long start_time = 0;
    public long end_time = 0;
    public int sort_index = 0;
    public int grayed = 0;

    public CompetionArea() {
    }

    public CompetionArea(int id) {
        this.id = id;
    }

    public CompetionArea(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CompetionArea(int id, String name, long start_time) {
        this.id = id;
        this.name = name;
        this.start_time = start_time;
    }

    public CompetionArea(int id, String name, long start_time, long end_time) {
        this.id = id;
        this.name = name;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public CompetionArea(int id, String name, long start_time, long end_time, int sort_index) {
        this.id = id;
        this.name = name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.sort_index = sort_index;
    }

    public CompetionArea(int id, String name, long start_time, long end_time, int sort_index, int grayed) {
        this.id = id;
        this.name = name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.sort_index = sort_index;
        this.grayed = grayed;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        // Only the name can be null. When it is, tag 1 is omitted, while the primitive fields at
        // tags 0 and 2 to 5 are always written.
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        _os.write(this.start_time, 2);
        _os.write(this.end_time, 3);
        _os.write(this.sort_index, 4);
        _os.write(this.grayed, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Reads follow the write order by tag. For the primitive fields an absent tag keeps the
        // current value, so on a new object a partly filled stream yields 0 for the missing
        // numbers.
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.start_time = _is.read(this.start_time, 2, false);
        this.end_time = _is.read(this.end_time, 3, false);
        this.sort_index = _is.read(this.sort_index, 4, false);
        this.grayed = _is.read(this.grayed, 5, false);
    }
}
