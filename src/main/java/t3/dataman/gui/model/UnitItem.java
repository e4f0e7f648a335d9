/*
 * Wraps a ScriptUnit as a row for the script views, keeping its own unit number and an optional
 * CTabItem; the text methods read the unit's descriptor, source and target.
 */
package t3.dataman.gui.model;

import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.custom.CTabItem;

public class UnitItem implements ScriptItem {

    // field names are looked up by name in ScriptJob.registerConverters
    private int abb;
    private ScriptUnit XG;
    private CTabItem abc;

    public UnitItem(int unitNumber, ScriptUnit unit)
    {
        this.abb = unitNumber;
        this.XG = unit;
    }

    @Override
    public String getDescriptorText() {
        return XG.getDescriptor().describe();
    }

    @Override
    public StyledString getStyledText() {
        return XG.getSource().getStyledLabel();
    }

    @Override
    public String getPathText() {
        // Order matters: no target gives empty text, an invalid target shows its stored invalid
        // path, and only a valid target is described.
        if (XG.getTarget() == null) {
            return "";
        }
        if (!XG.getTarget().isValid()) {
            return XG.getTarget().getInvalidPath();
        }
        return XG.getTarget().describe();
    }

    @Override
    public String getTooltipText()
    {
        return XG.getDescriptor().describe();
    }

    /**
     * Read by UnitNumberLabelProvider, and kept apart from the wrapped unit's own unit number.
     */
    public int getUnitNumber() {
        return abb;
    }

    public CTabItem getTabItem() {
        return abc;
    }

    public void setUnitNumber(int unitNumber) {
        this.abb = unitNumber;
    }

    public void setTabItem(CTabItem tabItem) {
        this.abc = tabItem;
    }

    public ScriptUnit getUnit()
    {
        return XG;
    }
}
