/*
 * Rebuilds an ExportSource from the map that ExportSource.toMap writes, reading each value back by
 * the same key.
 */
package t3.utils.export.source;

import java.util.Map;
import java.util.UUID;

/**
 * Builds an ExportSource from the map ExportSource.toMap wrote.
 */
public class ExportSourceFactory
{
    public static ExportSource create(ExportSourceType type, Map values)
    {
        // The type comes from the caller, not the map's "type" entry; a missing or malformed
        // connectionId makes UUID.fromString throw.
        return new ExportSource(type, UUID.fromString((String) values.get("connectionId")),
            (String) values.get("database"), (String) values.get("collection"),
            (String) values.get("databaseMatch"), (String) values.get("collectionMatch"));
    }
}
