/*
 * Keeps one shared table of saved connections keyed by each connection's id, so code that stores
 * only an id, such as ExportSource, can find the connection again later.
 */
package t3.utils.connman;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The application's saved connections, by id.
 */
public class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private final Map<UUID, ServerConnection> connections = new ConcurrentHashMap<>();

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void addConnection(ServerConnection connection) {
        // A connection whose id is already present replaces the stored one.
        connections.put(connection.getId(), connection);
    }

    /**
     * Null when no connection has this id.
     */
    public ServerConnection getConnection(UUID id) {
        // ConcurrentHashMap throws on a null key, so a null id is answered with null before the
        // lookup.
        return id == null ? null : connections.get(id);
    }
}
