/*
 * Response carrying visitor counts and one page of visitors, serialized as a tagged Jce struct. On
 * read, tags 0 to 3 (result, total_num, today_num, vec_visitor) are required. bHasMore at tag 4 is
 * optional and keeps its current value when absent. Each field is written back under the same tag.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetVisitorRsp extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public int result = 0;
	public long total_num = 0L;
	public long today_num = 0L;
	public ArrayList<VisitorItem> vec_visitor = null;
	/**
	 * Starts true, so reading a reply without tag 4 into a new object reports more pages.
	 */
	public boolean bHasMore = true;

	public GetVisitorRsp() 
	{
	}

	public GetVisitorRsp(int result) 
	{
		this.result = result;
	}

	public GetVisitorRsp(int result, long total_num) 
	{
		this.result = result;
		this.total_num = total_num;
	}

	public GetVisitorRsp(int result, long total_num, long today_num) 
	{
		this.result = result;
		this.total_num = total_num;
		this.today_num = today_num;
	}

	public GetVisitorRsp(int result, long total_num, long today_num, ArrayList<VisitorItem> vec_visitor) 
	{
		this.result = result;
		this.total_num = total_num;
		this.today_num = today_num;
		this.vec_visitor = vec_visitor;
	}

	public GetVisitorRsp(int result, long total_num, long today_num, ArrayList<VisitorItem> vec_visitor, boolean bHasMore)
	{
		this.result = result;
		this.total_num = total_num;
		this.today_num = today_num;
		this.vec_visitor = vec_visitor;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{		
		result = _os.read(result, 0, true);
		total_num = _os.read(total_num, 1, true);
		today_num = _os.read(today_num, 2, true);
		// The reader needs a sample list to learn the element type; the single VisitorItem in
		// cache_vec_visitor tells it which struct to decode each element into.
		vec_visitor = (ArrayList<VisitorItem>) _os.read(cache_vec_visitor, 3, true);
		bHasMore = _os.read(bHasMore, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(result, 0);
		_os.write(total_num, 1);
		_os.write(today_num, 2);
		_os.write(vec_visitor, 3);
		_os.write(bHasMore, 4);
	}

	
	public static int cache_result;
	static 
	{
		cache_result = 0;
	}
	
	public static ArrayList<VisitorItem> cache_vec_visitor;
	static 
	{
		cache_vec_visitor = new ArrayList<VisitorItem>();
		VisitorItem _cache_element0 = new VisitorItem();
		cache_vec_visitor.add(_cache_element0);
	}
}
