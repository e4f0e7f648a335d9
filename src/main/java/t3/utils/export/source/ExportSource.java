package t3.utils.export.source;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.jface.viewers.StyledString;

import t3.utils.connman.ConnectionManager;
import t3.utils.connman.ServerConnection;

/**
 * What an export reads: a saved connection (by id), a database and a collection, plus the strings
 * the user searched them by (shown highlighted). A plain object, so XStream can write it too.
 */
public class ExportSource
{
    private final ExportSourceType type;
    private final UUID connectionId;
    private final String database;
    private final String collection;
    private final String databaseMatch;
    private final String collectionMatch;

    public ExportSource(ExportSourceType type, UUID connectionId, String database, String collection,
        String databaseMatch, String collectionMatch)
    {
        this.type = type;
        this.connectionId = connectionId;
        this.database = database;
        this.collection = collection;
        this.databaseMatch = databaseMatch;
        this.collectionMatch = collectionMatch;
    }

    public UUID getConnectionId()
    {
        return connectionId;
    }

    public String getDatabase()
    {
        return database;
    }

    public String getCollection()
    {
        return collection;
    }

    public String getDatabaseMatch()
    {
        return databaseMatch;
    }

    public String getCollectionMatch()
    {
        return collectionMatch;
    }

    private ServerConnection getConnection()
    {
        return ConnectionManager.getInstance().getConnection(connectionId);
    }

    /**
     * Valid while the ConnectionManager knows the connection.
     */
    public boolean isValid()
    {
        return getConnection() != null;
    }

    public String getConnectionLabel()
    {
        ServerConnection connection = getConnection();
        return connection != null ? connection.getName() : "<Connection not found>";
    }

    /**
     * "connection > database > collection"; an unknown connection is left out.
     */
    public StyledString getStyledLabel()
    {
        return ServerConnection.styledLabel(getConnection(), database, collection);
    }

    /**
     * ExportSourceFactory.create reads this map back; "type" holds the ExportSourceType name.
     */
    public Map toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type.name());
        map.put("connectionId", connectionId.toString());
        map.put("database", database);
        map.put("collection", collection);
        map.put("databaseMatch", databaseMatch);
        map.put("collectionMatch", collectionMatch);
        return map;
    }
}
