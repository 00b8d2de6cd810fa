/*
 * A recursive tree node: each Node can hold a list of child Nodes at tag 2 plus a condition and a
 * reward, serialized as JCE tags 0 to 5. Reading a node decodes its children through the same
 * readFrom, and writing recurses through each child's writeTo, so depth follows the data.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 简介：
 * 节点，可带子节点（vecSubNodes）、条件（stCond）和奖励（stReward）
 */
public final class Node extends JceStruct{
	public String strName = "";
	public int emNodeType = 0;
	public ArrayList<Node> vecSubNodes = null;
	public int emRelation = 0;
	public Condition stCond = null;
	public RewardInfo stReward = null;

	public Node()
	{
	}

	public Node( String strName, int emNodeType, ArrayList<Node> vecSubNodes, int emRelation, Condition stCond, RewardInfo stReward )
	{
		this.strName = strName;
		this.emNodeType = emNodeType;
		this.vecSubNodes = vecSubNodes;
		this.emRelation = emRelation;
		this.stCond = stCond;
		this.stReward = stReward;
	}

	public static int cache_emNodeType;
	/**
	 * Prototype list whose single element tells the reader that tag 2 holds Node objects.
	 */
	public static ArrayList<Node> cache_vecSubNodes;
	static 
	{
		cache_vecSubNodes = new ArrayList<Node>();
		Node vElement = new Node();
		cache_vecSubNodes.add( vElement );
	}
	public static int cache_emRelation = 0;
	/**
	 * Shared prototypes that tell the reader tags 4 and 5 decode as Condition and RewardInfo.
	 */
	public static Condition cache_stCond = new Condition(); 
	public static RewardInfo cache_stReward = new RewardInfo(); 
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strName = _is.readString(0, false);

		this.emNodeType = _is.read( this.emNodeType, 1, false);

		this.vecSubNodes = (ArrayList<Node>) _is.read( cache_vecSubNodes, 2, false);

		this.emRelation = _is.read( this.emRelation, 3, false);

		this.stCond = (Condition) _is.read( cache_stCond, 4, false);

		this.stReward = (RewardInfo) _is.read( cache_stReward, 5, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strName) {
			_os.write(this.strName, 0);
		} 

		_os.write(this.emNodeType, 1);

		// Null children, condition or reward are omitted from the stream; an empty child list is
		// still written.
		if (null != this.vecSubNodes) {
			_os.write(this.vecSubNodes, 2);
		} 

		_os.write(this.emRelation, 3);

		if (null != this.stCond) {
			_os.write(this.stCond, 4);
		} 

		if (null != this.stReward) {
			_os.write(this.stReward, 5);
		} 

	}


}
