/*
 * Pairs an ExportContainer with a PathValidity that starts valid, and converts both to and from
 * maps. Equality rests on the container alone, so two targets whose path states differ still
 * compare equal.
 */
package t3.dataman.gui.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import t3.utils.export.ExportContainer;

public class ScriptTarget
{
    // field names are looked up by name in ScriptJob.registerConverters
    private final PathValidity abd = PathValidity.createValid();
    private ExportContainer abe;

    public ScriptTarget(ExportContainer container)
    {
        this.abe = container;
    }

    public ExportContainer getContainer()
    {
        return abe;
    }

    public String getContainerType()
    {
        return abe.getType();
    }

    public Map toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("container", abe.toMap());
        // invalidPath is written only for invalid targets, and fromMap treats its presence as
        // invalid, so validity survives a round trip. Example: an invalid target with no path
        // reports "" from getInvalidPath, which is stored as "" and read back as invalid with "".
        if (!isValid()) {
            map.put("invalidPath", getInvalidPath());
        }
        return map;
    }

    public static ScriptTarget fromMap(Map values)
    {
        ScriptTarget target = new ScriptTarget(ExportContainer.fromMap((Map)values.get("container")));
        if (null != values.get("invalidPath")) {
            target.setInvalidPath((String) values.get("invalidPath"));
            target.setValid(false);
        }
        return target;
    }

    @Override
    public boolean equals(Object o){
        if(this == o)
            return true;
        else if (o == null)
            return false;
        else if(getClass() != o.getClass())
            return false;

        ScriptTarget target = (ScriptTarget) o;

        //Compare only containers - path does not matter
        return Objects.equals(abe, target.abe);
    }

    @Override
    public int hashCode() {
        // Hashes only the container, matching equals.
        return Objects.hash(abe);
    }

    public String describe()
    {
        return abe.toString();
    }

    /**
     * Updates the single PathValidity instance, which is final and never replaced.
     */
    public void setValid(boolean valid)
    {
        this.abd.setValid(valid);
    }

    public void setInvalidPath(String invalidPath)
    {
        this.abd.setInvalidPath(invalidPath);
    }

    public boolean isValid()
    {
        return abd.isValid();
    }

    public String getInvalidPath()
    {
        return abd.getInvalidPath();
    }
}
