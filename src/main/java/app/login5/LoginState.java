package app.login5;

import androidx.annotation.Nullable;

/**
 * 状态类， 当前登录的状态，是否已经登录，中间状态信息
 * 当前状态，昵称，头像
 */
public class LoginState {
        public int width;
        public int height;
    /**
     * 按钮是否可用
     */
    public boolean enabled;

    /**
     * 昵称
     */
    @Nullable
    public String nickName;
    /**
     * 图像地址
     */
    @Nullable
    public String avatarUrl;

        public int retryCount;
        public String token;
        /**
         * 是否已经结束
         */
        public boolean finished = false;
    /**
     * The action of the click that asked for login, handed back with the state.
     */
    public int viewTag;
    /**
     * The id of the view whose click asked for login, where the asker has a view.
     */
    public int viewId;
    /**
     * Public, and read directly by isLoggedIn; it starts false.
     */
    public boolean loggedIn;
    /** A third-party login the web page already holds, handed to the login dialog with this state. */
    public String openId;
    public String appKey;
    public String accessToken;
    public int loginType;
    /** The string resource of the hint shown to an anonymous user asked to log in. */
    public int hintResId;
    /** The login adds an account beside the saved ones (the switch-account sheet's add row asks so). */
    public boolean addAccount;

    /**
     * Sets only the size; enabled starts false, retryCount starts at 0, and the strings start
     * null.
     */
    public LoginState(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
    }
}
