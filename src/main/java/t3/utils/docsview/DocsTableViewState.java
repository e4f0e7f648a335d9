package t3.utils.docsview;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;

import t3.utils.docsview.tableview.SortPolicy;

/**
 * The view state and settings of a documents table: the selection as of the last {@link #update()}
 * and the policy that decides which columns may be sorted.
 */
public class DocsTableViewState {
	
	final Viewer viewer;
	final SortPolicy sortPolicy;
	ISelection selection;
	
	public DocsTableViewState (Viewer viewer, SortPolicy sortPolicy) {
		this.viewer = viewer;
		this.sortPolicy = sortPolicy;
	}
	
	/** Takes the table's current selection. */
	public void update() {
		selection = viewer.getSelection();
	}
	
	public ISelection getSelection() {
		return selection;
	}
	
	public SortPolicy getSortPolicy() {
		return sortPolicy;
	}
}
