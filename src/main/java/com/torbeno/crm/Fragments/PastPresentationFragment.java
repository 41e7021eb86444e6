/*
 * Shows locally stored past presentations whose action is START. The user can filter them by text,
 * pick rows one at a time or all at once, and then either delete the picked rows or pass them to a
 * contact-update screen. The selection lives in mlist and is mirrored into the adapter's checkbox
 * list so rows draw as checked, while the static SELECTED flag tracks the select-all icon.
 * onCreateView wires the views and loads data, item clicks and onClick change the selection and
 * toggle the Delete and Save buttons, and ShowAlert performs deletions once confirmed. Save waits
 * 1.5 seconds on the fragment's handler before swapping screens, and onDestroyView drops that
 * pending work.
 */
package com.torbeno.crm.Fragments;

import Models.ContactList;
import Models.LogContact;
import Models.LogContact_Table;
import Models.LogPresentation;
import Models.LogPresentation_Table;

import Util.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.LogPresentationAdapter;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.List;

import static com.wagnerandade.coollection.Coollection.eq;

public class PastPresentationFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so one value is shared by every instance of this fragment; onCreateView resets it to
     * false each time a view is built.
     */
    private static boolean SELECTED = false;
    private String mParam1;
    private String mParam2;
    /**
     * Full query result; select-all copies it into the selection and item clicks compare against
     * its size, whatever the search filter shows.
     */
    List<LogPresentation> LogPresentationList;
    ListView myLv;
    TextView txtNoresult;
    EditText edtSearch;
    LogPresentationAdapter mAdapter;
    private TextView txtDelete, txtContactSave;
    TextView txtTitle;
    private OnFragmentInteractionListener mListener;
    private ImageView checkAllSelect;
    private TextView txtAll;
    Fragment contactListFragment = null;
    /**
     * Presentations the user has ticked; each change is applied here and to mAdapter.getMcbList()
     * together so the two stay in step.
     */
    ArrayList<LogPresentation> mlist = new ArrayList<>();
    private final Handler handler = new Handler();
    List<ContactList> contactLists;

    public PastPresentationFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings go into the arguments bundle so they survive re-creation; onCreate reads
     * them back into mParam1 and mParam2.
     */
    public static PastPresentationFragment newInstance(String param1, String param2) {
        PastPresentationFragment fragment = new PastPresentationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending redirect from Save must not replace the screen after this view is gone.
        handler.removeCallbacksAndMessages(null);
        txtTitle.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_past_present_list, container, false);
        myLv = view.findViewById(R.id.myListView);
        txtNoresult = view.findViewById(R.id.txtNoresult);
        edtSearch = view.findViewById(R.id.edtSearch);
        checkAllSelect = view.findViewById(R.id.allSelect);
        txtAll = view.findViewById(R.id.all);
        checkAllSelect.setBackgroundResource(R.drawable.ic_panorama_fish_eye_black_24dp);
        txtDelete = view.findViewById(R.id.delete);
        txtContactSave = view.findViewById(R.id.next);
        SELECTED = false;

        // The site color is stored as hex without a leading #, so one is prefixed: a value such as
        // 1E88E5 becomes #1E88E5. Color.parseColor throws on a malformed value.
        txtContactSave.setTextColor(Color.parseColor("#" + Utils.mUser.getSitecolor()));
        txtAll.setTextColor(Color.parseColor("#" + Utils.mUser.getSitecolor()));
        txtDelete.setTextColor(Color.parseColor("#" + Utils.mUser.getSitecolor()));
        checkAllSelect.setOnClickListener(this);
        txtDelete.setOnClickListener(this);
        txtContactSave.setOnClickListener(this);

        // The title view is looked up in the container, which is the host's layout rather than
        // this fragment's view; onDestroyView blanks it again.
        txtTitle = container.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.nav_prev_presentations);
        //---- change border color of listview
        LayerDrawable ld = (LayerDrawable) getResources().getDrawable(R.drawable.listviews_style);
        GradientDrawable shape = (GradientDrawable) ld.findDrawableByLayerId(R.id.gradientRectangle);
        // Draws a 4 pixel border in the site color around the list.
        shape.setStroke(4, Color.parseColor("#" + Utils.mUser.getSitecolor()));
        myLv.setBackground(ld);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // mAdapter stays null when the query returned no rows, hence the check before
                // filtering.
                if (mAdapter != null)
                    mAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The click position indexes the filtered data, so it is read from getFilteredData
                // rather than LogPresentationList while a search is active.
                LogPresentation model = (LogPresentation) mAdapter.getFilteredData().get(i);

                // A second tap on a picked row deselects it; contains relies on LogPresentation's
                // equals. Any deselection turns the select-all icon off.
                if (mlist.contains(model)) {
                    mlist.remove(model);
                    mAdapter.getMcbList().remove(model);
                    checkAllSelect.setBackgroundResource(R.drawable.ic_panorama_fish_eye_black_24dp);
                    SELECTED = false;
                } else {
                    mlist.add(model);
                    mAdapter.getMcbList().add(model);

                }

                mAdapter.notifyDataSetChanged();
                if (mlist.size() == 0) {
                    txtDelete.setVisibility(View.GONE);
                    txtContactSave.setVisibility(View.INVISIBLE);
                } else {
                    // Compared with the whole list, not the filtered one, so select-all lights up
                    // only when every stored row has been picked.
                    if (mlist.size() == LogPresentationList.size()) {
                        checkAllSelect.setBackgroundResource(R.drawable.checkbox1);
                        SELECTED = true;
                    }

                    txtDelete.setVisibility(View.VISIBLE);

                    // Counts picked rows whose contact id is "0". Save shows only when all picked
                    // rows have that id: with 3 picked and 2 at "0", 2 differs from 3 and Save is
                    // hidden.
                    int contactcount = Coollection.from(mlist).where("getContact_Id", eq("0")).all().size();

                    if (mlist.size() == contactcount) {
                        txtContactSave.setVisibility(View.VISIBLE);
                    } else {
                        txtContactSave.setVisibility(View.GONE);
                    }
                }
            }
        });
        // load started presentations, newest first
        LogPresentationList = SQLite.select().from(LogPresentation.class).where(LogPresentation_Table.Action.eq("START")).orderBy(LogPresentation_Table.PK, false).queryList();

        if (LogPresentationList.size() > 0) {
            mAdapter = new LogPresentationAdapter(getActivity(), R.layout.past_record_list_item, LogPresentationList);
            myLv.setAdapter(mAdapter);
            // Clears the adapter's ticked list so no row draws as checked when the screen opens.
            mAdapter.getMcbList().clear();
            mAdapter.notifyDataSetChanged();

            txtNoresult.setVisibility(View.GONE);
            edtSearch.setVisibility(View.VISIBLE);
        } else {
            // With no rows mAdapter stays null; hiding select-all keeps its click handler, which
            // uses mAdapter, out of reach.
            txtNoresult.setVisibility(View.VISIBLE);
            edtSearch.setVisibility(View.GONE);
            checkAllSelect.setVisibility(View.GONE);
            txtAll.setVisibility(View.GONE);
        }


        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; attaching to any other context fails at
        // once with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.allSelect:
                // When off, select-all replaces the selection with every loaded row, ignoring the
                // search filter; when on, the second branch empties the selection.
                if (!SELECTED) {
                    mlist.clear();
                    mAdapter.getMcbList().clear();

                    mlist.addAll(LogPresentationList);
                    mAdapter.getMcbList().addAll(LogPresentationList);

                    txtDelete.setVisibility(View.VISIBLE);

                    SELECTED = true;
                    checkAllSelect.setBackgroundResource(R.drawable.checkbox1);
                    int contactcount = Coollection.from(mlist).where("getContact_Id", eq("0")).all().size();
                    // SELECTED was set to true just above, so only the contact-id count decides
                    // whether Save shows here.
                    if (mlist.size() == contactcount && SELECTED) {
                        txtContactSave.setVisibility(View.VISIBLE);
                    } else {
                        txtContactSave.setVisibility(View.GONE);
                    }
                } else {
                    mlist.clear();
                    mAdapter.getMcbList().clear();

                    txtDelete.setVisibility(View.GONE);
                    txtContactSave.setVisibility(View.GONE);
                    SELECTED = false;
                    checkAllSelect.setBackgroundResource(R.drawable.ic_panorama_fish_eye_black_24dp);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                ShowAlert();
                break;
            case R.id.next:
                // Disabling the button stops repeated taps from queuing more delayed screen
                // changes during the 1500 ms wait.
                txtContactSave.setEnabled(false);
                Utils.popupShow(getActivity(), getString(R.string.redirecting_update_contact));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the activity's static fragment manager. The replace is added to the
                        // back stack, so Back returns to this list. The app may have gone to the
                        // background within the delay, so the commit may come after the state is saved.
                        FragmentTransaction ft = DashboardActivity.fragmentManager.beginTransaction();
                        ft.replace(R.id.container, ContactListFragment.newInstance(mlist, "0"), "contactUpdate").addToBackStack(null).commitAllowingStateLoss();
                        Utils.popupDismiss();
                    }
                }, 1500);

                break;

        }
    }

    public void ShowAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(R.string.want_to_delete);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // delete the selected presentations from the local db

                for (LogPresentation deletesHistory : mlist) {

                    String asSession_ID = deletesHistory.getSession_Id();

                    String asContact_Id = deletesHistory.getContact_Id();

                    // Matches on session id and contact id with no Action filter, so every stored
                    // row for that pair is removed, not only the START row shown in the list.
                    SQLite.delete(LogPresentation.class).where(LogPresentation_Table.Session_Id.is(asSession_ID)).and(LogPresentation_Table.contact_Id.is(asContact_Id)).execute();

                    // Counts rows for this contact in LogPresentationList at this point in the
                    // loop. A contact whose id is not "0" and whose count is 1 or less also loses
                    // its LogContact row; with a count of 2 the contact is kept.
                    int contactcount = Coollection.from(LogPresentationList).where("getContact_Id", eq(asContact_Id)).all().size();
                    //delete contact if not have any presentation
                    if (!(asContact_Id.equals("0")) && contactcount <= 1) {
                        SQLite.delete(LogContact.class).where(LogContact_Table.ContactID.is(asContact_Id)).execute();
                    }

                    mAdapter.remove(deletesHistory);
                }

                mlist.clear();
                mAdapter.getMcbList().clear();
                // When nothing is left in the filtered data, the screen switches to the same empty
                // state that onCreateView shows.
                if (mAdapter.getFilteredData().size() == 0) {
                    mAdapter.notifyDataSetChanged();
                    txtNoresult.setVisibility(View.VISIBLE);
                    edtSearch.setVisibility(View.GONE);
                    checkAllSelect.setVisibility(View.GONE);
                    txtAll.setVisibility(View.GONE);
                    txtContactSave.setVisibility(View.GONE);
                    txtDelete.setVisibility(View.GONE);

                }

                // mlist was cleared just above, so this hides Delete and Save after every
                // confirmed deletion.
                if (mlist.size() == 0 || !SELECTED) {
                    txtDelete.setVisibility(View.GONE);
                    txtContactSave.setVisibility(View.GONE);
                }

            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling deletes nothing and leaves the current selection as it was.
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Implemented by the host activity; onButtonPressed forwards a Uri through it while the
     * fragment is attached.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
