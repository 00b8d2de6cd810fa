package launch;

/**
 * Keeps what the main screen tells: whether its login fragment shows and whether it is the
 * active page.
 */
public class ComponentLaunchImpl implements ComponentLaunchApi {
    public volatile boolean loginFragmentShowing;
    public volatile boolean pageActive = true;

    @Override
    public void showLoginFragment(boolean show) {
        loginFragmentShowing = show;
    }

    @Override
    public void dismissLoginFragment() {
        loginFragmentShowing = false;
    }

    @Override
    public void setPageActive(boolean active) {
        pageActive = active;
    }
}
