/*
 * Keeps a dialogue history as a list of question-answer items with an update timestamp, serialized
 * with JCE at tags 0 and 1.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GptDialogueContext extends JceStruct {
	// 静态变量cache_vctData
	public static ArrayList<GptDialogueItem> cache_vctData;

	static {
		// The list template holds one default GptDialogueItem, so the decoder knows which struct
		// to create for each element of tag 0.
		cache_vctData = new ArrayList<GptDialogueItem>();
		GptDialogueItem tmp_cache_vctData = new  GptDialogueItem();
		cache_vctData.add(tmp_cache_vctData);
	}
	
	public ArrayList<GptDialogueItem> vctData = null;
	
	// 更新时间戳
	public long llUpdateTs = 0;
	

	public GptDialogueContext() {
	}


	public GptDialogueContext(ArrayList<GptDialogueItem> vctData, long llUpdateTs) {
		this.vctData = vctData;
		this.llUpdateTs = llUpdateTs;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		
		this.vctData = (ArrayList<GptDialogueItem>) _is.read(cache_vctData, 0, false);	
		this.llUpdateTs = _is.read(llUpdateTs, 1, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctData) {
			_os.write(vctData, 0);
		}
		_os.write(llUpdateTs, 1);
	}
}
