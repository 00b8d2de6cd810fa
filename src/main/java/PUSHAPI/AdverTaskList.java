/*
 * Wraps a list of AdverTaskIndex entries as a JCE struct under tag 0. The static single-element
 * prototype list tells the reader which element type to decode.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AdverTaskList extends JceStruct {
	private static final long serialVersionUID = 0L;
	public ArrayList<AdverTaskIndex> list = null;
	// prototype telling the reader the list's element type
	public static ArrayList<AdverTaskIndex> cache_list = new ArrayList<AdverTaskIndex>();
	
	static {
		AdverTaskIndex sample = new AdverTaskIndex();
		cache_list.add(sample);
	}	

	public AdverTaskList() {
	}

	public AdverTaskList(ArrayList<AdverTaskIndex> list) {
		this.list = list;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		list = (ArrayList<AdverTaskIndex>) inputStream.read(cache_list, 0, false);		
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// A null list is skipped, leaving tag 0 absent from the output.
		if (null != list) {
			outputStream.write(list, 0);
		}
	}
}
