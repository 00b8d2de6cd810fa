/*
 * Encodes and decodes two maps keyed by long id: userInfos to UserInfoResultItem at tag 0, and
 * groupInfos to GroupInfoResultItem at tag 1. Either map may be null, and a null map is left out
 * of the encoding. Decoding uses the static one-entry maps as type templates.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.GroupInfoResultItem;
import renvenex.UserInfoResultItem;

import java.util.HashMap;
import java.util.Map;

public class BatchGetTargetInfoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public Map<Long, UserInfoResultItem> userInfos = null;
    public static Map<Long, UserInfoResultItem> cache_userInfos;
    public Map<Long, GroupInfoResultItem> groupInfos = null;
    public static Map<Long, GroupInfoResultItem> cache_groupInfos;

    public BatchGetTargetInfoRsp() {
    }

    public BatchGetTargetInfoRsp(Map<Long, UserInfoResultItem> userInfos) {
        this.userInfos = userInfos;
    }

    public BatchGetTargetInfoRsp(Map<Long, UserInfoResultItem> userInfos, Map<Long, GroupInfoResultItem> groupInfos) {
        this.userInfos = userInfos;
        this.groupInfos = groupInfos;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.userInfos = (Map) inputStream.read(cache_userInfos, 0, false);
        // groupInfos is read after userInfos because tag 1 follows tag 0 in the stream.
        this.groupInfos = (Map) inputStream.read(cache_groupInfos, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.userInfos) {
            outputStream.write(this.userInfos, 0);
        }

        if (null != this.groupInfos) {
            outputStream.write(this.groupInfos, 1);
        }

    }

    static {
        cache_userInfos = new HashMap();
        // The same boxed 0L key serves both templates. It only tells the reader that the key type
        // is long, and the default items give the value types.
        Long key = 0L;
        UserInfoResultItem userInfo = new UserInfoResultItem();
        cache_userInfos.put(key, userInfo);
        cache_groupInfos = new HashMap();
        GroupInfoResultItem groupInfo = new GroupInfoResultItem();
        cache_groupInfos.put(key, groupInfo);
    }
}
