/*
 * Pairs an AssignStat with a label, caching the text of its target as name.
 */
package app.utils.parse.nodes;

public class NameBinding {

	public final AssignStat item;
	public final String name, label;

	public NameBinding(AssignStat item, String label) {
		this.label = label;
		this.item = item;
		this.name = item.getTarget().getText();
	}
}
