package t3.utils.export;

import org.eclipse.jface.viewers.StyledString;

/**
 * Describes an export source for display: its connection, database and collection names, and the
 * match strings to highlight in them.
 */
public interface SourceDescriptor
{
    String describe();

    StyledString describeStyled();

    String getDatabaseName();

    String getCollectionName();

    String getDatabaseHighlight();

    String getCollectionHighlight();

    String getConnectionName();
}
