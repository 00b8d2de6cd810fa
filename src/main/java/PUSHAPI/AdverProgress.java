/*
 * Holds two progress numbers and an integer-to-integer map as a JCE struct. readFrom and writeTo
 * must agree on tag numbers 1 to 3. The static prototype map is what lets the reader decode the
 * map field.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

//移动端任务进度
public class AdverProgress extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Both counters start at -1, and read keeps that value whenever the tag is missing from the
	 * input.
	 */
	public int total = -1;
	public long offset = -1L;	//当前进度
	public Map<Integer, Integer> result = null;
	// prototype telling the reader the map's key and value types
	public static Map<Integer, Integer> cache_result = new HashMap<Integer, Integer>();	
	static {
		Integer zero = 0;
		cache_result.put(zero,zero);
	}	

	public AdverProgress() {
	}

	public AdverProgress(int total) {
		this.total = total;
	}

	public AdverProgress(int total, long offset) {
		this.total = total;
		this.offset = offset;
	}

	public AdverProgress(int total, long offset, Map<Integer, Integer> result) {
		this.total = total;
		this.offset = offset;
		this.result = result;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		total = inputStream.read(total, 1, false);
		offset = inputStream.read(offset, 2, false);
		result = (Map<Integer, Integer>) inputStream.read(cache_result, 3, false);		
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(total, 1);
		outputStream.write(offset, 2);
		// A null map is skipped entirely, so the output has no tag 3 rather than an empty map.
		if (null != result) {
			outputStream.write(result, 3);
		}
	}
}
