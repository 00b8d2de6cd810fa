package network;

/**
 * The link that a mail cell's tap opens: its jump url told the page it came from.
 */
public class NetworkService {
    public static String getRealLink(String link, int fromPage) {
        return NetworkService2.appendFromPage(link, fromPage);
    }
}
