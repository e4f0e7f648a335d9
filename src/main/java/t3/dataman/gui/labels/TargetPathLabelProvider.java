/*
 * Fills a column with each ScriptItem's path text: for a UnitItem that is the target description,
 * the stored invalid path, or empty text when no target is set.
 */
package t3.dataman.gui.labels;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;

import t3.dataman.gui.model.ScriptItem;

public class TargetPathLabelProvider extends ColumnLabelProvider {

    @Override
    public String getText(Object element)
    {
        ScriptItem item = (ScriptItem) element;
        return item.getPathText();
    }

    @Override
    public Color getForeground(Object element) {
        return super.getForeground(element);
    }
}
