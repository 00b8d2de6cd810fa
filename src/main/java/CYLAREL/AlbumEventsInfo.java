/*
 * Carries an int id, a long count and an optional list of EventItem records through the JCE tagged
 * format, with id on tag 0, num on tag 1 and infos on tag 2. readFrom and writeTo must keep these
 * tags in step, and every tag is optional on read.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumEventsInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public int id = 0;
    public long num = 0;
    public ArrayList<EventItem> infos = null;

    public AlbumEventsInfo()
    {
    }

    public AlbumEventsInfo(int id)
    {
        this.id = id;
    }

    public AlbumEventsInfo(int id, long num)
    {
        this.id = id;
        this.num = num;
    }

    public AlbumEventsInfo(int id, long num, ArrayList<EventItem> infos)
    {
        this.id = id;
        this.num = num;
        this.infos = infos;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current field as the default means an absent tag leaves id and num at
        // whatever they held before the call.
        this.id = _is.read(this.id, 0, false);
        this.num = _is.read(this.num, 1, false);
        // cache_infos is handed to the stream as a type template, so it knows to decode a list
        // whose elements are EventItem.
        this.infos = (ArrayList<EventItem>) _is.read(cache_infos, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.num, 1);
        // A null list is left out of the output entirely rather than written, so a reader finds
        // tag 2 absent.
        if (this.infos != null)
        {
            _os.write(this.infos, 2);
        }
    }


    static public ArrayList<EventItem> cache_infos;

    /**
     * Runs once at class load and puts a single default EventItem into cache_infos, which gives
     * readFrom the element type to decode.
     */
    static 
    {
        cache_infos = new ArrayList<EventItem>();
        EventItem item = new EventItem();
        cache_infos.add(item);
    }
}
