/*
 * Pairs an export type with an ExportLocation and turns it into, or back from, a flat map with the
 * keys type, directory and fileName. Equality and hashing use the type plus the joined file path,
 * not the location object.
 */
package t3.utils.export;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * An export target of some type (for example "file") at a location. Two containers are equal
 * when their type and file path are.
 */
public class ExportContainer
{
    private final String type;
    private final ExportLocation location;

    public ExportContainer(String type, ExportLocation location)
    {
        this.type = type;
        this.location = location;
    }

    public String getType()
    {
        return type;
    }

    public Map toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Directory and file name are stored apart so that fromMap can rebuild the ExportLocation
        // from the same two keys.
        map.put("directory", location.azO);
        map.put("fileName", location.bUo);
        return map;
    }

    public static ExportContainer fromMap(Map values)
    {
        return new ExportContainer((String) values.get("type"),
            new ExportLocation((String) values.get("directory"), (String) values.get("fileName")));
    }

    /**
     * The target file path.
     */
    @Override
    public String toString()
    {
        return location.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ExportContainer))
            return false;
        ExportContainer other = (ExportContainer) o;
        // Comparing joined paths makes ("out", "a/b.txt") equal to ("out/a", "b.txt"), since on a
        // '/' system both give out/a/b.txt.
        return Objects.equals(type, other.type) && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        // Uses the same two values as equals, so equal containers always hash alike.
        return Objects.hash(type, toString());
    }
}
