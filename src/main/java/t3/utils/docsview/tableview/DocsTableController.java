package t3.utils.docsview.tableview;

import t3.utils.docsview.ValueType;

/**
 * Makes the columns of a documents table.
 */
public class DocsTableController {
	
	final DocsTableHost table;
	
	public DocsTableController (DocsTableHost table) {
		this.table = table;
	}
	
	/** The column of the rows' array values, sorted by the source's element type. */
	public ColumnBase arrayColumn (ColumnIdentity source) {
		ColumnBase column = new SortableColumn(this, source, ValueType.ARRAY, source.getElementType());
		column.table = table;
		return column;
	}
}
