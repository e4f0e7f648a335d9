/*
 * Holds a job id and a list of ScriptUnit objects, and converts them to and from plain maps. toMap
 * writes format version 2, and the map constructor reads either version 1, which holds UUID
 * objects, or later versions, which hold UUID strings. copy and copyWithNewIds rebuild a job by
 * passing toMap output back through that constructor, so every unit is copied through
 * ScriptUnit.toMap and fromMap. registerConverters sets XStream element and type aliases for the
 * job's classes and their parts.
 */
package t3.dataman.gui.model;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.pmw.tinylog.Logger;

import t3.utils.export.ExportContainer;
import t3.utils.export.ExportLocation;

public class ScriptJob
{
    private static final int FORMAT_VERSION = 2;

    // field names are looked up by name in registerConverters
    UUID aaS;

    private List aaT = new ArrayList();

    public ScriptJob(UUID jobId)
    {
        this.aaS = jobId;
    }

    /**
     * Expects a "version" entry whenever "jobId" is present, and a list under
     * "intelliShellScriptJobUnits"; a map without "jobId" gets a fresh random id.
     */
    public ScriptJob(Map source)
    {
        //version 1 ids - UUID, version 2 - uuid string
        if (source.containsKey("jobId") && (int) source.get("version") > 1) {
            this.aaS = UUID.fromString((String) source.get("jobId"));
        } else if (source.containsKey("jobId")  && (int) source.get("version") == 1) {
            this.aaS = (UUID) source.get("jobId");
        } else {
            this.aaS = UUID.randomUUID();
        }

        // Each unit map goes through ScriptUnit.fromMap, which reads its own version entry
        // independently of the job's.
        for (Map unitMap: (List<Map>) source.get("intelliShellScriptJobUnits")) {
            aaT.add(ScriptUnit.fromMap(unitMap));
        }
    }

    public UUID getJobId()
    {
        return aaS;
    }

    /**
     * Stores the given list itself, so later changes to that list show in the job.
     */
    public void setUnits(List units)
    {
        this.aaT = units;
    }

    public List getUnits()
    {
        return aaT;
    }

    /**
     * Example: a job with two units yields version 2, jobId as a UUID string and a list of two
     * unit maps; reading it back takes the version-2 branch and parses the string.
     */
    public Map toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("version", FORMAT_VERSION);
        map.put("jobId", aaS.toString());
        map.put("intelliShellScriptJobUnits", ((List<ScriptUnit>) aaT).stream().map(ScriptUnit::toMap).collect(Collectors.toList()));
        return map;
    }

    // deep copy through toMap and the map constructor
    public ScriptJob copy()
    {
        // The copy keeps the same job and unit ids, because toMap stores them and the version-2
        // branch reads them back; unit listeners are not carried over, since ScriptUnit.toMap does
        // not write them.
        return new ScriptJob(toMap());
    }

    public ScriptJob copyWithNewIds()
    {
        // Copies first and only then regenerates, so the original job keeps its ids.
        ScriptJob copiedJob = copy();
        copiedJob.regenerateJobId();
        return copiedJob;
    }

    public void regenerateJobId()
    {
        aaS = UUID.randomUUID();
        // Every unit in the list also gets a new random id, so the copy shares no ids with the
        // source job.
        for (ScriptUnit unit: (List<ScriptUnit>) aaT) {
            unit.regenerateUnitId();
        }
    }

    public static void registerConverters(XStream xStream)
    {
        // All aliases sit in one try block: if any getDeclaredField lookup fails, the error is
        // logged and none of the aliases after it are registered.
        try {

            //ScriptJob
            xStream.aliasField("IZ", ScriptJob.class, ScriptJob.class.getDeclaredField("aaS").getName());
            xStream.aliasField("Ja", ScriptJob.class, ScriptJob.class.getDeclaredField("aaT").getName());

            //ScriptUnit
            xStream.aliasField("Jb",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaU").getName());
            xStream.aliasField("fJ",ScriptUnit.class, ScriptUnit.class.getDeclaredField("Lw").getName());
            xStream.aliasField("Jc", ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaV").getName());
            xStream.aliasField("Jd",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaW").getName());
            xStream.aliasField("Je",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaX").getName());
            // The alias IA is also used for the aay field of UnitDescriptor; field aliases are
            // registered per class, so the two do not clash.
            xStream.aliasField("IA",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aay").getName());
            xStream.aliasField("Jf",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaY").getName());
            xStream.aliasField("Jg",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aaZ").getName());
            xStream.aliasField("Jh",ScriptUnit.class, ScriptUnit.class.getDeclaredField("aba").getName());

            //UnitDescriptor
            xStream.aliasField("IA",UnitDescriptor.class,UnitDescriptor.class.getDeclaredField("aay").getName());

            //UnitItem
            xStream.aliasField("Ji",UnitItem.class,UnitItem.class.getDeclaredField("abb").getName());
            xStream.aliasField("Gb",UnitItem.class,UnitItem.class.getDeclaredField("XG").getName());
            xStream.aliasField("Jj",UnitItem.class,UnitItem.class.getDeclaredField("abc").getName());

            //ScriptTarget
            xStream.aliasField("Jk", ScriptTarget.class, ScriptTarget.class.getDeclaredField("abd").getName());
            xStream.aliasField("Jl",ScriptTarget.class, ScriptTarget.class.getDeclaredField("abe").getName());

            //PathValidity
            xStream.aliasField("Jm", PathValidity.class,PathValidity.class.getDeclaredField("abf").getName());
            xStream.aliasField("Jn", PathValidity.class, PathValidity.class.getDeclaredField("abg").getName());

            //ExportLocation
            xStream.aliasField("bsa",ExportLocation.class, ExportLocation.class.getDeclaredField("azO").getName());
            xStream.aliasField("boa",ExportLocation.class,ExportLocation.class.getDeclaredField("bUo").getName());

            //Classes
            xStream.aliasType("t3.dataman.gui.h.a.b.a", ScriptJob.class);
            xStream.aliasType("t3.dataman.gui.h.a.b.b", ScriptUnit.class);
            xStream.aliasType("t3.dataman.gui.h.a.b.d", UnitItem.class);
            xStream.aliasType("t3.dataman.gui.h.a.b.e", ScriptTarget.class);
            xStream.aliasType("t3.dataman.gui.h.a.b.f", PathValidity.class);
            xStream.aliasType("t3.utils.export.u", ExportContainer.class);
            xStream.aliasType("t3.utils.export.w", ExportLocation.class);
        } catch (NoSuchFieldException noFieldEx) {
            Logger.error(noFieldEx, "Field not found");
        }
    }
}
