/*
 * Runs DocsTableHost and the controller's array column against a real SWT TableViewer on a shared
 * Shell; the Display is obtained once before all tests and disposed after them. The first test
 * checks that a selection event stores the new selection in the host's settings before the viewer
 * redraws its rows. The second checks how the array column resolves row values, decides
 * sortability through the host's predicate, and finds the document from the viewer's input.
 */
package t3.utils.docsview.tableview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.utils.document.FieldType;
import app.utils.document.ListElement;
import t3.utils.docsview.ValueType;

class DocsTableTest {
	
	static Display display;
	static Shell shell;
	
	@BeforeAll
	static void open() {
		display = Display.getDefault();
		shell = new Shell(display);
	}
	
	@AfterAll
	static void close() {
		display.dispose();
	}
	
	static TableViewer viewer() {
		TableViewer viewer = new TableViewer(shell);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		return viewer;
	}
	
	@Test
	void selectingUpdatesStateThenRefreshesView() {
		TableViewer viewer = viewer();
		// A one-slot array lets the label provider see a host created after it.
		DocsTableHost[] host = new DocsTableHost[1];
		List seenWhileDrawing = new ArrayList();
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText (Object element) {
				// Rows drawn by setInput, before the host exists, are not recorded.
				if (host[0] != null)
					seenWhileDrawing.add(((IStructuredSelection) host[0].getSettings().getSelection()).toList());
				return String.valueOf(element);
			}
		});
		viewer.setInput(List.of("a", "b"));
		// This predicate allows every column to sort.
		host[0] = new DocsTableHost(viewer, (t, c) -> true);
		viewer.getTable().select(1);
		viewer.getTable().notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of("b"), ((IStructuredSelection) host[0].getSettings().getSelection()).toList());
		// the refresh drew both rows, each with the new selection already in the state
		assertEquals(List.of(List.of("b"), List.of("b")), seenWhileDrawing);
	}
	
	@Test
	void arrayColumn() {
		TableViewer viewer = viewer();
		boolean[] allow = {true};
		// Sortable only while allowed, with the table's model being this viewer and the column
		// sorting by ArrayValue.
		DocsTableHost host = new DocsTableHost(viewer,
				(t, c) -> allow[0] && t.getModel() == viewer && c.getSortColumn() == SortColumn.ArrayValue);
		ListElement list = new ListElement("items", FieldType.ARRAY);
		viewer.setInput(list);
		ColumnBase column = new DocsTableController(host).arrayColumn(new ColumnIdentity(ValueType.STRING));
		
		// A row's value list comes back wrapped; a null row or a row without values gives empty.
		assertEquals(Optional.of(List.of(1, 2)), column.resolveValue(new RowData(List.of(1, 2))));
		assertEquals(Optional.empty(), column.resolveValue(null));
		assertEquals(Optional.empty(), column.resolveValue(new RowData(null)));
		assertEquals(ValueType.STRING, column.getValueType());
		assertTrue(column.isSortable());
		// isSortable asks the predicate on each call, so flipping allow changes the answer.
		allow[0] = false;
		assertFalse(column.isSortable());
		// With a ListElement as input, findDocument returns it even for a null row; once the input
		// is a plain List, a row without data finds nothing.
		assertSame(list, column.findDocument(null).get());
		viewer.setInput(List.of(list));
		assertEquals(Optional.empty(), column.findDocument(new RowData(null)));
	}
}
