/*
 * Holds the settings for one Hippo feed (topic, master address, group name, two numeric ids and a
 * business id) as a JCE struct that can be written to and read from a tagged binary stream. Each
 * constructor fills a leading run of the fields and leaves the rest at their defaults. writeTo and
 * readFrom must give each field the same tag, 0 through 5, or the two sides decode it differently.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RankHippoConf extends JceStruct {
    private static final  long serialVersionUID =  0L;
    public String topic          = "";                //主题名
    public String masterAddr     = "";                //hippo master地址
    public String groupName      = "";                //消息组名
    public int    modId          = 0;
    public int    cmdId          = 0;

    public String businessId     = "";

    public RankHippoConf()
    {

    }
    /**
     * Each longer constructor sets one more field, in declaration order; a field not passed keeps
     * its initializer, so new RankHippoConf("t", "m") has an empty groupName and a modId of 0.
     */
    public RankHippoConf(String topic) {
        this.topic = topic;
    }
    public RankHippoConf(String topic, String masterAddr) {
        this.topic = topic;
        this.masterAddr = masterAddr;
    }
    public RankHippoConf(String topic, String masterAddr, String groupName) {
        this.topic = topic;
        this.masterAddr = masterAddr;
        this.groupName = groupName;
    }
    public RankHippoConf(String topic, String masterAddr, String groupName, int modId) {
        this.topic = topic;
        this.masterAddr = masterAddr;
        this.groupName = groupName;
        this.modId = modId;
    }
    public RankHippoConf(String topic, String masterAddr, String groupName, int modId, int cmdId) {
        this.topic = topic;
        this.masterAddr = masterAddr;
        this.groupName = groupName;
        this.modId = modId;
        this.cmdId = cmdId;
    }
    public RankHippoConf(String topic, String masterAddr, String groupName, int modId, int cmdId, String businessId) {
        this.topic = topic;
        this.masterAddr = masterAddr;
        this.groupName = groupName;
        this.modId = modId;
        this.cmdId = cmdId;
        this.businessId = businessId;
    }


    /**
     * Every read uses the optional flag false, so a missing tag does not fail the read. The int
     * reads pass the current value as the fallback, so a stream that holds only tag 0 leaves modId
     * and cmdId as they were.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.topic = _is.readString(0, false);
        this.masterAddr = _is.readString(1, false);
        this.groupName = _is.readString(2, false);
        this.modId = _is.read(modId, 3, false);
        this.cmdId = _is.read(cmdId, 4, false);
        this.businessId = _is.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A string is written only when it is non-null, so a null field simply drops its tag from
        // the output; the two ints have no null case and are always written.
        if (this.topic != null) {
            _os.write(topic, 0);
        }
        if (this.masterAddr != null) {
            _os.write(masterAddr, 1);
        }
        if (this.groupName != null) {
            _os.write(groupName, 2);
        }
        _os.write(modId, 3);
        _os.write(cmdId, 4);
        if (this.businessId != null) {
            _os.write(businessId, 5);
        }
    }

}
