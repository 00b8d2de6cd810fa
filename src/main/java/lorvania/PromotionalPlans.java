/*
 * Wraps a list of PromotionalPlan records as a one-field JCE struct under tag 0. A static
 * one-element template list tells the decoder to build PromotionalPlan entries, and a null list is
 * left out of the output entirely.
 */
package lorvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PromotionalPlans extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<PromotionalPlan> cache_vecPromotionalPlans;
	public ArrayList<PromotionalPlan> vecPromotionalPlans;

	public PromotionalPlans()
	{
		this.vecPromotionalPlans = null;
	}

	public PromotionalPlans(ArrayList<PromotionalPlan> vecPromotionalPlans)
	{
		this.vecPromotionalPlans = vecPromotionalPlans;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// The raw cast is unchecked; entries are PromotionalPlan objects because the template's
		// sample is one.
		this.vecPromotionalPlans = ((ArrayList)inputStream.read(cache_vecPromotionalPlans, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.vecPromotionalPlans != null)
			outputStream.write(this.vecPromotionalPlans, 0);
	}

	// Sample element that tells the decoder the list's element type
	static
	{
		cache_vecPromotionalPlans = new ArrayList();

		PromotionalPlan plan = new PromotionalPlan();

		cache_vecPromotionalPlans.add(plan);
	}
}
