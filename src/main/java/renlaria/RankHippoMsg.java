/*
 * Carries one rank record as a JCE struct on a tagged binary stream. It holds the rank id and key,
 * item key, value, data time, ids, an optional String-to-String parameter map, a data type,
 * business and trace ids and two IP strings. The fields map to tags 0 to 12 in declaration order,
 * and readFrom and writeTo must keep that mapping. The static cache_parameter map is only there so
 * readFrom can tell the stream what kind of map to build for tag 6.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RankHippoMsg extends JceStruct
{
    private static final long serialVersionUID =  0L;
    public long rankId = 0;
    public String rankKey = "";
    public long dataTime = 0;
    public String itemKey = "";
    public String value = "";
    public String uniqId = "";
    /**
     * Unlike the string fields this starts as null, so a message built without it writes no tag 6.
     */
    public Map<String, String> parameter = null;
    public long dataType = 0;
    public String businessId = "";
    public String traceId = "";
    public String remoteIP = "";
    public String localIP = "";
    public long semiUniqId = 0;
    public RankHippoMsg()
    {
    }
    /**
     * The thirteen non-empty constructors each set a growing leading run of the fields. A later
     * field can't be set without passing every earlier one, so setting traceId, the tenth field,
     * needs the ten-argument form.
     */
    public RankHippoMsg( long rankId )
    {
        this.rankId = rankId;
    }
    public RankHippoMsg( long rankId, String rankKey )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
    }
    /**
     * The map is stored by reference, not copied, so changes the caller makes to it afterwards
     * show up when the message is written.
     */
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType, String businessId )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
        this.businessId = businessId;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType, String businessId, String traceId )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
        this.businessId = businessId;
        this.traceId = traceId;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType, String businessId, String traceId, String remoteIP )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
        this.businessId = businessId;
        this.traceId = traceId;
        this.remoteIP = remoteIP;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType, String businessId, String traceId, String remoteIP, String localIP )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
        this.businessId = businessId;
        this.traceId = traceId;
        this.remoteIP = remoteIP;
        this.localIP = localIP;
    }
    public RankHippoMsg( long rankId, String rankKey, long dataTime, String itemKey, String value, String uniqId, Map<String, String> parameter, long dataType, String businessId, String traceId, String remoteIP, String localIP, long semiUniqId )
    {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.dataTime = dataTime;
        this.itemKey = itemKey;
        this.value = value;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.dataType = dataType;
        this.businessId = businessId;
        this.traceId = traceId;
        this.remoteIP = remoteIP;
        this.localIP = localIP;
        this.semiUniqId = semiUniqId;
    }

    /**
     * The four long reads pass the current field value as the fallback for a missing tag; the
     * string reads take only the tag.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.rankId = _is.read(rankId, 0, false);
        this.rankKey = _is.readString(1, false);
        this.dataTime = _is.read(dataTime, 2, false);
        this.itemKey = _is.readString(3, false);
        this.value = _is.readString(4, false);
        this.uniqId = _is.readString(5, false);
        // cache_parameter is passed so the stream knows to build a String-to-String map, and the
        // result is cast back to Map<String, String> without a run-time type check.
        this.parameter = (Map<String,  String>) _is.read(cache_parameter, 6, false);
        this.dataType = _is.read(dataType, 7, false);
        this.businessId = _is.readString(8, false);
        this.traceId = _is.readString(9, false);
        this.remoteIP = _is.readString(10, false);
        this.localIP = _is.readString(11, false);
        this.semiUniqId = _is.read(semiUniqId, 12, false);
    }

    /**
     * The long fields on tags 0, 2, 7 and 12 are always written. Each string and the map are
     * written only when non-null, so a reader finds their tags absent.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(rankId, 0);
        if (this.rankKey != null) {
            _os.write(rankKey, 1);
        }
        _os.write(dataTime, 2);
        if (this.itemKey != null) {
            _os.write(itemKey, 3);
        }
        if (this.value != null) {
            _os.write(value, 4);
        }
        if (this.uniqId != null) {
            _os.write(uniqId, 5);
        }
        if (this.parameter != null) {
            _os.write(parameter, 6);
        }
        _os.write(dataType, 7);
        if (this.businessId != null) {
            _os.write(businessId, 8);
        }
        if (this.traceId != null) {
            _os.write(traceId, 9);
        }
        if (this.remoteIP != null) {
            _os.write(remoteIP, 10);
        }
        if (this.localIP != null) {
            _os.write(localIP, 11);
        }
        _os.write(semiUniqId, 12);
    }

    /**
     * One map, shared by all instances and passed to every readFrom call.
     */
    static public Map<String, String> cache_parameter;

    static {
        cache_parameter = new HashMap<String, String>();
        // The single empty-string entry gives the stream a sample key and a sample value from
        // which the String types can be seen.
        cache_parameter.put("", "");
    }

}
