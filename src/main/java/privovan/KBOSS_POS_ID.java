/*
 * Groups three int position IDs, 1 to 3, for splash, marquee and feeds placements.
 */
package privovan;

import java.io.Serializable;

public class KBOSS_POS_ID implements Serializable
{
	private static final long serialVersionUID = 0L;

	public final static int _ID_KBOSS_SPLASH = 1;

	public final static int _ID_KBOSS_MARQUEE = 2;

	public final static int _ID_KBOSS_FEEDS = 3;
}
