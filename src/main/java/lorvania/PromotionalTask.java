/*
 * Carries a promotional task record: an id, two texts, a list of PromotionalPlan records and two
 * number fields, converted to and from JCE tags 0 to 5 by readFrom and writeTo. The constructors
 * fill leading fields from arguments and default the rest to 0, empty strings or a null list. A
 * static one-element template list, built with the no-argument PromotionalPlan constructor, tells
 * the decoder what to build for tag 3.
 */
package lorvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PromotionalTask extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<PromotionalPlan> cache_vecPromotionalPlans;
	public int i32ID;
	public String strTitle;
	public String strDesc;
	public ArrayList<PromotionalPlan> vecPromotionalPlans;
	public int i32TypeId;
	public int i32Status;

	/**
	 * All-default instance: 0 for the id and both numbers, empty strings, and a null plan list.
	 */
	public PromotionalTask()
	{
		this.i32ID = 0;

		this.strTitle = "";

		this.strDesc = "";

		this.vecPromotionalPlans = null;

		this.i32TypeId = 0;

		this.i32Status = 0;
	}

	public PromotionalTask(int i32ID)
	{
		this.strTitle = "";

		this.strDesc = "";

		this.vecPromotionalPlans = null;

		this.i32TypeId = 0;

		this.i32Status = 0;
		this.i32ID = i32ID;
	}

	public PromotionalTask(int i32ID, String strTitle) {
		this.strDesc = "";

		this.vecPromotionalPlans = null;

		this.i32TypeId = 0;

		this.i32Status = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
	}

	public PromotionalTask(int i32ID, String strTitle, String strDesc) {
		this.vecPromotionalPlans = null;

		this.i32TypeId = 0;

		this.i32Status = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
	}

	/**
	 * The plan list is stored by reference; null leaves tag 3 out of the output.
	 */
	public PromotionalTask(int i32ID, String strTitle, String strDesc, ArrayList<PromotionalPlan> vecPromotionalPlans) {
		this.i32TypeId = 0;

		this.i32Status = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.vecPromotionalPlans = vecPromotionalPlans;
	}

	public PromotionalTask(int i32ID, String strTitle, String strDesc, ArrayList<PromotionalPlan> vecPromotionalPlans, int i32TypeId)
	{
		this.i32Status = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.vecPromotionalPlans = vecPromotionalPlans;
		this.i32TypeId = i32TypeId;
	}

	public PromotionalTask(int i32ID, String strTitle, String strDesc, ArrayList<PromotionalPlan> vecPromotionalPlans, int i32TypeId, int i32Status)
	{
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.vecPromotionalPlans = vecPromotionalPlans;
		this.i32TypeId = i32TypeId;
		this.i32Status = i32Status;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.i32ID = inputStream.read(this.i32ID, 0, false);
		this.strTitle = inputStream.readString(1, false);
		this.strDesc = inputStream.readString(2, false);
		// The raw cast is unchecked. Entries come back as PromotionalPlan because the template
		// holds one, and each of them is decoded through PromotionalPlan.readFrom.
		this.vecPromotionalPlans = ((ArrayList)inputStream.read(cache_vecPromotionalPlans, 3, false));
		this.i32TypeId = inputStream.read(this.i32TypeId, 4, false);
		this.i32Status = inputStream.read(this.i32Status, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// Unlike in PromotionalPlan, the type field precedes the status here (tags 4 and 5), so
		// tag order cannot be copied between the two classes.
		outputStream.write(this.i32ID, 0);
		if (this.strTitle != null) {
			outputStream.write(this.strTitle, 1);
		}
		if (this.strDesc != null) {
			outputStream.write(this.strDesc, 2);
		}
		if (this.vecPromotionalPlans != null) {
			outputStream.write(this.vecPromotionalPlans, 3);
		}
		outputStream.write(this.i32TypeId, 4);
		outputStream.write(this.i32Status, 5);
	}

	// Sample element that tells the decoder the list's element type
	static
	{
		cache_vecPromotionalPlans = new ArrayList();

		// Constructing this sample triggers PromotionalPlan's own static initialization first, so
		// its templates are ready before any task is decoded.
		PromotionalPlan plan = new PromotionalPlan();

		cache_vecPromotionalPlans.add(plan);
	}
}
