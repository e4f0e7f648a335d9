package t3.utils.connman;

import java.util.UUID;

/**
 * A connection to a MongoDB server, given by its connection string.
 */
public class MongoConnection extends ServerConnection {

    private final String connectionString;

    public MongoConnection(UUID id, String name, String connectionString) {
        super(id, name);
        this.connectionString = connectionString;
    }

    public String getDescription() {
        return getName() + " (" + connectionString + ")";
    }
}
