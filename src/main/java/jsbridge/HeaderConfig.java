package jsbridge;

import java.util.Map;

/**
 * The headers a web page's requests carry; the web settings append them to the user agent.
 */
public interface HeaderConfig {
    Map<String, String> getHeaders();
}
