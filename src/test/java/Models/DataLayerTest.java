/*
 * Runs DBFlow model tables under Robolectric. It covers an auto-increment LogPresentation table
 * through insert, update, count and delete. It checks that a CustomPre table keyed by its own ID
 * replaces a row when the same key is saved again. It also builds a User row from a JSON object
 * through JSONModel. The counts assume each table holds only the rows the test itself writes.
 */
package Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.container.JSONModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The tables through the app's generated adapters, as AppController opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void autoIncrementRowIsSavedReadUpdatedCountedAndDeleted() {
        LogPresentation first = new LogPresentation();
        first.setSession_Id("s1");
        first.setAction("START");
        // Contact "7" and contact "0" are chosen so that the notIn("0") count later matches
        // exactly one row.
        first.setContact_Id("7");
        first.save();
        LogPresentation second = new LogPresentation();
        second.setSession_Id("s1");
        second.setAction("EXIT");
        second.setContact_Id("0");
        second.save();

        // save writes the generated key back into the object, and the second insert gets a larger
        // key.
        assertNotNull("the new key is written back", first.getPK());
        assertTrue(second.getPK() > first.getPK());

        // Saving an object that already has a PK updates its row, which is why the select still
        // finds two rows.
        first.setAction("CONTINUE");
        first.save();
        List<LogPresentation> rows = SQLite.select().from(LogPresentation.class)
                .where(LogPresentation_Table.Session_Id.eq("s1")).orderBy(LogPresentation_Table.PK, true).queryList();
        assertEquals(2, rows.size());
        assertEquals("CONTINUE", rows.get(0).getAction());
        // Only the row with contact "7" is counted.
        assertEquals(1, SQLite.selectCountOf().from(LogPresentation.class)
                .where(LogPresentation_Table.contact_Id.notIn("0")).count());

        // After the first row is deleted by key, only the second row is left in the table.
        SQLite.delete().from(LogPresentation.class).where(LogPresentation_Table.PK.eq(first.getPK())).execute();
        assertNull(SQLite.select().from(LogPresentation.class).where(LogPresentation_Table.PK.eq(first.getPK())).querySingle());
        assertEquals(1, SQLite.select().from(LogPresentation.class).queryList().size());
    }

    @Test
    public void rowWithItsOwnKeyIsReplacedBySavingTheSameKey() {
        new CustomPre().setID(12345L).setTitle("Cardio").setType("Main").save();
        // The same ID 12345 is saved twice, so the second save replaces the first: title "Cardio
        // 2", and two rows in total with 12346.
        new CustomPre().setID(12345L).setTitle("Cardio 2").setType("Main").save();
        new CustomPre().setID(12346L).setType("Sub").setRecord_id("101").save();

        CustomPre main = SQLite.select().from(CustomPre.class).where(CustomPre_Table.ID.is(12345L)).querySingle();
        assertEquals("Cardio 2", main.getTitle());
        assertEquals(2, SQLite.select().from(CustomPre.class).count());

        Delete.table(CustomPre.class);
        assertEquals(0, SQLite.select().from(CustomPre.class).queryList().size());
    }

    @Test
    public void userIsStoredFromTheLoginAnswerAsLoginActivityDoes() throws Exception {
        // usercompany is given as the number 1 and read back as the string "1". An unknown key is
        // ignored, and the absent email stays null.
        JSONObject answer = new JSONObject("{\"userid\":\"demo\",\"fname\":\"Ayşe\",\"usercompany\":1,"
                + "\"realdomain\":\"localhost:8443\",\"unknownkey\":\"x\"}");
        answer.put("Password", "demo123");
        JSONModel<User> user = new JSONModel<User>(answer, User.class);
        // PK is fixed at 1, so the repeated save writes the same row and the table holds a single
        // user.
        user.put("PK", 1);
        user.save();
        user.save();

        List<User> users = SQLite.select().from(User.class).flowQueryList();
        assertEquals(1, users.size());
        User stored = users.get(0);
        assertEquals("demo", stored.getUserid());
        assertEquals("Ayşe", stored.getFname());
        assertEquals("1", stored.getUsercompany());
        assertEquals("demo123", stored.getPassword());
        assertNull(stored.getEmail());
    }
}
