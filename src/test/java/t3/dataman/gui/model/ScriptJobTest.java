/*
 * Checks persistence and behaviour of script jobs and their units: map round trips, loading
 * version 1 and unversioned maps, XStream XML with legacy element names, copies that keep or
 * replace ids, unit descriptions naming the source connection, export path resolution with
 * listener order, and the descriptor's styled summary. job builds the fixture and assertSameJob
 * compares two jobs field by field. Tests that need a connection name register it on the
 * ConnectionManager singleton first.
 */
package t3.dataman.gui.model;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;

import org.eclipse.swt.custom.StyleRange;
import org.junit.jupiter.api.Test;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

import t3.utils.connman.ConnectionManager;
import t3.utils.connman.MongoConnection;
import t3.utils.export.ExportContainer;
import t3.utils.export.ExportLocation;
import t3.utils.export.source.ExportSource;
import t3.utils.export.source.ExportSourceType;

class ScriptJobTest
{
    /**
     * The last two arguments are the text describeStyled highlights inside the database and
     * collection names, as descriptorDescribesAndHighlightsSource shows.
     */
    static ExportSource source(UUID connectionId, String db, String coll)
    {
        return new ExportSource(ExportSourceType.MONGODB, connectionId, db, coll, "ho", "der");
    }

    /**
     * Targets point into "/out"; a non-null invalidPath also marks the target invalid.
     */
    static ScriptTarget target(String file, String invalidPath)
    {
        ScriptTarget target = new ScriptTarget(new ExportContainer("file", new ExportLocation("/out", file)));
        if (invalidPath != null) {
            target.setInvalidPath(invalidPath);
            target.setValid(false);
        }
        return target;
    }

    /** A job of two units, the second with an invalid target. */
    static ScriptJob job()
    {
        // Units get numbers 1 and 2 and scripts containing their number, so a reordered round trip
        // fails the comparison.
        ScriptJob job = new ScriptJob(UUID.randomUUID());
        for (int i = 1; i <= 2; i++) {
            ScriptUnit unit = ScriptUnit.create(null, source(UUID.randomUUID(), "shop", "orders" + i));
            unit.setScript("db.orders.find(" + i + ")");
            unit.setUnitNumber(i);
            unit.setTarget(target(i + ".txt", i == 2 ? "/no/such/dir" : null));
            job.getUnits().add(unit);
        }
        return job;
    }

    /**
     * Compares ids, scripts, paths, numbers, source fields and target state for units in order.
     */
    static void assertSameJob(ScriptJob expected, ScriptJob actual)
    {
        assertEquals(expected.getJobId(), actual.getJobId());
        assertEquals(expected.getUnits().size(), actual.getUnits().size());
        for (int i = 0; i < expected.getUnits().size(); i++) {
            ScriptUnit e = (ScriptUnit) expected.getUnits().get(i), a = (ScriptUnit) actual.getUnits().get(i);
            assertEquals(e.getUnitId(), a.getUnitId());
            assertEquals(e.getScript(), a.getScript());
            assertEquals(e.getTargetFilePath(), a.getTargetFilePath());
            assertEquals(e.getUnitNumber(), a.getUnitNumber());
            assertEquals(e.getSourceId(), a.getSourceId());
            assertEquals(e.getSource().getConnectionId(), a.getSource().getConnectionId());
            assertEquals(e.getSource().getDatabase(), a.getSource().getDatabase());
            assertEquals(e.getSource().getCollection(), a.getSource().getCollection());
            assertEquals(e.getTarget(), a.getTarget());
            assertEquals(e.getTarget().isValid(), a.getTarget().isValid());
            assertEquals(e.getTarget().getInvalidPath(), a.getTarget().getInvalidPath());
        }
    }

    @Test
    void mapRoundTripKeepsJob()
    {
        ScriptJob job = job();
        ScriptJob loaded = new ScriptJob(job.toMap());
        assertSameJob(job, loaded);
        ScriptTarget invalid = ((ScriptUnit) loaded.getUnits().get(1)).getTarget();
        assertFalse(invalid.isValid());
        assertEquals("/no/such/dir", invalid.getInvalidPath());
        // describe on an invalid target still gives the container's file path, not the stored
        // invalid path.
        assertEquals(Paths.get("/out", "2.txt").toString(), invalid.describe());
    }

    @Test
    void versionOneAndUnversionedMapsLoad()
    {
        UUID jobId = UUID.randomUUID(), unitId = UUID.randomUUID();
        ExportSource src = source(UUID.randomUUID(), "shop", "orders");
        // A hand-built version 1 map: units under "intelliShellScriptJobUnits", the target as its
        // own map, and no unit number.
        Map unit = new HashMap();
        unit.put("unitId", unitId);
        unit.put("source", src);
        unit.put("script", "s");
        unit.put("intelliShellScriptTarget", target("a.txt", null).toMap());
        ScriptJob v1 = new ScriptJob(Map.of("version", 1, "jobId", jobId, "intelliShellScriptJobUnits", List.of(unit)));
        assertEquals(jobId, v1.getJobId());
        ScriptUnit loaded = (ScriptUnit) v1.getUnits().get(0);
        assertEquals(unitId, loaded.getUnitId());
        // The source object is used as given, and the source id comes from its connection id.
        assertSame(src, loaded.getSource());
        assertEquals(src.getConnectionId(), loaded.getSourceId());
        assertTrue(loaded.getTarget().isValid());

        // With neither version nor jobId a new job id is generated; an empty unit list gives an
        // empty job.
        ScriptJob noId = new ScriptJob(Map.of("intelliShellScriptJobUnits", List.of()));
        assertNotNull(noId.getJobId());
        assertTrue(noId.getUnits().isEmpty());
    }

    @Test
    void xmlRoundTripUsesLegacyNames()
    {
        XStream xstream = new XStream();
        // The permission lets fromXML rebuild the job classes; registerConverters installs the
        // aliases these checks expect.
        xstream.addPermission(AnyTypePermission.ANY);
        ScriptJob.registerConverters(xstream);
        ScriptJob job = job();
        String xml = xstream.toXML(job);
        // The XML must carry these legacy names for the job, unit and target classes and their
        // fields.
        for (String name : new String[] {"<t3.dataman.gui.h.a.b.a>", "<IZ>", "<Ja>", "<t3.dataman.gui.h.a.b.b>", "<Jb>",
            "<fJ>", "<Jc>", "<Jd>", "<Je>", "<IA>", "<Jf>", "<Jh>", "<Jk>", "<Jl>", "<Jm>", "<Jn>", "<bsa>", "<boa>"}) {
            assertTrue(xml.contains(name), name);
        }
        // declared field types carry no class name, so the container and location aliases show on their own
        assertTrue(xstream.toXML(((ScriptUnit) job.getUnits().get(0)).getTarget().getContainer()).startsWith("<t3.utils.export.u>"));
        assertEquals("t3.utils.export.w", xstream.getMapper().serializedClass(ExportLocation.class));
        assertSameJob(job, (ScriptJob) xstream.fromXML(xml));
    }

    @Test
    void copyKeepsIdsAndCopyWithNewIdsReplacesThem()
    {
        ScriptJob job = job();
        // copy keeps the job's and units' ids.
        assertSameJob(job, job.copy());
        UUID jobId = job.getJobId();
        UUID unitId = ((ScriptUnit) job.getUnits().get(0)).getUnitId();
        // copyWithNewIds gives a fresh job id and fresh unit ids and leaves the original's ids
        // unchanged.
        ScriptJob fresh = job.copyWithNewIds();
        assertNotEquals(jobId, fresh.getJobId());
        for (int i = 0; i < 2; i++) {
            assertNotEquals(((ScriptUnit) job.getUnits().get(i)).getUnitId(), ((ScriptUnit) fresh.getUnits().get(i)).getUnitId());
        }
        assertEquals(jobId, job.getJobId());
        assertEquals(unitId, ((ScriptUnit) job.getUnits().get(0)).getUnitId());
    }

    @Test
    void describeNamesConnectionOrItsAbsence()
    {
        MongoConnection conn = new MongoConnection(UUID.randomUUID(), "local", "mongodb://localhost");
        ConnectionManager.getInstance().addConnection(conn);
        ScriptUnit unit = ScriptUnit.create(null, source(conn.getId(), "shop", "orders"));
        unit.setTarget(target("a.txt", null));
        // Connection type, name and URI come first, then the target path after a tab and a space.
        assertEquals("Source connection (MongoDB):\n\tlocal (mongodb://localhost)\nTarget File path:\n\t "
            + Paths.get("/out", "a.txt"), unit.describe());
        // A connection id that was never registered yields a "<Connection not found>" line.
        unit.setSource(source(UUID.randomUUID(), "shop", "orders"));
        assertTrue(unit.describe().contains("\t<Connection not found>\n"));
    }

    @Test
    void exportResolvesPathAndTellsListenersInOrder()
    {
        ScriptUnit unit = ScriptUnit.create(null, source(UUID.randomUUID(), "shop", "orders"));
        List<String> told = new ArrayList<>();
        unit.addListener(p -> told.add("1:" + p));
        unit.addListener(p -> told.add("2:" + p));
        // The path is given without an extension.
        unit.setTargetFilePath("orders");
        Path full = unit.export(Paths.get("out", "..", "exports"));
        // "out/../exports" normalises to "exports", ".txt" is appended and the result is made
        // absolute.
        assertEquals(Paths.get("exports", "orders.txt").toAbsolutePath(), full);
        // Listeners hear the final path in the order they were added.
        assertEquals(List.of("1:" + full, "2:" + full), told);
    }

    @Test
    void descriptorDescribesAndHighlightsSource()
    {
        UUID id = UUID.randomUUID();
        ConnectionManager.getInstance().addConnection(new MongoConnection(id, "local", "mongodb://localhost"));
        UnitDescriptor descriptor = new UnitDescriptor(source(id, "shop", "orders"));
        assertEquals("local > shop > orders", descriptor.describe());
        assertEquals("local > shop > orders", descriptor.describeStyled().getString());
        StyleRange[] ranges = descriptor.describeStyled().getStyleRanges();
        assertEquals(2, ranges.length);
        // Worked: in "local > shop > orders", "ho" starts at 9 inside shop (8–11) with length 2,
        // and "der" at 17 inside orders (15–20) with length 3.
        assertEquals(List.of(9, 2, 17, 3), List.of(ranges[0].start, ranges[0].length, ranges[1].start, ranges[1].length));
        // A blank database leaves only the connection name; the collection is dropped too.
        assertEquals("local", new UnitDescriptor(source(id, " ", "orders")).describe());
    }
}
