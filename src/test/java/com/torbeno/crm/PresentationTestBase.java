package com.torbeno.crm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.PresentationActivity;
import com.torbeno.crm.Fragments.PresentationListFragment;


import java.util.ArrayList;

import Models.ContactList;
import Models.ContactList_Table;
import Models.Contacts;

/** Opens the presentation list and the player as the contact list's button leads to them. */
public abstract class PresentationTestBase extends AppTestBase {

    /** The contacts as the contact list hands them over. */
    protected static ArrayList<Contacts> contacts(String... ids) {
        // Each id must exist in the synced ContactList. For an unknown id querySingle gives null,
        // and reading the row fails.
        ArrayList<Contacts> list = new ArrayList<>();
        for (String id : ids) {
            ContactList row = SQLite.select().from(ContactList.class).where(ContactList_Table.ID.eq(id)).querySingle();
            list.add(new Contacts().setID(row.getID()).setContactName(row.getContactName())
                    .setContactSelection(row.getContactSelection()));
        }
        return list;
    }

    /** Opens the presentation list for these contacts as the contact list's button does. */
    protected static View openList(DashboardActivity dashboard, ArrayList<Contacts> contacts) {
        // Kept in the activity's static field and committed at once, so the view exists when this
        // returns.
        DashboardActivity.presentationsListFragment = PresentationListFragment.newInstance("PresentationList", contacts);
        DashboardActivity.fragmentManager.beginTransaction().replace(R.id.container, DashboardActivity.presentationsListFragment).commitNow();
        View root = DashboardActivity.presentationsListFragment.getView();
        // A fixed 1200x1600 measure and layout gives the views a size, so they can be found and
        // clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1200, 1600);
        return root;
    }

    /** Taps an item of the list's grid. */
    protected static void clickGridItem(View root, int position) {
        RecyclerView grid = root.findViewById(R.id.recyclerPreList);
        // A RecyclerView binds its view holders only during layout. Without this pass
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1200, 1200);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Starts the whole tab of the list for these contacts with the list's button. */
    protected PresentationActivity startPlayer(DashboardActivity dashboard, String... contactIds) throws Exception {
        View root = openList(dashboard, contacts(contactIds));
        // The list's button plays the whole tab for these contacts.
        click(root.findViewById(R.id.fab));
        return (PresentationActivity) followStartedActivity(dashboard);
    }
}
