/*
 * Update request: the CommReq, the target CommListItem, a map from field key to UpdItemValue and a
 * flag word, at indices 0 to 3. Each map entry pairs a new value string with its own operation
 * code, so fields in one request can carry different codes.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UpdateItemReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static CommReq cache_stCommReq = new CommReq();
	public static CommListItem cache_stItem = new CommListItem();
	/**
	 * Static map seeded with one entry, empty key to a default UpdItemValue, and passed to the
	 * read at index 2; shared across instances.
	 */
	public static Map<String,UpdItemValue> cache_mapDiffFV = new HashMap<String,UpdItemValue>();
	static
	{
		String key = "";
		UpdItemValue value = new UpdItemValue();
		cache_mapDiffFV.put(key,value);
	}

	public CommReq stCommReq = null;		//请求信息
	public CommListItem stItem = null;			//待更新的列表元素
	public Map<String, UpdItemValue> mapDiffFV = null; 		//更新的内容map. 键：字段key, 值: 字段值
	/**
	 * A bit pattern, 0 when no bit is set. writeTo always emits it.
	 */
	public long lFlags = 0;		//使用位模式
	
	public UpdateItemReq()
	{
	}

    public UpdateItemReq(
    	CommReq stCommReq
    )
    {
        this.stCommReq = stCommReq;
    }

    public UpdateItemReq(
    	CommReq stCommReq,
    	CommListItem stItem
    )
    {
        this.stCommReq = stCommReq;
        this.stItem = stItem;
    }

    public UpdateItemReq(
    	CommReq stCommReq,
    	CommListItem stItem,
    	Map<String, UpdItemValue> mapDiffFV
    )
    {
        this.stCommReq = stCommReq;
        this.stItem = stItem;
        this.mapDiffFV = mapDiffFV;
    }

    public UpdateItemReq(
    	CommReq stCommReq,
    	CommListItem stItem,
    	Map<String, UpdItemValue> mapDiffFV,
    	long lFlags
    )
    {
        this.stCommReq = stCommReq;
        this.stItem = stItem;
        this.mapDiffFV = mapDiffFV;
        this.lFlags = lFlags;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		stCommReq = (CommReq) _is.g(cache_stCommReq, 0, false);
		stItem = (CommListItem) _is.g(cache_stItem, 1, false);
		mapDiffFV = (java.util.Map<String,UpdItemValue>) _is.h(cache_mapDiffFV, 2, false);
		lFlags = _is.f(lFlags, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != stCommReq)
		{
			_os.k(stCommReq, 0);
		}
		if (null != stItem)
		{
			_os.k(stItem, 1);
		}
		// A null map is skipped, so a request with no field changes still writes lFlags at index
		// 3.
		if (null != mapDiffFV)
		{
			_os.o(mapDiffFV, 2);
		}
		_os.j(lFlags, 3);
	}
}
