/*
 * Tests the signature flow from login to saved log. The test chooses signature mode, opens
 * SignatureActivity for a contact, draws a stroke on the pad and saves. It then checks the
 * FactSignatureLog row and the size of its decoded PNG. Reopening the same contact from the row's
 * menu must show the stored signature read-only. Clearing unlocks the pad, and saving with nothing
 * drawn overwrites the same row with an empty picture.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.SignatureActivity;

import org.junit.Test;

import Models.DBModels.FactSignatureLog;
import Util.Utils;

/** Signatures, taken from the contact list in signature mode or from a row's menu. */
public class SignatureTest extends AppTestBase {

    @Test
    public void drawnSignatureIsStoredAndOpensReadOnlyNextTime() throws Exception {
        // The demo account's synced data supplies the contact and representative names asserted
        // below.
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        DashboardActivityTest.choose(dashboard, string(R.string.signature_visit));
        ListView contacts = dashboard.findViewById(R.id.myListView);
        clickRow(contacts, rowShowing(contacts, "Dr. Ahmet Yılmaz"));
        Activity signature = followStartedActivity(dashboard);
        assertTrue(signature instanceof SignatureActivity);
        assertEquals("Dr. Ahmet Yılmaz", text(signature, R.id.contact_name_context));
        assertEquals("Deniz Demir", text(signature, R.id.representative_label_context));
        assertEquals(Utils.getDate(), text(signature, R.id.visit_date_context));

        View pad = signature.findViewById(R.id.drawing_view);
        // The stroke runs from (20,20) to (120,60), inside the pad's bounds.
        stroke(pad, 20, 20, 120, 60);
        click(signature, R.id.save_button);

        assertEquals(string(R.string.signature_save_warning), latestToast());
        // A successful save shows the warning toast and finishes the activity.
        assertTrue(signature.isFinishing());
        FactSignatureLog log = SQLite.select().from(FactSignatureLog.class).querySingle();
        assertEquals(Integer.valueOf(1), log.getContact_id());
        // issent is false because the log is only stored locally at this point.
        assertFalse(log.getIssent());
        // The image is Base64-encoded PNG, and its size equals the pad's, so the whole pad is
        // saved rather than just the stroke's bounds.
        byte[] png = Base64.decode(log.getImage_text(), Base64.DEFAULT);
        Bitmap drawn = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals("the pad's picture", pad.getWidth(), drawn.getWidth());
        assertEquals(pad.getHeight(), drawn.getHeight());

        // The existing log for this contact makes the new activity read-only: pad hidden, save
        // disabled, and the warning followed by the log's creation date.
        rowMenu(dashboard, "Dr. Ahmet Yılmaz", string(R.string.menu_signature));
        signature = followStartedActivity(dashboard);
        assertEquals(View.GONE, signature.findViewById(R.id.drawing_view).getVisibility());
        assertFalse(signature.findViewById(R.id.save_button).isEnabled());
        assertEquals(string(R.string.form_waring_first) + log.getCre_date(), text(signature, R.id.txtDesc));

        click(signature, R.id.clear_button);
        assertEquals(View.VISIBLE, signature.findViewById(R.id.drawing_view).getVisibility());
        assertTrue(signature.findViewById(R.id.save_button).isEnabled());
        click(signature, R.id.save_button);
        // The count stays at 1: the second save replaces the contact's row, and with nothing drawn
        // the image text is empty.
        assertEquals("saved again with nothing drawn: one row, no picture", 1, SQLite.select().from(FactSignatureLog.class).count());
        assertEquals("", SQLite.select().from(FactSignatureLog.class).querySingle().getImage_text());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger drawing a straight line on the view. */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        // All events share one down time and follow 10 ms apart; the midpoint move gives the path
        // two segments before the finger lifts.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, x2, y2, 0));
        // Idling runs the work the view posted while handling the touches, before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
