// Stand-in for the Casper card server: keeps the published cards per appId and answers preview requests from them.
package server;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CasperServer {

    private static final CasperServer INSTANCE = new CasperServer();

    private final Map<String, Map<String, String>> cards = new ConcurrentHashMap<>();

    public static CasperServer get() {
        return INSTANCE;
    }

    /** Publishes one card (name to content) for an app. */
    public void publish(String appId, String name, String content) {
        cards.computeIfAbsent(appId, k -> new ConcurrentHashMap<>()).put(name, content);
    }

    /** The cards published for appId (a copy; empty when none). */
    public Map<String, String> preview(String appId) {
        Map<String, String> appCards = cards.get(appId);
        return appCards == null ? new HashMap<>() : new HashMap<>(appCards);
    }
}
