/*
 * Describes an ExportSource by its connection, database and collection names. The result is either
 * plain text or a StyledString whose database and collection parts are highlighted with the match
 * strings the source supplies.
 */
package t3.dataman.gui.model;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.viewers.StyledString;

import t3.utils.TextMatch;
import t3.utils.export.SourceDescriptor;
import t3.utils.export.source.ExportSource;

public class UnitDescriptor implements SourceDescriptor {

    // field name is looked up by name in ScriptJob.registerConverters
    private final ExportSource aay;

    public UnitDescriptor(ExportSource source)
    {
        this.aay = source;
    }

    @Override
    public String describe()
    {
        StringBuilder bldr = new StringBuilder(
            getConnectionName());
        // The collection is only added when the database is not blank. Example: connection local,
        // database shop and a blank collection give "local > shop"; a blank database gives just
        // "local", even if a collection is set.
        if (StringUtils.isNotBlank(getDatabaseName()))
        {
            bldr.append(" > ").append(getDatabaseName());
            if (StringUtils.isNotBlank(getCollectionName()))
            {
                bldr.append(" > ").append(getCollectionName());
            }
        }
        return bldr.toString();
    }

    @Override
    public StyledString describeStyled()
    {
        StyledString descriptorStr = new StyledString(
            getConnectionName());
        if (StringUtils.isNotBlank(getDatabaseName())) {
            // TextMatch.highlight gets each name together with its match string, while the
            // connection name is added unstyled.
            descriptorStr.append(" > ").append(TextMatch.highlight(getDatabaseName(), getDatabaseHighlight()));
            if (StringUtils.isNotBlank(getCollectionName())) {
                descriptorStr.append(" > ").append(TextMatch.highlight(getCollectionName(), getCollectionHighlight()));
            }
        }
        return descriptorStr;

    }

    @Override
    public String getDatabaseName()
    {
        return aay.getDatabase();
    }

    @Override
    public String getCollectionName()
    {
        return aay.getCollection();
    }

    @Override
    public String getDatabaseHighlight()
    {
        return aay.getDatabaseMatch();
    }

    @Override
    public String getCollectionHighlight()
    {
        return aay.getCollectionMatch();
    }

    @Override
    public String getConnectionName()
    {
        return aay.getConnectionLabel();
    }
}
