/*
 * Checks the URLs the app probes networks with (the failover probe URL): http or https, with a
 * host and without user info. Any URI syntax error gives false.
 */
package unnamed;

import java.net.URI;

public final class InterfaceFilter {

    public static boolean isValidUrl(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && host != null
                    && !host.trim().isEmpty() && uri.getUserInfo() == null;
        } catch (Exception e) {
            return false;
        }
    }
}
