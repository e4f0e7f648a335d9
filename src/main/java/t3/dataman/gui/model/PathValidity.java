/*
 * Holds a valid flag and an optional invalid path for a ScriptTarget; createValid starts valid
 * with no path, and XStream serializes both fields under aliases set in ScriptJob.
 */
package t3.dataman.gui.model;

import java.util.Optional;

public class PathValidity
{
    // field names are looked up by name in ScriptJob.registerConverters
    public Optional abf;
    /**
     * Volatile, so a flag set on one thread is seen by the next read on another.
     */
    private volatile boolean abg;

    public static PathValidity createValid()
    {
        return new PathValidity(true, Optional.empty());
    }

    public PathValidity(Boolean valid, Optional invalidPath)
    {
        this.abg = valid;
        this.abf = invalidPath;
    }

    public boolean isValid()
    {
        return abg;
    }

    public void setValid(Boolean valid)
    {
        this.abg = valid;
    }

    public void setInvalidPath (String invalidPath)
    {
        this.abf = Optional.ofNullable(invalidPath);
    }

    public String getInvalidPath()
    {
        // Gives empty text when no path was set or when it was set to null.
        return (String) abf.orElse("");
    }
}
