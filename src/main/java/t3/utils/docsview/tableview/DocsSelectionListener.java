/*
 * Selection listener that refreshes the shared view state and then redraws the owner's table view.
 */
package t3.utils.docsview.tableview;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

import t3.utils.docsview.DocsTableViewState;

class DocsSelectionListener extends SelectionAdapter {
	
	final DocsTableHost owner;
	final DocsTableViewState state;
	
	DocsSelectionListener (DocsTableHost owner, DocsTableViewState state) {
		this.owner = owner;
		this.state = state;
	}
	
	@Override
	public void widgetSelected (SelectionEvent e) {
		// The state must update first so that the refresh below reads current values.
		state.update();
		owner.view.refresh();
	}
}
