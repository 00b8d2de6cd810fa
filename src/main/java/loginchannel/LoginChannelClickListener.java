package loginchannel;

/** Hears the click on a sign-in channel button of the login window: the channel's login type and its place. */
public interface LoginChannelClickListener {
    void onLoginChannelClick(int loginType, int position);
}
