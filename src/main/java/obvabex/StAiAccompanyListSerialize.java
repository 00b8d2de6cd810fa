/*
 * Carries two long ids, a status byte and a list of strings as a JCE struct, each under a fixed
 * tag from 0 to 3. writeTo and readFrom walk the fields in that same tag order. The static
 * cache_Fabt_module_id list is passed to the tag 3 read.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StAiAccompanyListSerialize extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long Fk_id = 0L;
    public long Fai_kid = 0L;
    public byte Fstatus = 0;
    /**
     * Stays null unless set by the four-argument constructor, assigned directly, or filled by
     * readFrom; while null, writeTo leaves tag 3 out of the stream.
     */
    public ArrayList<String> Fabt_module_id = null;
	
	public StAiAccompanyListSerialize()
	{
	}

	public StAiAccompanyListSerialize(long Fk_id)
	{
        this.Fk_id = Fk_id;
	}

	public StAiAccompanyListSerialize(long Fk_id, long Fai_kid)
	{
        this.Fk_id = Fk_id;
        this.Fai_kid = Fai_kid;
	}

	public StAiAccompanyListSerialize(long Fk_id, long Fai_kid, byte Fstatus)
	{
        this.Fk_id = Fk_id;
        this.Fai_kid = Fai_kid;
        this.Fstatus = Fstatus;
	}

	public StAiAccompanyListSerialize(long Fk_id, long Fai_kid, byte Fstatus, ArrayList<String> Fabt_module_id)
	{
        this.Fk_id = Fk_id;
        this.Fai_kid = Fai_kid;
        this.Fstatus = Fstatus;
        this.Fabt_module_id = Fabt_module_id;
	}
	
	@Override
	public void readFrom(JceInputStream ois)
	{
		this.Fk_id = ois.f(this.Fk_id, 0, false);
		this.Fai_kid = ois.f(this.Fai_kid, 1, false);
		this.Fstatus = ois.b(this.Fstatus, 2, false);
		// The read result comes back untyped and is cast to ArrayList<String>; the other three
		// reads pass the field's current value instead of a shared object.
		this.Fabt_module_id = (ArrayList<String>) ois.h(cache_Fabt_module_id, 3, false);
	}
	
	@Override
	public void writeTo(JceOutputStream oos)
	{
        oos.j(this.Fk_id, 0);
        oos.j(this.Fai_kid, 1);
        oos.f(this.Fstatus, 2);
        if (null != this.Fabt_module_id)
        {
            oos.n(this.Fabt_module_id, 3);
        }
	}
	
	/**
	 * Shared by every instance; the static block adds one element to it when the class loads,
	 * before any readFrom can run.
	 */
	public static ArrayList<String> cache_Fabt_module_id;
	static {
		cache_Fabt_module_id = new ArrayList<String>();
		cache_Fabt_module_id.add("");
	}
	
}
