/*
 * Keys ExportDataRecordItem values by string for JceStruct. The map goes under number 0 in both
 * methods and is skipped on write when null.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 导出数据上报数据结构
 */
@SuppressWarnings(value={"unchecked", "unused"} )
public final class ExportDataRecord
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.mapRecord = (Map)_is.h(cache_mapRecord, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapRecord) {
            _os.o(this.mapRecord, 0);
        }
    }

    // This map is static and shared, and the static block puts one ExportDataRecordItem into it.
    // readFrom passes this map, not mapRecord, to the read call and assigns the cast result to
    // mapRecord.
    public static Map<String,ExportDataRecordItem> cache_mapRecord = new HashMap();

    static {
        cache_mapRecord.put("", new ExportDataRecordItem());
    }

    //导出请求导出结果
    public Map<String,ExportDataRecordItem> mapRecord;

    public ExportDataRecord() {
        this.mapRecord = null;
    }

    public ExportDataRecord(Map<String,ExportDataRecordItem> mapRecord) {
        this.mapRecord = mapRecord;
    }
}
