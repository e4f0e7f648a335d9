package t3.utils.docsview.tableview;

import java.util.Optional;

import t3.utils.docsview.ValueType;

/**
 * A column of a documents table: its source, the type of its values, and the table it belongs to (set
 * by the controller that makes it). Nothing reads the sort value type yet, so it is not kept.
 */
public abstract class ColumnBase {
	
	final ColumnIdentity columnSource;
	final ValueType valueType;
	DocsTableHost table;
	
	public ColumnBase (ColumnIdentity columnSource, ValueType valueType, ValueType sortValueType) {
		this.columnSource = columnSource;
		this.valueType = valueType;
	}
	
	public abstract Optional resolveValue (RowData rowData);
	
	public ValueType getValueType() {
		return valueType;
	}
	
	public abstract SortColumn getSortColumn();
	
	public abstract boolean isSortable();
	
	public abstract Optional findDocument (RowData rowData);
	
	public ColumnIdentity getColumnSource() {
		return columnSource;
	}
	
	public DocsTableHost getTable() {
		return table;
	}
}
