/*
 * Checks the unit list's three label providers on one UnitItem: the number column shows the item's
 * number, the path column is empty without a target, then shows the target's file path, then the
 * invalid path once the target is marked invalid. The tooltip provider's plain and styled texts
 * both join connection name, database and collection with " > ". The connection is registered on
 * the ConnectionManager singleton first so the tooltip can name it.
 */
package t3.dataman.gui.labels;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Paths;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import t3.dataman.gui.model.ScriptTarget;
import t3.dataman.gui.model.ScriptUnit;
import t3.dataman.gui.model.UnitItem;
import t3.utils.connman.ConnectionManager;
import t3.utils.connman.MongoConnection;
import t3.utils.export.ExportContainer;
import t3.utils.export.ExportLocation;
import t3.utils.export.source.ExportSource;
import t3.utils.export.source.ExportSourceType;

class LabelProvidersTest
{
    @Test
    void unitRowsShowNumberPathAndTooltip()
    {
        UUID id = UUID.randomUUID();
        ConnectionManager.getInstance().addConnection(new MongoConnection(id, "local", "mongodb://localhost"));
        ScriptUnit unit = ScriptUnit.create(null, new ExportSource(ExportSourceType.MONGODB, id, "shop", "orders", null, null));
        UnitItem item = new UnitItem(3, unit);
        TargetPathLabelProvider paths = new TargetPathLabelProvider();

        assertEquals("3", new UnitNumberLabelProvider().getText(item));
        assertEquals("", paths.getText(item));
        ScriptTarget target = new ScriptTarget(new ExportContainer("file", new ExportLocation("/out", "a.txt")));
        unit.setTarget(target);
        assertEquals(Paths.get("/out", "a.txt").toString(), paths.getText(item));
        // The invalid path is set and the target is also marked invalid.
        target.setInvalidPath("/no/such/dir");
        target.setValid(false);
        assertEquals("/no/such/dir", paths.getText(item));

        ItemTooltipLabelProvider tooltip = new ItemTooltipLabelProvider();
        assertEquals("local > shop > orders", tooltip.getStyledText(item).getString());
        assertEquals("local > shop > orders", tooltip.getToolTipText(item));
    }
}
