package launch;

import com.lordaren.micro.service.ISimpleService;

/**
 * Told by the main screen when its login fragment shows or goes and when the screen stops being
 * the active page.
 */
public interface ComponentLaunchApi extends ISimpleService {

    void showLoginFragment(boolean show);

    void dismissLoginFragment();

    void setPageActive(boolean active);
}
