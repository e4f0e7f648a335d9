package t3.utils.export;

import java.nio.file.Paths;

/**
 * Where an export is written: a directory and a file name in it.
 */
public class ExportLocation
{
    // field names are looked up by name in ScriptJob.registerConverters
    final String azO;
    final String bUo;

    public ExportLocation(String directory, String fileName)
    {
        this.azO = directory;
        this.bUo = fileName;
    }

    /**
     * The file path, the directory joined with the file name.
     */
    @Override
    public String toString()
    {
        return Paths.get(azO, bUo).toString();
    }
}
