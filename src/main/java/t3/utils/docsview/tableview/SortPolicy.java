package t3.utils.docsview.tableview;

/**
 * Decides whether a column of a documents table may be sorted.
 */
public interface SortPolicy {
	
	boolean allowsSorting (DocsTableHost table, ColumnBase column);
}
