/*
 * Shows a bottom-anchored dialog listing visit types for a set of contacts and keeps the chosen
 * type's id in the static orderPosition. createDialog must run first, because it builds the static
 * dialog and inflates the view that Popup fills. Popup always loads the local visit types. When
 * the device is online and the stored preference "getvisittypeonline" is "1", it runs Service,
 * which fetches types for the contact ids in the background and returns a success flag through
 * AsyncResponse. On success the list from Utils.getVisitTypesOnlineList is shown, otherwise the
 * local list, and the result field tells the click listener which list is on screen.
 */
package com.torbeno.crm.Activities;

import Models.Contacts;
import Models.DBModels.VisitTypes;
import Models.DBModels.VisitTypesOnline;

import Util.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.VisitTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class VisitType extends Fragment{

    VisitTypeAdapter adapter;
    /**
     * Id of the selected visit type, parsed from the selected item's getId. It is static, so the
     * choice can be read after the dialog is built.
     */
    public static int orderPosition;
    private Activity mContext;
    ArrayList<Contacts> mListContacts;
    private ProgressBar progressBar;
    List<VisitTypes> visitTypes;
    List<VisitTypesOnline> visitTypesOnline;
    View view;
    /**
     * True only after the online fetch reports success, and it decides whether clicks index
     * visitTypesOnline or visitTypes.
     */
    boolean result=false;

    public static Dialog dialog;
    /**
     * Creates the shared dialog with a transparent background and inflates the list layout into
     * the view field. Popup reads both dialog and view, so this must be called before it.
     */
    public View createDialog(Activity activity){
        dialog = new Dialog(activity);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = activity.getLayoutInflater().inflate(R.layout.dialog_select_list, null);
        return view;
    }

    @SuppressLint("WrongConstant")
    public void Popup(final Activity context, final ArrayList<Contacts> listContacts) {

        mContext = context;
        mListContacts = listContacts;

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();

        // The dialog sits at the bottom of the screen.
        windowLayoutParams.gravity = Gravity.BOTTOM;

        // keep the background undimmed while the popup is visible
        windowLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowLayoutParams);

        final ListView myLv = view.findViewById(R.id.lvSingleSelect);
        progressBar = view.findViewById(R.id.loading);
        // Creates the overlay
        ViewGroup parent = (ViewGroup) context
                .findViewById(android.R.id.content).getRootView();
        final ProgressBar mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        RelativeLayout rl = new RelativeLayout(context);
        rl.setGravity(Gravity.CENTER);
        rl.addView(mProgressBar);
        parent.addView(rl, params);

        SharedPreferences sp = mContext.getSharedPreferences("getUserInfo", 0);
        // Defaults to "0" when the key is absent, so the online path runs only when the flag is
        // stored as "1".
        String getVisitTypeOnline = sp.getString("getvisittypeonline", "0");

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(mContext.getString(R.string.visit_type));

        // Loaded before the branch so both the offline path and a failed online fetch can fall
        // back to it.
        visitTypes = SQLite.select().from(VisitTypes.class).queryList();

        if (Utils.isOnline(mContext) && getVisitTypeOnline.equals("1")) {
            List<String> contactsId = new ArrayList<String>();

            for (Contacts id : listContacts) {
                contactsId.add(id.getID());
            }

            // The dialog content is set only inside this callback. Until the fetch completes, only
            // the spinners are shown.
            new Service(new AsyncResponse() {
                @Override
                public void processFinish(Boolean success) {

                    result = success;

                    if(result){
                        visitTypesOnline = Utils.getVisitTypesOnlineList();
                        // The first item is preselected and its id becomes the default choice. For
                        // example, a first id of "3" gives orderPosition 3.
                        visitTypesOnline.get(0).setSelected(true);
                        orderPosition = Integer.parseInt(visitTypesOnline.get(0).getId());
                        adapter = new VisitTypeAdapter(mContext, R.layout.single_select_item, visitTypesOnline);
                    }else {
                        visitTypes.get(0).setSelected(true);
                        orderPosition = Integer.parseInt(visitTypes.get(0).getId());
                        adapter = new VisitTypeAdapter(mContext, R.layout.single_select_item, visitTypes);
                    }

                    myLv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    mProgressBar.setVisibility(View.GONE);

                    dialog.setContentView(view);
                }
            }, contactsId, progressBar).execute();
        } else {

            result = false;

            // With an empty local table, nothing is preselected and orderPosition keeps its
            // previous value.
            if (!visitTypes.isEmpty()) {
                orderPosition = Integer.parseInt(visitTypes.get(0).getId());

                visitTypes.get(0).setSelected(true);
            }
            adapter = new VisitTypeAdapter(mContext, R.layout.single_select_item, visitTypes);
            myLv.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            mProgressBar.setVisibility(View.GONE);

            dialog.setContentView(view);
        }


        // Single-select behaviour: the tapped row is marked selected, every other row is cleared,
        // and the tapped row's id is stored in orderPosition. The result flag picks the list the
        // adapter was built from.
        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(result){
                    for(int i = 0 ; i < visitTypesOnline.size(); i++) {
                        if (i == position) {
                            visitTypesOnline.get(position).setSelected (true);
                        }else {
                            visitTypesOnline.get (i).setSelected (false);
                        }
                    }
                    orderPosition = Integer.parseInt(visitTypesOnline.get(position).getId());

                }else {
                    for(int i = 0 ; i < visitTypes.size(); i++) {
                        if (i == position) {
                            visitTypes.get(position).setSelected (true);
                        }else {
                            visitTypes.get (i).setSelected (false);
                        }
                    }
                    orderPosition = Integer.parseInt(visitTypes.get(position).getId());
                }

                adapter.notifyDataSetChanged();
            }
        });

    }

    public interface AsyncResponse {
        void processFinish(Boolean success);
    }

    /**
     * Background task that shows progressBar before it runs and calls Utils.GetVisitTypesService
     * with the contact ids off the main thread. Afterwards it hides the bar and passes the Boolean
     * result to delegate.
     */
    public static class Service extends AsyncTask<Boolean, Void, Boolean> {
        public AsyncResponse delegate = null;
        private List<String> contactsId;
        ProgressBar progressBar;

        public Service(AsyncResponse response, List<String> contactsId, ProgressBar progressBar) {
            delegate = response;
            this.contactsId = contactsId;
            this.progressBar = progressBar;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // A null result skips the callback, so in that case the dialog content is not set.
            if (result != null) {
                if (delegate != null) {
                    delegate.processFinish(result);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Boolean... voids) {
            return Utils.GetVisitTypesService(contactsId);
        }
    }
}
