package t3.utils.docsview.tableview;

import org.eclipse.jface.viewers.TableViewer;

import t3.utils.docsview.DocsTableViewState;

/**
 * A documents table: the viewer that shows it (also its model, whose input is the table's content) and
 * its view state, which a selection in the table updates before the view is refreshed.
 */
public class DocsTableHost {
	
	final TableViewer view;
	final DocsTableViewState state;
	
	public DocsTableHost (TableViewer view, SortPolicy sortPolicy) {
		this.view = view;
		this.state = new DocsTableViewState(view, sortPolicy);
		view.getTable().addSelectionListener(new DocsSelectionListener(this, state));
	}
	
	public TableViewer getModel() {
		return view;
	}
	
	public DocsTableViewState getSettings() {
		return state;
	}
}
