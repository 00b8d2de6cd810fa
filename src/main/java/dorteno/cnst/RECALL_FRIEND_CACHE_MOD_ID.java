package dorteno.cnst;

// 模块
public interface RECALL_FRIEND_CACHE_MOD_ID {
    // 模块ID
    public static final int value = 230800023;
}
