/*
 * Holds one script export unit: its id, source connection id, script, target file path, source,
 * descriptor, target and unit number, plus string listeners. Setting the source through a
 * constructor or setSource also refreshes the connection id and the UnitDescriptor, and setTarget
 * rewrites the target file path from the target's description. export builds the output file path
 * and passes it to the listeners. toMap and fromMap convert the unit to and from a plain map;
 * fromMap reads both an older form holding raw objects and version 2, which holds strings and
 * nested maps.
 */
package t3.dataman.gui.model;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import t3.utils.connman.ConnectionManager;
import t3.utils.connman.MongoConnection;
import t3.utils.export.source.ExportSource;
import t3.utils.export.source.ExportSourceFactory;
import t3.utils.export.source.ExportSourceType;
import t3.utils.io.paths.PathResolver;

public class ScriptUnit
{
    // field names are looked up by name in ScriptJob.registerConverters
    UUID aaU;
    UUID Lw;
    String aaV;
    String aaW;

    UnitDescriptor aaX;
    ExportSource aay;

    ScriptTarget aaY;

    private List aaZ = new ArrayList<>();

    private Integer aba;

    /**
     * Used by fromMap; the descriptor is built from the given source, and the connection id is
     * taken from the source rather than passed in.
     */
    private ScriptUnit(UUID unitId, String script, String targetFilePath, ExportSource source, Integer unitNumber, ScriptTarget target)
    {
        this.aaU = unitId;
        this.Lw = source.getConnectionId();
        this.aaV = script;
        this.aaW = targetFilePath;
        this.aay = source;
        this.aba = unitNumber;
        this.aaY = target;
        setDescriptor(new UnitDescriptor(source));
    }

    /**
     * Leaves script, target file path, target and unit number null; target and source must be set
     * before toMap can run.
     */
    private ScriptUnit(UUID unitId, ExportSource source)
    {
        this.aaU = unitId;
        this.Lw = source.getConnectionId();
        this.aay = source;
        setDescriptor(new UnitDescriptor(source));
    }

    public static ScriptUnit create(UUID unitId, ExportSource source)
    {
        // A null id is replaced by a random one.
        return new ScriptUnit(null != unitId ? unitId : UUID.randomUUID(), source);
    }

    public UUID getUnitId()
    {
        return aaU;
    }

    public void setDescriptor(UnitDescriptor descriptor) {
        this.aaX = descriptor;
    }

    public Integer getUnitNumber() {
        return aba;
    }

    public void setUnitNumber(Integer unitNumber)
    {
        this.aba = unitNumber;
    }

    public UnitDescriptor getDescriptor() {
        return aaX;
    }

    public UUID getSourceId()
    {
        return Lw;
    }

    public void setSourceId(UUID scriptSourceId)
    {
        this.Lw = scriptSourceId;
    }

    public String getScript()
    {
        return aaV;
    }

    public void setScript(String script)
    {
        this.aaV = script;
    }

    public ExportSource getSource()
    {
        return aay;
    }

    public String getTargetFilePath()
    {
        return aaW;
    }

    public void setTargetFilePath(String targetFilePath)
    {
        this.aaW = targetFilePath;
    }

    public void setSource(ExportSource source)
    {
        this.aay = source;
        this.Lw = source.getConnectionId();
        setDescriptor(new UnitDescriptor(source));
    }

    public boolean isSourceValid()
    {
        return null != aay && aay.isValid();
    }

    public ScriptTarget getTarget()
    {
        return aaY;
    }

    public void setTarget(ScriptTarget target)
    {
        this.aaY = target;
        // Overwrites any target file path set earlier with the target's description, so the path
        // used by export follows the target.
        this.aaW = target.describe();
    }

    public String describe()
    {
        // The connection is looked up by source id and cast to MongoConnection; a missing one is
        // reported as text, but getTarget() must not be null.
        MongoConnection connection = (MongoConnection) ConnectionManager.getInstance().getConnection(getSourceId());
        StringBuilder descrBuilder = new StringBuilder();
        descrBuilder.append("Source connection (MongoDB):\n\t").append(connection != null ? connection.getDescription(): "<Connection not found>");
        descrBuilder.append("\nTarget File path:\n\t ").append(getTarget().describe());

        return descrBuilder.toString();
    }

    public String getFileExtension()
    {
        return ".txt";
    }

    public void regenerateUnitId()
    {
        aaU = UUID.randomUUID();
    }

    public void addListener(Consumer listener)
    {
        aaZ.add(listener);
    }

    /**
     * The unit's target file path plus its file extension, under rootDir. Listeners receive the
     * resolved path as a string before it is returned.
     */
    public Path export(Path rootDir)
    {
        // Example: rootDir /out and target file path reports/a give /out/reports/a.txt, which
        // PathResolver.resolve turns into the returned path.
        Path fullPath = PathResolver.resolve(rootDir.resolve(getTargetFilePath() + getFileExtension()));
        notifyListeners(fullPath);
        return fullPath;
    }

    public void notifyListeners(Path fileName)
    {
        // Listeners run in the order they were added, and each receives the path as a string.
        aaZ.forEach(
            (listener) -> ((Consumer)listener).accept(fileName.toString())
        );
    }
    /**
     * Listeners are not stored, so a unit rebuilt from this map starts with none.
     */
    public Map toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("version", 2);
        map.put("unitId", aaU.toString());
        map.put("script", aaV);
        map.put("targetFilePath", aaW);
        map.put("source", aay.toMap());
        map.put("unitNumber", aba);
        map.put("intelliShellScriptTarget", aaY.toMap());
        return map;
    }

    public static ScriptUnit fromMap(Map values)
    {
        UUID unitId;
        // A missing or version-1 entry means the map holds a UUID object and an ExportSource
        // object directly; later versions hold a UUID string and a source map.
        if (null != values.get("version") && (int)values.get("version") > 1) {
            unitId = UUID.fromString((String) values.get("unitId"));
        } else {
            unitId = (UUID) values.get("unitId");
        }
        String script = (String) values.get("script");
        String targetFilePath = (String) values.get("targetFilePath");

        ExportSource source;
        if (null != values.get("version") && (int)values.get("version") > 1) {
            Map sourceMap = (Map) values.get("source");
            // The source map's type entry must name an ExportSourceType constant, since valueOf
            // throws on any other string.
            source = ExportSourceFactory.create(ExportSourceType.valueOf((String) sourceMap.get("type")), sourceMap);
        } else {
            source = (ExportSource) values.get("source");
        }

        Integer unitNumber = (Integer) values.get("unitNumber");
        ScriptTarget target = ScriptTarget.fromMap((Map) values.get("intelliShellScriptTarget"));
        return new ScriptUnit(unitId, script, targetFilePath, source, unitNumber, target);
    }
}
