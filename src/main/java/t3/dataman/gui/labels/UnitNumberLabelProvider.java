/*
 * Shows the unit number of UnitItem rows as decimal text and gives other ScriptItem rows no text.
 */
package t3.dataman.gui.labels;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;

import t3.dataman.gui.model.UnitItem;
import t3.dataman.gui.model.ScriptItem;

public class UnitNumberLabelProvider extends ColumnLabelProvider {

    @Override
    public String getText(Object element) {
        ScriptItem item = (ScriptItem) element;
        // The number comes from the UnitItem's own field, not from the unit number of the
        // ScriptUnit it wraps.
        if (item instanceof UnitItem) {
            return Integer.toString(((UnitItem)item).getUnitNumber());
        }
        return null;
    }

    @Override
    public Color getForeground(Object element) {
        return super.getForeground(element);
    }
}
