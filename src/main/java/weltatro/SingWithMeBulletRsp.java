/*
 * Wraps one list of Bullet under tag 0 that is null by default, so writeTo emits nothing at all
 * when no list is set. readFrom passes the shared, statically filled one-element cache_vecBullet
 * for that tag.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMeBulletRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<Bullet> vecBullet = null;

	public SingWithMeBulletRsp()
	{
		this.vecBullet = null;
	}

	public SingWithMeBulletRsp(ArrayList<Bullet> vecBullet)
	{
		this.vecBullet = vecBullet;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.vecBullet)
			_os.n(this.vecBullet, 0);
	}

	public static ArrayList<Bullet> cache_vecBullet = new ArrayList();

	static
	{
		cache_vecBullet.add(new Bullet());
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vecBullet = ((ArrayList)_is.h(cache_vecBullet, 0, false));
	}
}
