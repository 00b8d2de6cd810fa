/*
 * Request carrying a list of Long document ids and an int abs_id, encoded with JCE under tags 0
 * and 1, both optional when decoding. abs_id defaults to -1 when a constructor does not set it or
 * the stream lacks tag 1, and writeTo leaves out tag 0 when the id list is null.
 */
package musicsearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FetchDocsReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	/**
	 * One-entry type sample telling the decoder that tag 0 holds Long elements.
	 */
	public static ArrayList<Long> cache_docid_list;
	static 
	{
		cache_docid_list = new ArrayList<Long>();
		Long _Long = 0L;
		cache_docid_list.add(_Long);
	}


	public ArrayList<Long> docid_list ;
	public int abs_id ;
	public FetchDocsReq()
	{
		this.docid_list  = null;
		this.abs_id  = -1;
	}

	public FetchDocsReq(ArrayList<Long> docid_list )
	{
		this.abs_id  = -1;
		this.docid_list = docid_list;
	}

	public FetchDocsReq(ArrayList<Long> docid_list ,int abs_id )
	{
		this.docid_list = docid_list;
		this.abs_id = abs_id;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.docid_list  = (ArrayList<Long>)inputStream.read(cache_docid_list, 0, false);
		// A missing tag 1 keeps the current value, which is -1 on a freshly constructed instance.
		this.abs_id  = inputStream.read(this.abs_id, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.docid_list != null)
		{
			outputStream.write(this.docid_list , 0);
		}
		outputStream.write(this.abs_id , 1);
	}

 
}
