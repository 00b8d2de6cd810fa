/*
 * Bundles the placement settings of one room as a JCE struct: the room id, its type and status
 * codes, a sort order, a time window, an exposure threshold, target countries, a fixed-or-random
 * flag and a daily weight. readFrom and writeTo map the ten fields to tags 0 to 9 in declaration
 * order. cache_countries serves readFrom as the element-type prototype for the countries list.
 * Only room_id and countries can be null; the other fields are primitives and are always encoded.
 */
package zalvelix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 运营线热门房间配置

public class OpHotRoomConf extends JceStruct
{
    public static int cache_room_status;

    public static int cache_room_type;

    private static final long serialVersionUID = 0L;

    /**
     * One-element prototype, not data: its single 0 only tells readFrom that countries decodes as
     * a list of Integer; the static block at the end adds that element.
     */
    public static ArrayList<Integer> cache_countries = new ArrayList<Integer>();

    public String room_id = "";  // room id

    public int room_type = 0;  // 房间分类

    public int room_status = 0;  // 房间状态

    public long room_order = 0L;  // 房间排序码

    public long begin_time = 0L;  // 开始时间

    public long end_time = 0L;  // 结束时间

    public long exposure_threshold = 0L;  // 曝光阈值

    public ArrayList<Integer> countries = null;  // 推荐到哪些国家TOP

    /**
     * is_top is the only field that defaults to true, so the no-argument instance and every
     * constructor with fewer than nine arguments keep it true.
     */
    public boolean is_top = true;  // 固定前三还是随机一个，默认固定

    public long weighted = 0L;  // 天级别推荐配置权重

    public OpHotRoomConf()
    {
    }

    /**
     * The constructors add one field each in declaration order; e.g. the four-argument form sets
     * room_id through room_order and leaves begin_time through exposure_threshold and weighted at
     * 0, countries null and is_top true.
     */
    public OpHotRoomConf(String room_id)
    {
        this.room_id = room_id;
    }

    public OpHotRoomConf(String room_id, int room_type)
    {
        this.room_id = room_id;
        this.room_type = room_type;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time, long end_time)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time, long end_time, long exposure_threshold)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.exposure_threshold = exposure_threshold;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time, long end_time, long exposure_threshold, ArrayList<Integer> countries)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.exposure_threshold = exposure_threshold;
        this.countries = countries;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time, long end_time, long exposure_threshold, ArrayList<Integer> countries, boolean is_top)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.exposure_threshold = exposure_threshold;
        this.countries = countries;
        this.is_top = is_top;
    }

    public OpHotRoomConf(String room_id, int room_type, int room_status, long room_order, long begin_time, long end_time, long exposure_threshold, ArrayList<Integer> countries, boolean is_top, long weighted)
    {
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_status = room_status;
        this.room_order = room_order;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.exposure_threshold = exposure_threshold;
        this.countries = countries;
        this.is_top = is_top;
        this.weighted = weighted;
    }

    /**
     * Tags 0 to 9 follow declaration order and must agree with writeTo; each read is optional, and
     * for primitives the current value is the fallback kept when the tag is absent, so a missing
     * tag 8 leaves is_top true on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.room_id = inputStream.readString(0, false);
        this.room_type = inputStream.read(this.room_type, 1, false);
        this.room_status = inputStream.read(this.room_status, 2, false);
        this.room_order = inputStream.read(this.room_order, 3, false);
        this.begin_time = inputStream.read(this.begin_time, 4, false);
        this.end_time = inputStream.read(this.end_time, 5, false);
        this.exposure_threshold = inputStream.read(this.exposure_threshold, 6, false);
        // The prototype makes the stream build a list of Integer, which is then cast to the
        // field's type.
        this.countries = (ArrayList<Integer>) inputStream.read(cache_countries, 7, false);
        this.is_top = inputStream.read(this.is_top, 8, false);
        this.weighted = inputStream.read(this.weighted, 9, false);
    }

    /**
     * room_id and countries are the only fields ever skipped, and only when null; room_id starts
     * as an empty string, so it is written unless set to null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.room_id != null)
        {
            outputStream.write(this.room_id, 0);
        }
        outputStream.write(this.room_type, 1);
        outputStream.write(this.room_status, 2);
        outputStream.write(this.room_order, 3);
        outputStream.write(this.begin_time, 4);
        outputStream.write(this.end_time, 5);
        outputStream.write(this.exposure_threshold, 6);
        if (this.countries != null)
        {
            outputStream.write(this.countries, 7);
        }
        // is_top is written every time, so the encoded form always carries an explicit value for
        // tag 8 instead of relying on the reader's default.
        outputStream.write(this.is_top, 8);
        outputStream.write(this.weighted, 9);
    }

    /**
     * Adds the sample element to the list created at its declaration; static initialization runs
     * top to bottom, so the list already exists here.
     */
    static
    {
        cache_countries.add(Integer.valueOf(0));
    }
}
