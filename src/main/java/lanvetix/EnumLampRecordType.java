/*
 * Int codes for which win records a marquee plays: 0 plays none, and 1 to 4 choose current,
 * highest, evenly spread or reversed current records.
 */
package lanvetix;

import java.io.Serializable;

/**跑马灯记录类型**/
public final class EnumLampRecordType implements Serializable
{
	public static final int _LAMP_RECORD_NONE = 0;//默认不播放记录
	public static final int _LAMP_RECORD_CURR = 1;//本期跑马灯
	public static final int _LAMP_RECORD_HIGH = 2;//历史最高跑马灯
	public static final int _LAMP_RECORD_EVENLY = 3;//从本期开始均匀的跑马灯
    public static final int _LAMP_RECORD_REVERSE_CURR = 4;//倒序本期跑马灯
}
