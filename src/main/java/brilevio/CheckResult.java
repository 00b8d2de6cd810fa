/*
 * Holds the outcome of checking one text: the content after replacement, a list of HitItem matches
 * and an int hit source, serialized as a JCE struct with tags 0, 1 and 2. The static block builds
 * template values that readFrom hands to the stream so it knows what element type the hit list
 * holds.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckResult extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String repalced_content;
	public ArrayList<HitItem> vec_hit;
	public int hit_source;

	public static ArrayList<HitItem> cache_vec_hit;
	public static int cache_hit_source;

	public CheckResult()
	{
		this.repalced_content = "";
		this.vec_hit = null;

		this.hit_source = 0;
	}

	public CheckResult(String repalced_content)
	{
		this.vec_hit = null;

		this.hit_source = 0;
		this.repalced_content = repalced_content;
	}

	public CheckResult(String repalced_content, ArrayList<HitItem> vec_hit)
	{
		this.hit_source = 0;
		this.repalced_content = repalced_content;
		this.vec_hit = vec_hit;
	}

	public CheckResult(String repalced_content, ArrayList<HitItem> vec_hit, int hit_source)
	{
		this.repalced_content = repalced_content;
		this.vec_hit = vec_hit;
		this.hit_source = hit_source;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.repalced_content = inputStream.readString(0, false);
		// cache_vec_hit is only a type sample holding one empty HitItem; the list the stream
		// returns becomes vec_hit, and the raw cast turns the stream's generic result into the
		// typed field.
		this.vec_hit = ((ArrayList)inputStream.read(cache_vec_hit, 1, false));
		this.hit_source = inputStream.read(this.hit_source, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.repalced_content != null)
			outputStream.write(this.repalced_content, 0);
		if (this.vec_hit != null)
			outputStream.write(this.vec_hit, 1);
		outputStream.write(this.hit_source, 2);
	}

	static
	{
		cache_vec_hit = new ArrayList();

		HitItem item = new HitItem();
		cache_vec_hit.add(item);

		cache_hit_source = 0;
	}
}
