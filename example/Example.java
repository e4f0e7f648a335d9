/*
 * Registers a local MongoDB connection, builds a script job with one unit per collection, and
 * reloads that job twice: once through its map form and once through XStream XML. It prints each
 * reloaded job's units. It then builds a small document, looks up a nested field by dotted path
 * and searches that field's text. Finally it parses an expression and prints its tree. The
 * connection is registered first because ExportSource looks its connection up in ConnectionManager
 * by id.
 */
import com.thoughtworks.xstream.XStream;

import java.util.List;
import java.util.UUID;

import app.utils.document.Element;
import app.utils.document.ElementList;
import app.utils.document.FieldType;
import app.utils.document.NamedDocument;
import app.utils.parse.nodes.ParseRunner;
import app.utils.parse.nodes.TreePrinter;
import t3.dataman.gui.model.ScriptJob;
import t3.dataman.gui.model.ScriptTarget;
import t3.dataman.gui.model.ScriptUnit;
import t3.utils.connman.ConnectionManager;
import t3.utils.connman.MongoConnection;
import t3.utils.export.ExportContainer;
import t3.utils.export.ExportLocation;
import t3.utils.export.source.ExportSource;
import t3.utils.export.source.ExportSourceType;

/** Saves and loads a script job, searches a small document and parses a script. */
public class Example {

    public static void main(String[] args) {
        MongoConnection local = new MongoConnection(UUID.randomUUID(), "local", "mongodb://localhost:27017");
        // The sources below store only local's id, so the manager must already hold the connection
        // when they resolve it.
        ConnectionManager.getInstance().addConnection(local);

        ScriptJob job = new ScriptJob(UUID.randomUUID());
        for (String collection : new String[] {"orders", "customers"}) {
            ScriptUnit unit = ScriptUnit.create(null,
                new ExportSource(ExportSourceType.MONGODB, local.getId(), "shop", collection, "", ""));
            unit.setScript("db." + collection + ".find()");
            // ExportLocation joins directory and file name with Paths.get, so the target path is
            // out/orders.txt on a system using '/'.
            unit.setTarget(new ScriptTarget(new ExportContainer("file", new ExportLocation("out", collection + ".txt"))));
            job.getUnits().add(unit);
        }

        // Rebuilds the job from its map form, which stores each part (for example ExportSource's
        // connection id as a string) as plain values.
        ScriptJob fromMap = new ScriptJob(job.toMap());
        XStream xstream = new XStream();
        // XStream only reads types that a permission allows; "t3.**" covers every package under
        // t3, including the model classes of ScriptJob.
        xstream.allowTypesByWildcard(new String[] {"t3.**"});
        // Registered before toXML so that writing and reading use the same converters.
        ScriptJob.registerConverters(xstream);
        ScriptJob fromXml = (ScriptJob) xstream.fromXML(xstream.toXML(job));
        for (ScriptJob loaded : List.of(fromMap, fromXml)) {
            System.out.println("job " + loaded.getJobId());
            // getUnits yields untyped elements, hence the casts to ScriptUnit.
            for (Object unit : loaded.getUnits()) {
                System.out.println("  unit " + ((ScriptUnit) unit).getUnitId() + ": " + ((ScriptUnit) unit).getDescriptor().describe());
            }
        }

        NamedDocument doc = new NamedDocument("doc", "_id");
        Element id = new Element("_id", FieldType.STRING);
        id.setValue("a1");
        doc.append(id);
        ElementList address = new ElementList("address");
        doc.append(address);
        Element city = new Element("city", FieldType.STRING);
        city.setValue("Oslo");
        address.append(city);
        // The path leaves out the root's own name, so this prints "address.city" rather than
        // "doc.address.city".
        System.out.println("path: " + doc.findByPath("address.city").getPath());
        // With true the search is case-sensitive; in "Oslo" (O0 s1 l2 o3) "sl" spans [1, 3), so
        // this prints true and one range.
        System.out.println("'sl' in city: " + city.containsText("sl", true) + " at " + city.findMatchRanges("sl", true));

        TreePrinter.print(new ParseRunner("total = price * 2 + 1").getParser().block());
    }
}
