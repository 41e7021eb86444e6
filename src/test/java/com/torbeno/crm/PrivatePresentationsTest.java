/*
 * Tests the drawer's private presentations screen: creating one from presentation pages, editing
 * it and deleting it. They also check the WaitingProsess row each change queues under the main
 * record's ID for the sync to send. The helpers read the chosen pages from the pending list's
 * adapter, read the stored sub rows by MainId in ID order, and look up the main row and its queued
 * change by ID. Other helpers build drag events that carry the dragged view and find the first
 * EditText in a dialog. The tests treat 9001 as a synced private presentation titled "Seçme
 * sayfalar" with pages 201 and 301.
 */
package com.torbeno.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.adapters.CustomListAdapter;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import Models.Cover;
import Models.CustomPre;
import Models.CustomPre_Table;
import Models.DBModels.WaitingProsess;

/** The drawer's "private presentations": composed from presentation pages and queued for the service. */
public class PrivatePresentationsTest extends AppTestBase {

    @Test
    public void newOneNeedsANameKeepsItsPagesInOrderAndGoesOutWithTheSync() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        View screen = DashboardActivityTest.choose(dashboard, string(R.string.nav_private_presentations)).getView();
        // Tapping lnrLayout starts the select activity, which first asks for a name.
        screen.findViewById(R.id.lnrLayout).performClick();
        Activity select = followStartedActivity(dashboard);

        // Confirming an empty name shows presentation_not_null, stores no new Main row, and keeps
        // the name dialog showing.
        confirm();
        assertEquals(string(R.string.presentation_not_null), latestToast());
        assertEquals("only the synced one", 1, SQLite.select().from(CustomPre.class).where(CustomPre_Table.Type.eq("Main")).count());
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("asked again", name.isShowing());
        input(name).setText("Kardiyo özel");
        confirm();
        // The named Main row gets its own id; the queued data shows its sub rows taking the next
        // ids, id + 1 and id + 2.
        CustomPre main = SQLite.select().from(CustomPre.class).where(CustomPre_Table.Title.eq("Kardiyo özel")).querySingle();
        long id = main.getID();

        RecyclerView source = select.findViewById(R.id.recyclerView);
        ((EditText) select.findViewById(R.id.search_customPre)).setText("neuro");
        // Searching "neuro" leaves no page, and clearing the search brings back the single page.
        waitFor("the search", () -> source.getAdapter().getItemCount() == 0);
        ((EditText) select.findViewById(R.id.search_customPre)).setText("");
        waitFor("every page again", () -> source.getAdapter().getItemCount() == 1);
        // Tapping the page, switching to row 1 of listCustomPre and tapping the page shown there
        // queues 201 and then 301.
        click(source.getChildAt(0));
        clickRow(select.findViewById(R.id.listCustomPre), 1);
        click(source.getChildAt(0));
        assertEquals(Arrays.asList("201", "301"), pages(select));

        // OK finishes the activity, stores the sub rows in order and queues an "insert" holding
        // every record.
        select.findViewById(R.id.imgCustomPreOK).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Arrays.asList("201", "301"), storedPages(id));
        WaitingProsess queued = queued(id);
        assertEquals("insert", queued.getSTATEMENT());
        // Records end with ';' and their fields are split by '|'. With id 5, the data must read
        // "5|Kardiyo özel|Main|||0|…;6||Sub|5|201|1|…;7||Sub|5|301|2|…;", with the sub rows
        // numbered 1 and 2 in page order.
        assertTrue(queued.getDATA(), queued.getDATA().matches(id + "\\|Kardiyo özel\\|Main\\|\\|\\|0\\|[^;]+;"
                + (id + 1) + "\\|\\|Sub\\|" + id + "\\|201\\|1\\|[^;]+;" + (id + 2) + "\\|\\|Sub\\|" + id + "\\|301\\|2\\|[^;]+;"));

        DashboardActivityTest.choose(dashboard, string(R.string.nav_sync));
        // The 20-second deadline bounds the loop, and the assert after it fails if nothing was
        // uploaded in time.
        long deadline = System.currentTimeMillis() + 20000;
        while (service.uploaded("SendCustomPreData").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); // the sync's own calls wait on the main looper until the upload is in
        }
        assertFalse("the queued change was sent", service.uploaded("SendCustomPreData").isEmpty());
        Map<String, Object> sent = service.uploaded("SendCustomPreData").get(0);
        // The uploaded DATA must be the queued string unchanged.
        assertEquals(queued.getDATA(), sent.get("DATA"));
        waitFor("the private presentations from the service",
                () -> queued(id) == null && Long.valueOf(0).equals(main(id).getMainId()));
        assertEquals(Arrays.asList("201", "301"), storedPages(id));
    }

    @Test
    public void editingRenamesReordersPreviewsAndRemovesPagesAndQueuesTheChange() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        ListView rows = DashboardActivityTest.choose(dashboard, string(R.string.nav_private_presentations))
                .getView().findViewById(R.id.myListViewPre);
        // The row is found by its title text among the rows of the private presentations list.
        clickRow(rows, rowTexts(rows, R.id.txtTitle).indexOf("Seçme sayfalar"));
        Activity edit = followStartedActivity(dashboard);
        assertEquals("Seçme sayfalar", ((TextView) edit.findViewById(R.id.title_custom)).getText().toString());
        assertEquals(Arrays.asList("201", "301"), pages(edit));

        edit.findViewById(R.id.imgCustomPreEdit).performClick();
        // The edit button opens a dialog whose text field renames the presentation after confirm.
        input((AlertDialog) ShadowDialog.getLatestDialog()).setText("Kısa seçki");
        confirm();

        RecyclerView pending = edit.findViewById(R.id.recyclerPendingList);
        View dragged = pending.getChildAt(0);
        // A long click starts dragging the first page; the drop on textEmptyList puts it at the
        // end, and DRAG_ENDED is sent to each pending child so every row ends the drag.
        assertTrue(dragged.performLongClick());
        edit.findViewById(R.id.textEmptyList).dispatchDragEvent(drag(DragEvent.ACTION_DROP, dragged));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pending.getChildCount(); i++) {
            pending.getChildAt(i).dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, dragged));
        }
        assertEquals("dropped at the end", Arrays.asList("301", "201"), pages(edit));

        RecyclerView source = edit.findViewById(R.id.recyclerView);
        source.getChildAt(0).findViewById(R.id.fullScreen).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // fullScreen opens a preview whose WebView loads the page's index.html from the private
        // Torbeno directory as a file URL.
        assertEquals("file://" + new File(edit.getDir("Torbeno", 0), "201/index.html").getAbsolutePath(),
                shadowOf((WebView) preview.findViewById(R.id.webView1)).getLastLoadedUrl());
        preview.dismiss();

        // Delete on the first pending item, now 301, leaves only 201.
        click(pending.getChildAt(0).findViewById(R.id.btnDelete));
        assertEquals(Arrays.asList("201"), pages(edit));

        edit.findViewById(R.id.imgCustomPreOK).performClick();
        assertEquals("Kısa seçki", main(9001).getTitle());
        assertEquals(Arrays.asList("201"), storedPages(9001));
        // The queued data now has MainId 0 on the main record and a single sub row, 9002.
        assertTrue(queued(9001).getDATA(), queued(9001).getDATA()
                .matches("9001\\|Kısa seçki\\|Main\\|0\\|\\|0\\|[^;]+;9002\\|\\|Sub\\|9001\\|201\\|1\\|[^;]+;"));
    }

    @Test
    public void deletingOneRemovesItAndQueuesTheDelete() throws Exception {
        DashboardActivity dashboard = loginAndSync("demo", "demo123");
        ListView rows = DashboardActivityTest.choose(dashboard, string(R.string.nav_private_presentations))
                .getView().findViewById(R.id.myListViewPre);
        int row = rowTexts(rows, R.id.txtTitle).indexOf("Seçme sayfalar");
        // The long-click listener is called directly with a row view built from the adapter; the
        // confirm removes the main row and queues a "delete" for 9001 with no data.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(row, null, rows), row, row);
        confirm();

        assertFalse(rowTexts(rows, R.id.txtTitle).contains("Seçme sayfalar"));
        assertNull(main(9001));
        assertEquals("delete", queued(9001).getSTATEMENT());
        assertEquals("", queued(9001).getDATA());
    }

    /** The chosen pages, as the right-hand list holds them. */
    private static List<String> pages(Activity select) {
        List<String> pages = new ArrayList<>();
        RecyclerView pending = select.findViewById(R.id.recyclerPendingList);
        // The Covers come in display order, and each gives its page's record id.
        for (Cover cover : ((CustomListAdapter) pending.getAdapter()).getCustomList()) {
            pages.add(cover.getRec_id());
        }
        return pages;
    }

    private static List<String> storedPages(long mainId) {
        List<String> pages = new ArrayList<>();
        for (CustomPre sub : SQLite.select().from(CustomPre.class).where(CustomPre_Table.MainId.eq(mainId))
                .orderBy(CustomPre_Table.ID, true).queryList()) {
            pages.add(sub.getRecord_id());
        }
        return pages;
    }

    private static CustomPre main(long id) {
        return SQLite.select().from(CustomPre.class).where(CustomPre_Table.ID.eq(id)).querySingle();
    }

    private static WaitingProsess queued(long id) {
        return SQLite.select().from(WaitingProsess.class).where(Models.DBModels.WaitingProsess_Table.ID.eq(id)).querySingle();
    }

    private static DragEvent drag(int action, View dragged) {
        // The dragged view travels as local state, so the drop target can tell which item is
        // moving.
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).build();
    }

    private static EditText input(AlertDialog dialog) {
        // Searches the dialog's view tree breadth-first from the decor view and returns the first
        // EditText; it throws AssertionError if there is none.
        List<View> views = new ArrayList<>(Arrays.asList(dialog.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof EditText) {
                return (EditText) v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no text field in the dialog");
    }
}
