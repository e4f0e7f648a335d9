package t3.utils.connman;

import java.util.UUID;

import org.eclipse.jface.viewers.StyledString;

/**
 * A saved server connection, known by its id and shown by its name.
 */
public class ServerConnection {

    private final UUID id;
    private final String name;

    public ServerConnection(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * "name > database > collection"; a null connection, database or collection is left out.
     */
    public static StyledString styledLabel(ServerConnection connection, String databaseName, String collectionName) {
        StyledString label = new StyledString();
        for (String part : new String[] {connection == null ? null : connection.name, databaseName, collectionName}) {
            if (part != null) {
                label.append(label.length() == 0 ? part : " > " + part);
            }
        }
        return label;
    }
}
