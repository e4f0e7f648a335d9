/*
 * Row contract for the script views: descriptor, path, tooltip and styled text for one item.
 */
package t3.dataman.gui.model;

import org.eclipse.jface.viewers.StyledString;

public interface ScriptItem {

    String getDescriptorText();
    String getPathText();
    String getTooltipText();
    StyledString getStyledText();
}
