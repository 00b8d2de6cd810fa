/*
 * Holds per-operation and per-period limits as six long counters plus one double exchange rate,
 * and serializes them through the JceStruct overrides under tags 0 through 6 in declaration order.
 * Every field is a primitive, so writeTo emits all seven with no null checks. readFrom passes each
 * field's current value in along with its tag.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QuotaConfig extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long lMinOpAmount = 0L;//最小单笔数量
	public long lMaxOpAmount = 0L;//最大单笔数量
	public long lTotalOpAmount = 0L;//周期总数量
	public long lLeftOpAmount = 0L;//周期剩余数量
	public long lTotalOpTimes = 0L;//周期总交易次数
	public long lLeftOpTimes = 0L;//周期剩余可以交易次数
	public double dExchageRate = 0.0D;//外币兑换汇率

	/**
	 * Each constructor fills a leading run of fields in declaration order and leaves the rest at
	 * zero; new QuotaConfig(10, 500) sets the minimum to 10 and the maximum to 500, while the
	 * period totals, the remaining counts and the rate stay at 0 and 0.0.
	 */
	public QuotaConfig()
	{
	}

	public QuotaConfig(long lMinOpAmount)
	{
		this.lMinOpAmount = lMinOpAmount;
	}

	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
	}

	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
	}

	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
	}

	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
	}

	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
	}

	/**
	 * The full constructor is the only one that sets dExchageRate; every shorter one leaves it at
	 * 0.0.
	 */
	public QuotaConfig(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes,
			double dExchageRate)
	{
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.dExchageRate = dExchageRate;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.lMinOpAmount = _is.f(this.lMinOpAmount, 0, false);
		this.lMaxOpAmount = _is.f(this.lMaxOpAmount, 1, false);
		this.lTotalOpAmount = _is.f(this.lTotalOpAmount, 2, false);
		this.lLeftOpAmount = _is.f(this.lLeftOpAmount, 3, false);
		this.lTotalOpTimes = _is.f(this.lTotalOpTimes, 4, false);
		this.lLeftOpTimes = _is.f(this.lLeftOpTimes, 5, false);
		// The rate goes through different stream calls, c on read and g on write, from the six
		// long fields, which use f and j.
		this.dExchageRate = _is.c(this.dExchageRate, 6, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.lMinOpAmount, 0);
		_os.j(this.lMaxOpAmount, 1);
		_os.j(this.lTotalOpAmount, 2);
		_os.j(this.lLeftOpAmount, 3);
		_os.j(this.lTotalOpTimes, 4);
		_os.j(this.lLeftOpTimes, 5);
		_os.g(this.dExchageRate, 6);
	}
}
