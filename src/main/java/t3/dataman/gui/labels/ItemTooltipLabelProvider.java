/*
 * Supplies a viewer column's tooltip and styled cell text by casting each row element to
 * ScriptItem and handing both requests to that item.
 */
package t3.dataman.gui.labels;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Color;

import t3.dataman.gui.model.ScriptItem;

public class ItemTooltipLabelProvider extends ColumnLabelProvider implements IStyledLabelProvider
{
    public String getToolTipText(Object element)
    {
        // Any element that is not a ScriptItem fails here with a ClassCastException.
        ScriptItem item = (ScriptItem) element;
        return item.getTooltipText();
    }

    public Color getForeground(Object element)
    {
        return super.getForeground(element);
    }

    @Override
    public StyledString getStyledText(Object element)
    {
        ScriptItem item = (ScriptItem) element;
        return item.getStyledText();
    }
}
