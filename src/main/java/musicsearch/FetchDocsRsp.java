/*
 * Response holding a list of DocItem encoded as optional tag 0: writeTo leaves the tag out when
 * the list is null, and readFrom builds the elements using the single DocItem in the shared
 * cache_doc_list as the type sample.
 */
package musicsearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FetchDocsRsp extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	/**
	 * Must keep one DocItem entry, since the decoder reads the element type from it.
	 */
	public static ArrayList<DocItem> cache_doc_list;
	static 
	{
		cache_doc_list = new ArrayList<DocItem>();
		DocItem _DocItem = new DocItem();
		cache_doc_list.add(_DocItem);
	}


	public ArrayList<DocItem> doc_list ;
	public FetchDocsRsp()
	{
		this.doc_list  = null;
	}

	public FetchDocsRsp(ArrayList<DocItem> doc_list )
	{
		this.doc_list = doc_list;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.doc_list  = (ArrayList<DocItem>)inputStream.read(cache_doc_list, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.doc_list != null)
		{
			outputStream.write(this.doc_list , 0);
		}
	}

 
}
