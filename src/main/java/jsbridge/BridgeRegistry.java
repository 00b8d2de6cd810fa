package jsbridge;

import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser;

import java.util.List;

/**
 * What the host hands the web bridge: the URL heads that mark a page's bridge calls, the parsers of
 * their namespaces, the namespace and callback name of the answers, the script injected into each
 * page, and the cookies and headers that pages get.
 */
public interface BridgeRegistry {
    List<String> getBridges();

    List<SchemaParser> getChildParsers();

    String getNamespace();

    String getCallbackName();

    String getJsContent();

    CookieConfig getCookieConfig();

    HeaderConfig getHeaderConfig();
}
