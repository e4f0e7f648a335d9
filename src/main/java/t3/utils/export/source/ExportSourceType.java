package t3.utils.export.source;

/**
 * The kinds of server an export reads from.
 */
public enum ExportSourceType
{
    MONGODB
}
