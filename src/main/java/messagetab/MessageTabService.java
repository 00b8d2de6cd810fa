package messagetab;

import android.view.View;

import com.lordaren.micro.service.ISimpleService;

/**
 * The message service's hold on the message tab of the main screen, bound once the tab bar is
 * built.
 */
public interface MessageTabService extends ISimpleService {

    void bindMessageTab(View messageTab);
}
