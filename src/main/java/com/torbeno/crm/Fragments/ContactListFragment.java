/*
 * Shows the device's contacts one selection tab at a time, lets the user tick contacts, and sends
 * the ticked set on to a survey, to a presentation list, or into existing presentation log
 * sessions. getContactListPlannedType loads contacts by raw SQL. GPSControl can mark nearby
 * contacts as selectable, and OrderContact puts planned contacts first. contactManager filters by
 * the current tab and adds GP0 and DK0 header rows before a ContactAdapter shows the list. Ticked
 * contacts live in mlist, with count and the adapter's McbList kept alongside. onCreate must run
 * before onCreateView, because it sets selected, gpsControl, getUserInfo and mContext.
 */
package com.torbeno.crm.Fragments;

import Models.ContactList;
import Models.ContactList_Table;
import Models.ContactSelection;
import Models.ContactSelection_Table;
import Models.Contacts;
import Models.DBModels.AdditionalUsersForVisit;
import Models.DBModels.ContactTypeLimits;
import Models.DBModels.ContactTypeLimits_Table;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Models.GPSList;
import Models.LogContact;
import Models.LogPresentation;
import Models.LogPresentation_Table;
import Models.QAnswer;
import Models.QAnswer_Table;
import Models.Questions;
import Models.User;
import Models.VisitModel;

import Util.AppDatabase;
import Util.GPSTrackerNew;
import Util.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.torbeno.crm.Activities.SignatureActivity;
import com.torbeno.crm.Activities.Survey;
import com.torbeno.crm.Activities.VisitType;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.ContactAdapter;
import com.torbeno.crm.adapters.SelectAdapter;
import com.wagnerandade.coollection.Coollection;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactListFragment extends Fragment {

    /**
     * Host callback. onAttach sets it and onDetach clears it, so onButtonPressed forwards only
     * while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Opened in onCreateView on the "sharedPref" file. It supplies getvisitype,
     * showdoublevisitalways and showadditionaluserinvisit, and it stores the saved double-visit
     * picks under KEY_ARRAY.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    /**
     * The "getUserInfo" preferences, opened in onCreate. Only the OrderContact key is read here,
     * and it is written through typeEditor.
     */
    SharedPreferences getUserInfo;
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private static final String ARG_NAME = "name";
    /**
     * ARG_PARAM1 is read twice: onCreate reads it as notSelectedContact, and onCreateView reads it
     * as the offlineVisit or signatureVisit mode.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    SharedPreferences.Editor typeEditor;
    private String mParam1;
    String id_arg = "";
    String type_arg = "";
    String name_arg = "";
    private String mParam2;
    /**
     * Preference key for a JSON array of VisitModel objects. openDoubleVisit writes it, and
     * openDoubleVisit reads it again the next time the dialog opens.
     */
    private static final String KEY_ARRAY = "SessionDoubleVisit";
    LinearLayout SelectionPanel;
    String getSiteColor;
    String isOfflineVisit, isSignatureVisit;
    /**
     * Static, so every instance shares it. onCreate sets it from ARG_PARAM2, and
     * writeContactsToSessions overwrites it for each session it walks.
     */
    private static String SessionID;
    /**
     * Static, and onCreate replaces it only when arguments exist, so a later instance can keep an
     * earlier instance's value. The value "0" sends the fab and the dialogs to
     * writeContactsToSessions.
     */
    private static String notSelectedContact = "1";
    TextView txtTitle;
    FloatingActionButton fab;
    EditText edtSearch;
    ListView myLv;
    Context mContext;
    /**
     * contacts holds every row loaded from the database, across all tabs. mlist holds the contacts
     * the user has ticked, in tap order.
     */
    ArrayList<Contacts> contacts, mlist;
    /**
     * Log rows whose Session_Id values writeContactsToSessions walks. It is null when the
     * arguments carry no ARG_PARAM3.
     */
    ArrayList<LogPresentation> notSelectedList;
    List<VisitModel> selectDoubleVisit;
    /**
     * Number of ticked contacts, checked against the ContactTypeLimits size in onItemClick. It is
     * reset to 0 whenever mlist is cleared on resume, on refresh or on a tab switch.
     */
    Integer count = 0;
    /**
     * The isGPSLimit preference divided by 1000. For example, "2500" gives 2.5, and GPSControl
     * compares this against Utils.distance.
     */
    double valGPSLimit = 0;
    /**
     * When true, contacts start unselectable (GPSLocation "0") until GPSControl finds them within
     * valGPSLimit, and swipe-to-refresh is enabled.
     */
    boolean gpsControl = false;
    Spinner orderContact;
    ContactAdapter mAdapter;
    VisitType visitType;
    ImageView imgOk, subMenuTop;
    TextView txtSurvey;
    View visitView;
    Boolean showdoublevisitalways;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both are created at field initialisation. db is the writable wrapper used for the raw
     * queries in GPSControl and getContactListPlannedType.
     */
    DatabaseDefinition _db = FlowManager.getDatabase(AppDatabase.class);
    DatabaseWrapper db = _db.getWritableDatabase();
    /**
     * ContactSelection id of the active tab. contactManager keeps only contacts whose
     * ContactSelection equals it, and onItemClick parses it as the ContactTypeLimits id.
     */
    String selected;

    /**
     * Spinner listener. Position 0 sorts by contact name and position 1 by detail text; it stores
     * the choice under OrderContact, then rebuilds the adapter for the current tab. Any other
     * position leaves contacts as they are.
     */
    AdapterView.OnItemSelectedListener select = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                typeEditor.putString("OrderContact", "0");
                contacts = OrderContact("getContactName");
            } else if (position == 1) {
                typeEditor.putString("OrderContact", "1");
                contacts = OrderContact("getDetailText");
            }
            // A new adapter is built on each change, so the adapter's McbList starts over and must
            // be refilled below.
            mAdapter = new ContactAdapter(getActivity(), R.layout.contact_list_item, contactManager(contacts, selected), getFragmentManager());
            myLv.setAdapter(mAdapter);
            // When the fragment was opened for one contact through the id/type/name factory, that
            // contact is ticked again after every reorder. The contains check keeps mlist free of
            // a duplicate.
            if (!id_arg.equals("")) {
                Contacts argContact = (Contacts) Coollection.from(contacts)
                        .where("getID", Coollection.eq(id_arg))
                        .first();
                if (!mlist.contains(argContact)) {
                    mlist.add(argContact);
                }
                mAdapter.getMcbList().add(id_arg);
            }
            mAdapter.notifyDataSetChanged();
            // commit writes the OrderContact value synchronously, so fillSpinner sees it the next
            // time the view is built.
            typeEditor.commit();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Starts every list empty and both mode strings at "", so lifecycle methods can use them
     * before any arguments are read.
     */
    public ContactListFragment() {
        contacts = new ArrayList<Contacts>();
        notSelectedList = new ArrayList<>();
        selectDoubleVisit = new ArrayList<>();
        mlist = new ArrayList<>();
        selected = "";
        isOfflineVisit = isSignatureVisit = "";
    }

    /**
     * param1 is stored with putSerializable, and onCreate reads it back with getString as
     * notSelectedContact. The log list becomes notSelectedList.
     */
    public static ContactListFragment newInstance(ArrayList<LogPresentation> notSelectedList, String param1) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM3, notSelectedList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * param1 becomes notSelectedContact and param2 becomes SessionID. No log list is passed.
     */
    public static ContactListFragment newInstance(String param1, String param2) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a single contact: onCreate inserts a ContactList row for it if none exists, makes type
     * the active tab, and the spinner listener ticks it.
     */
    public static ContactListFragment newInstance(String id, String type, String name) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The entries are added in the same order as the positions the select listener checks: 0 for
     * name, 1 for detail text. The saved OrderContact value picks the starting entry, so "1"
     * starts on detail text, and a non-numeric value would make parseInt throw.
     */
    public void fillSpinner() {
        List<String> orderList = new ArrayList<String>();
        orderList.add(getString(R.string.contact_name_order));
        orderList.add(getString(R.string.detail_text_order));
        ArrayAdapter<String> orderAdapter = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_dropdown_item,
                orderList);
        orderContact.setAdapter(orderAdapter);
        int orderPos = Integer.parseInt(getUserInfo.getString("OrderContact", "0"));
        orderContact.setSelection(orderPos);
    }

    /**
     * Needs at least one User row when Utils.mUser is null, because get(0) reads the first row of
     * that table.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        if (Utils.mUser == null) {
            Utils.mUser = SQLite.select().from(User.class).flowQueryList().get(0);
        }
        // Color.parseColor later reads this string, so a site colour of "1A73E8" becomes
        // "#1A73E8".
        getSiteColor = "#";
        getSiteColor = getSiteColor + Utils.mUser.getSitecolor();
        mContext = getContext();
        //GPS Ayarlari Begin
        SharedPreferences pref = getActivity().getSharedPreferences("isUseGPS", 0); // 0 - for private mode
        gpsControl = pref.getBoolean("isGPSKeyActive", false);
        // isGPSLimit must hold an integer string, because parseInt sits outside the try block
        // below.
        double valGPS = Integer.parseInt(pref.getString("isGPSLimit", "0"));
        valGPSLimit = valGPS / 1000;
        getUserInfo = getActivity().getSharedPreferences("getUserInfo", 0);
        typeEditor = getUserInfo.edit();
        // Any exception in this block is swallowed. For example, with no contacts and no id
        // argument, contacts.get(0) throws and selected stays "", so contactManager keeps none of
        // the loaded contacts.
        try {
            if (getArguments() != null) {
                notSelectedContact = getArguments().getString(ARG_PARAM1,"1");
                SessionID = getArguments().getString(ARG_PARAM2);
                notSelectedList = (ArrayList<LogPresentation>) getArguments().getSerializable(ARG_PARAM3);
                id_arg = getArguments().getString(ARG_ID, "");
                type_arg = getArguments().getString(ARG_TYPE, "");
                name_arg = getArguments().getString(ARG_NAME, "");
            }
            // The stub row is saved so that getContactListPlannedType's query, which reads
            // ContactList, includes the requested contact.
            if (!id_arg.equals("")) {
                long count = SQLite.select().from(ContactList.class).where(ContactList_Table.ID.eq(id_arg)).count();

                if (count == 0) {
                    ContactList contact = new ContactList();
                    contact.setID(id_arg);
                    contact.setContactSelection(type_arg);
                    contact.setContactName(name_arg);
                    contact.save();
                }
            }
            if (contacts.size() != 0)
                contacts.clear();
            getContactListPlannedType();

            if (gpsControl) {
                Utils.GPSPermissin(getActivity(), 2);
                GPSControl(); //gps kapalı ise açtırıyoruz.
            }
            // Without an id argument, the first tab is the first contact's ContactSelection, which
            // is the smallest value because the query sorts by it ascending.
            if (!id_arg.equals("")) {
                selected = type_arg;
            } else {
                selected = contacts.get(0).getContactSelection();
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Button widths depend on the screen width, so the tab panel is rebuilt after a rotation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        dynamicButtons();
    }

    /**
     * Reloads the list each time the fragment resumes, so ticks from before are cleared and visit,
     * log and signature counts are current. If no contacts load, the previous adapter stays in
     * place.
     */
    @Override
    public void onResume() {
        super.onResume();
        mlist.clear();
        count = 0;
        // txtSurvey comes from onCreateView, which runs before onResume, so the link is hidden
        // until a new single selection brings it back.
        txtSurvey.setVisibility(View.GONE);

        try {
            if (contacts.size() != 0)
                contacts.clear();
            getContactListPlannedType();
            if (gpsControl) {
                GPSControl(); //gps kapalı ise açtırıyoruz.
            }
            // Sorting follows the OrderContact value the spinner saved, which is "0" for name and
            // otherwise detail text.
            if (contacts.size() != 0) {
                if (getUserInfo.getString("OrderContact", "0").equals("0")) {
                    contacts = OrderContact("getContactName");
                } else {
                    contacts = OrderContact("getDetailText");
                }
                mlist.clear();
                mAdapter = new ContactAdapter(getActivity(), R.layout.contact_list_item, contactManager(contacts, selected), getFragmentManager());
                myLv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * txtTitle belongs to the container's layout, not to this fragment's view, so the title is
     * blanked when this view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        txtTitle.setText("");
    }

    /**
     * Uses mContext, which onCreate sets, to open the shared preferences before any view is wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_present_list, container, false);
        sharedPref = mContext.getSharedPreferences("sharedPref", 0);
        sharedPrefEditor = sharedPref.edit();
        myLv = view.findViewById(R.id.myListView);
        fab = view.findViewById(R.id.fab);
        edtSearch = view.findViewById(R.id.edtSearch);
        orderContact = view.findViewById(R.id.spinner);
        SelectionPanel = view.findViewById(R.id.SelectionPanel);
        swipeRefreshLayout = view.findViewById(R.id.srlayout);
        txtSurvey = view.findViewById(R.id.txtsurvey);
        subMenuTop = view.findViewById(R.id.sub_menu_top);
        try {
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getSiteColor)));
            //listviewe border icin eklendi.
            LayerDrawable bgDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.listviews_style);
            final GradientDrawable shape = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.gradientRectangle);
            shape.setStroke(4, Color.parseColor(getSiteColor)); // set stroke width and stroke color
            myLv.setBackground(bgDrawable);
            // Both mode strings come from the same argument, so at most one of the two checks can
            // match. In either mode a row tap acts at once, so the fab is hidden.
            Bundle bundle = this.getArguments();
            isOfflineVisit = bundle.getString(ARG_PARAM1, "");
            isSignatureVisit = bundle.getString(ARG_PARAM1, "");
            if (isOfflineVisit.equals("offlineVisit") || isSignatureVisit.equals("signatureVisit")) {
                fab.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
        showdoublevisitalways = sharedPref.getBoolean("showdoublevisitalways", false);

        // The top menu stays visible only when showadditionaluserinvisit holds a value other than
        // "0".
        if(sharedPref.getString("showadditionaluserinvisit", "0").equals("0"))
            subMenuTop.setVisibility(View.GONE);

        // Builds the popup from a menu resource without an options menu, and shrinks each title to
        // 70% size. Only the doubleVisit item has an action.
        subMenuTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuBuilder menuBuilder = new MenuBuilder(mContext);
                SupportMenuInflater inflater = new SupportMenuInflater(mContext);
                inflater.inflate(R.menu.menu_contact_list_top, menuBuilder);
                menuBuilder.findItem(R.id.doubleVisit).setVisible(true);

                for (int i = 0; i < menuBuilder.size(); i++) {
                    MenuItem menuItem = menuBuilder.getItem(i);
                    SpannableString spanString = new SpannableString(menuItem.getTitle().toString());
                    int end = spanString.length();
                    spanString.setSpan(new RelativeSizeSpan(0.7f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    menuItem.setTitle(spanString);
                }
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                        if (item.getItemId() == R.id.doubleVisit) {
                            openDoubleVisit();
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(@NonNull MenuBuilder menu) {

                    }
                });
                MenuPopupHelper optionsMenu = new MenuPopupHelper(mContext, menuBuilder, v);
                optionsMenu.setForceShowIcon(true);
                optionsMenu.show();
            }
        });

        //Ekran başlığını değiştir
        txtTitle = container.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.contact_select));
        // Each edit filters the current adapter. The exception is ignored when no adapter exists
        // yet.
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    mAdapter.getFilter().filter(s.toString());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if(gpsControl)
            swipeRefreshLayout.setEnabled(true);
        else
            swipeRefreshLayout.setEnabled(false);
        // Repeats the onResume reload and also clears the old adapter's McbList. The spinner stops
        // one second later whether the reload worked or not.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (contacts.size() != 0)
                        contacts.clear();
                    getContactListPlannedType();
                    if (gpsControl) {
                        GPSControl(); //gps kapalı ise açtırıyoruz.
                    }
                    if (contacts.size() != 0) {
                        if (getUserInfo.getString("OrderContact", "0").equals("0")) {
                            contacts = OrderContact("getContactName");
                        } else {
                            contacts = OrderContact("getDetailText");
                        }
                        mlist.clear();
                        count = 0;
                        if (mAdapter != null) {
                            mAdapter.getMcbList().clear();
                        }
                        mAdapter = new ContactAdapter(getActivity(), R.layout.contact_list_item,contactManager(contacts, selected), getFragmentManager());
                        myLv.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // The spinner is filled before the listener is attached, so setSelection inside
        // fillSpinner is not handled as a user choice at that point.
        fillSpinner();
        orderContact.setOnItemSelectedListener(select);

        ////////////Çağrılan ekranı buton olusturuluyor//////////////
        dynamicButtons();

        // This first adapter is built from onCreate's list in query order. onResume replaces it
        // with a sorted one.
        try {
            mAdapter = new ContactAdapter(getActivity(), R.layout.contact_list_item,contactManager(contacts, selected), getFragmentManager());
            myLv.setAdapter(mAdapter);
            mAdapter.getMcbList().clear();
            mAdapter.notifyDataSetChanged();

        } catch (Exception e) {

        }
        // notSelectedContact "0" means the session rows already exist, so the selection is written
        // to them through writeContactsToSessions. Any other value continues to the survey, or to the
        // presentation list. The visit-type popup and the double-visit dialog come first, and only
        // when at least one contact is ticked.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The & operators evaluate both boolean operands and give the same result as &&.
                // The visit-type popup takes priority over the double-visit dialog.
                try {
                    String visitTypeControl = sharedPref.getString("getvisitype", "0");
                    if (notSelectedContact.equals("0")) {
                        if (visitTypeControl.equals("1") & mlist.size() > 0) {
                            showVisitTypePopup();
                        } else if (showdoublevisitalways & mlist.size() > 0) {
                            openDoubleVisit();
                        } else {
                            // The button is disabled before writeContactsToSessions, so a second tap cannot write
                            // the logs twice.
                            view.setEnabled(false);
                            writeContactsToSessions();
                        }
                    } else {
                        if (visitTypeControl.equals("1") & mlist.size() > 0) {
                            showVisitTypePopup();
                        } else if (showdoublevisitalways & mlist.size() > 0) {
                            openDoubleVisit();
                        } else {
                            // The survey opens only when exactly one contact is ticked and at
                            // least one Questions row exists. Otherwise the ticked list goes to a
                            // new PresentationListFragment.
                            int qCount = SQLite.select().from(Questions.class).queryList().size();
                            if (mlist.size() == 1 && qCount > 0) {
                                Survey survey = new Survey();
                                survey.Popup(getActivity(), mlist, Survey.PRE_PLACE_BEFORE, Survey.PRE_CONNECT_CONTACT, null, getFragmentManager(), null);
                            } else {
                                FragmentTransaction transaction =
                                        getFragmentManager().beginTransaction();
                                DashboardActivity.presentationsListFragment = PresentationListFragment
                                        .newInstance("PresentationList", mlist);
                                transaction.replace(R.id.container, DashboardActivity.presentationsListFragment)
                                        .commit();
                                if (mAdapter != null) {
                                    mAdapter.getMcbList().clear();
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any exception from the branches above lands here, and the button is enabled
                    // again so the user can retry.
                    view.setEnabled(true);
                    System.out.print(ex.getMessage());
                }

            }
        });

        // Handles a row tap. Header rows and contacts not yet located are ignored. In offline mode
        // the tap opens an offline visit, and in signature mode it opens signature capture. In the
        // default mode it toggles the tick, subject to the tab's limit.
        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item,
                                    int position, long id) {
                try {

                    // When selected is empty, Integer.valueOf throws and the outer catch ignores
                    // the tap.
                    ContactTypeLimits contactTypeLimits = (ContactTypeLimits) SQLite.select()
                            .from(ContactTypeLimits.class)
                            .where(ContactTypeLimits_Table.id.eq(Integer.valueOf(selected)))
                            .querySingle();
                    // With no ContactTypeLimits row for the tab, the limit is 0, which means no
                    // limit.
                    int limitSize = contactTypeLimits == null ? 0 : contactTypeLimits.getSize();

                    Contacts selectedFromList;
                    // The position refers to the adapter's filtered data, because the search box
                    // can hide rows.
                    selectedFromList = (Contacts) mAdapter.getFilteredData().get(position);
                    // GP0 and DK0 headers, and contacts GPSControl did not mark while gpsControl
                    // is on, have GPSLocation "0" and do nothing here.
                    if (selectedFromList.getGPSLocation().equals("0")) {

                    } else if (isOfflineVisit.equals("offlineVisit")) {
                        fab.setVisibility(View.GONE);
                        // Only a VisitedContact row of type "1" for this contact blocks a new
                        // offline visit and shows a warning.
                        VisitedContact visitedContact = SQLite.select()
                                .from(VisitedContact.class)
                                .where(VisitedContact_Table.contact_id.eq(selectedFromList.getID()))
                                .and(VisitedContact_Table.type.eq("1"))
                                .querySingle();
                        if (visitedContact != null && !visitedContact.getType().equals("0")) {
                            Toast.makeText(mContext, getString(R.string.warning_offline_visit_have_visit),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // offlineVisitBack is set before the OfflineVisitFragment replaces
                            // this one on the back stack.
                            DashboardActivity.offlineVisitBack = 1;
                            DashboardActivity.fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.container,
                                            OfflineVisitFragment.newInstance
                                                    (selectedFromList.getContactName(),
                                                            selectedFromList.getDetailText(),
                                                            selectedFromList.getID()),
                                            "offlineVisit")
                                    .addToBackStack(null)
                                    .commit();
                        }

                    } else if (isSignatureVisit.equals("signatureVisit")) {
                        // The contact's name and id go to SignatureActivity as extras.
                        Intent signatureIntent = new Intent(mContext, SignatureActivity.class);
                        signatureIntent.putExtra("contactName", selectedFromList.getContactName());
                        signatureIntent.putExtra("contactId", selectedFromList.getID());
                        mContext.startActivity(signatureIntent);
                    } else {

                        // The early decrement lets a ticked contact be unticked at the limit. With
                        // a limit of 2 and A and B ticked, count is 2: tapping C hits the limit
                        // and shows a message. Tapping A drops count to 1, which is below 2, so A
                        // is removed.
                        if (mlist.contains(selectedFromList)) {
                            count--;
                        }
                        if (limitSize > 0 && limitSize==count) {
                            Toast.makeText(mContext, getString(R.string.valide_selected_contact) + " " + count + " " + getString(R.string.should_be), Toast.LENGTH_SHORT).show();
                        } else {
                            if (mlist.contains(selectedFromList)) {
                                mlist.remove(selectedFromList);
                                mAdapter.getMcbList().remove(selectedFromList.getID());
                            } else {
                                // Header ids GP0 and DK0, and rows without a location, are never
                                // added to the selection.
                                if (selectedFromList.getID().equals("DK0") || selectedFromList.getID().equals("GP0") || selectedFromList.getGPSLocation().equals("0")) {

                                } else {
                                    count++;
                                    mlist.add(selectedFromList);
                                    mAdapter.getMcbList().add(selectedFromList.getID());
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            txtSurvey.setVisibility(View.GONE);
                            // The survey link appears only for a single ticked contact that
                            // already has QAnswer rows. The contact id is parsed to an Integer for
                            // the query.
                            if (mlist.size() == 1) {
                                Integer contactId = Integer.valueOf(mlist.get(0).getID());
                                long countQAnswers = SQLite.selectCountOf().from(QAnswer.class)
                                        .where(QAnswer_Table.contact_id.eq(contactId))
                                        .count();
                                if (countQAnswers > 0) {
                                    txtSurvey.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }

            }
        });

        // After confirmation, deletes every stored answer for the single ticked contact and
        // reopens the survey with the same arguments the fab uses.
        txtSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.survey_warning_message);
                builder.setCancelable(true);
                builder.setPositiveButton(
                        R.string.dialog_yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Integer contactId = Integer.valueOf(mlist.get(0).getID());
                                SQLite.delete().from(QAnswer.class)
                                        .where(QAnswer_Table.contact_id.eq(contactId))
                                        .execute();
                                Survey survey = new Survey();
                                survey.Popup(getActivity(), mlist, Survey.PRE_PLACE_BEFORE, Survey.PRE_CONNECT_CONTACT, null, getFragmentManager(), null);

                            }
                        }
                );
                builder.setNegativeButton(
                        R.string.dialog_no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        return view;
    }

    /**
     * Shows a dialog that lists every AdditionalUsersForVisit row, pre-ticked from the saved
     * KEY_ARRAY JSON. Taps keep selectDoubleVisit in step, and OK saves the picks and continues
     * along the same route as the fab.
     */
    public void openDoubleVisit() {
        final Dialog dialog = OfflineVisitFragment.showDialog(mContext);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_select_list, null);
        String data = sharedPref.getString(KEY_ARRAY, null);
        selectDoubleVisit = new ArrayList<>();
        // A malformed array stops the loop at the failing entry, so only the entries parsed before
        // it stay. Entries for which fromJson gives null are skipped.
        if (data != null) {
            try {
                JSONArray array = new JSONArray(data);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    VisitModel visitModel = VisitModel.fromJson(jsonObject);
                    if (visitModel != null) {
                        selectDoubleVisit.add(visitModel);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final List<AdditionalUsersForVisit> list = SQLite.select().from(AdditionalUsersForVisit.class).queryList();
        final List<VisitModel> visitModels = new ArrayList<>();
        for (AdditionalUsersForVisit p : list) {
            // The id is converted to a String so it can be compared with the ids saved in the
            // JSON.
            VisitModel visitModel=new VisitModel(String.valueOf(p.getId()),p.getTitle(),p.getSelected());
            visitModels.add(visitModel);
        }
        ListView list_select = layout.findViewById(R.id.lvSingleSelect);
        ImageView imgOk = layout.findViewById(R.id.imgOk);
        TextView txtTitle = layout.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.double_visit);
        final SelectAdapter sAdapter;
        // Copies each saved selection onto the matching fresh row. A saved id with no matching row
        // gives index -1 and is skipped.
        if (selectDoubleVisit != null) {
            if(selectDoubleVisit.size() != 0) {
                for (VisitModel visitModel : selectDoubleVisit) {
                    VisitModel r = (VisitModel) Coollection.from(visitModels)
                            .where("getId", Coollection.eq(visitModel.getId()))
                            .first();
                    int index = Coollection.from(visitModels).all().indexOf(r);
                    if (index >= 0) {
                        visitModels.get(index).update(visitModel.getSelected());
                    }
                }
            }
        }
        // adapter sets the list view's adapter to this SelectAdapter.
        sAdapter = adapter(list_select, visitModels, true, false);
        sAdapter.notifyDataSetChanged();
        list_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ticking adds a fresh copy to selectDoubleVisit. Unticking finds the entry by id
                // and removes it.
                VisitModel p = visitModels.get(i);

                if (!p.getSelected()) {
                    p.setSelected(true);
                    selectDoubleVisit.add(new VisitModel(p.getId(),p.getTitle(),true));
                } else {
                    p.setSelected(false);
                    VisitModel r = (VisitModel) Coollection.from(selectDoubleVisit)
                            .where("getId", Coollection.eq(p.getId()))
                            .first();
                    selectDoubleVisit.remove(r);
                }
                sAdapter.notifyDataSetChanged();

            }
        });
        // apply writes the JSON array asynchronously. After the dialog closes, the route depends
        // on notSelectedContact, as on the fab.
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONArray jsonArray = new JSONArray();
                for (VisitModel m : selectDoubleVisit) {
                    jsonArray.put(m.toJson());
                }
                sharedPrefEditor.putString(KEY_ARRAY, jsonArray.toString());
                sharedPrefEditor.apply();
                dialog.dismiss();
                if(notSelectedContact.equals("0")){
                    writeContactsToSessions();
                }else{
                    int qCount = SQLite.select().from(Questions.class).queryList().size();
                    if (mlist.size() == 1 && qCount > 0) {
                        Survey survey = new Survey();
                        survey.Popup(getActivity(), mlist, Survey.PRE_PLACE_BEFORE, Survey.PRE_CONNECT_CONTACT, null, getFragmentManager(), null);
                    } else {
                        FragmentTransaction transaction =
                                getFragmentManager().beginTransaction();
                        DashboardActivity.presentationsListFragment = PresentationListFragment
                                .newInstance("PresentationList", mlist);
                        transaction.replace(R.id.container, DashboardActivity.presentationsListFragment)
                                .commit();
                    }
                }
            }

        });
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Creates a SelectAdapter over p_list, attaches it to the list view and turns off automatic
     * change notification, so callers must call notifyDataSetChanged after each change.
     */
    public SelectAdapter adapter(ListView list_select, List<VisitModel> p_list, Boolean showCount, Boolean showGPS) {
        SelectAdapter sAdapter = new SelectAdapter
                (getContext(), R.layout.single_select_item, p_list, showCount, showGPS);
        list_select.setAdapter(sAdapter);
        sAdapter.setNotifyOnChange(false);
        sAdapter.clear();
        sAdapter.notifyDataSetChanged();
        return sAdapter;
    }

    /**
     * Asks for a visit type and stores the chosen position on every selected contact. It then
     * follows the same branches as the fab button: the double-visit dialog, writeContactsToSessions, the survey,
     * or the presentation list.
     */
    public void showVisitTypePopup() {
        // VisitType.dialog and VisitType.orderPosition are static fields of VisitType, and this
        // handler reads both after the user confirms.
        visitType = new VisitType();
        visitView = visitType.createDialog(getActivity());
        visitType.Popup(getActivity(), mlist);
        imgOk = visitView.findViewById(R.id.imgOk);
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitType.dialog.hide();
                for (Contacts c : mlist) {
                    // The chosen position is stored as text. For example, position 2 becomes "2",
                    // which writeContactsToSessions copies into visit_type.
                    c.setVisitType(String.valueOf(VisitType.orderPosition));
                }
                if (notSelectedContact.equals("0")) {
                    if (showdoublevisitalways & mlist.size() > 0) {
                        openDoubleVisit();
                    } else {
                        writeContactsToSessions();
                    }
                } else {
                    if (showdoublevisitalways & mlist.size() > 0) {
                        openDoubleVisit();
                    } else {
                        int qCount = SQLite.select().from(Questions.class).queryList().size();
                        if (mlist.size() == 1 && qCount > 0) {
                            Survey survey = new Survey();
                            survey.Popup(getActivity(), mlist, Survey.PRE_PLACE_BEFORE, Survey.PRE_CONNECT_CONTACT, null, getFragmentManager(), null);
                        } else {
                            FragmentTransaction transaction =
                                    getFragmentManager().beginTransaction();
                            DashboardActivity.presentationsListFragment = PresentationListFragment
                                    .newInstance("PresentationList", mlist);
                            transaction.replace(R.id.container, DashboardActivity.presentationsListFragment)
                                    .commit();
                        }
                    }
                }
            }
        });
        VisitType.dialog.show();
    }

    /**
     * For each session in notSelectedList, the existing log rows are reassigned to the first
     * ticked contact and copied for each further contact. Then one LogContact row is saved per
     * ticked contact. Needs at least one ticked contact whenever notSelectedList has entries.
     */
    public void writeContactsToSessions() {
        for (int nList = 0; nList < notSelectedList.size(); nList++) {
            SessionID = notSelectedList.get(nList).getSession_Id();
            String doubleVisitIds = "";

            // The same id string is built for every session. Picks "4" and "7" give "4,7," before
            // Utils.RemoveLastCharacter.
            for (VisitModel m : selectDoubleVisit) {
                doubleVisitIds += m.getId() + ",";
            }
            doubleVisitIds = Utils.RemoveLastCharacter(doubleVisitIds);

            // Every existing row of the session now carries the first ticked contact. An empty id
            // string is stored as null.
            SQLite.update(LogPresentation.class).set(
                    LogPresentation_Table.contact_Id.eq(mlist.get(0).getID()),
                    LogPresentation_Table.contact_Name.eq(mlist.get(0).getContactName()),
                    LogPresentation_Table.visit_type.eq(mlist.get(0).getVisitType()),
                    LogPresentation_Table.double_visit.eq("".equals(doubleVisitIds) ? null : doubleVisitIds)
            )
                    .where(LogPresentation_Table.Session_Id.eq(SessionID))
                    .execute();
            // Rows are read back after the update, so the copies take their action, date,
            // coordinates and presentation fields from the updated rows.
            List<LogPresentation> logPresentations = SQLite.select().from(LogPresentation.class)
                    .where(LogPresentation_Table.Session_Id.eq(SessionID))
                    .queryList();

            // the first contact reuses the existing rows, the others get copies
            for (int list = 1; list < mlist.size(); list++) {
                for (int i = 0; i < logPresentations.size(); i++) {
                    LogPresentation log = new LogPresentation();
                    log.setSession_Id(logPresentations.get(i).getSession_Id());
                    log.setAction(logPresentations.get(i).getAction());
                    log.setContact_Id(mlist.get(list).getID());
                    log.setContact_Name(mlist.get(list).getContactName());
                    log.setCreate_date(logPresentations.get(i).getCreate_date());
                    log.setLatitude(logPresentations.get(i).getLatitude());
                    log.setLongitude(logPresentations.get(i).getLongitude());
                    log.setPre_Id(logPresentations.get(i).getPre_Id());
                    log.setPre_Desc(logPresentations.get(i).getPre_Desc());
                    log.setComment_button(logPresentations.get(i).getComment_button());
                    log.setVisit_type(mlist.get(list).getVisitType());
                    // Copies store the id string as it is, including when it is empty.
                    log.setDouble_visit(doubleVisitIds);
                    log.save();
                }
            }
        }

        // CreDate holds the first 10 characters of Utils.curTime(). getContactListPlannedType
        // counts these rows against date('now'), so the two formats must match.
        for (int i = 0; i < mlist.size(); i++) {
            LogContact log = new LogContact();
            log.setContactID(mlist.get(i).getID());
            log.setCreDate(Utils.curTime().substring(0, 10));
            log.save();
        }
        Utils.popupShow(getActivity(), getString(R.string.update_successful));
        // After one second the confirmation popup is closed and PastPresentationFragment replaces
        // this fragment. commitAllowingStateLoss lets the delayed commit go through even if the
        // activity has already saved its state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.container,
                                new PastPresentationFragment(),
                                "contactUpdate").addToBackStack(null)
                        .commitAllowingStateLoss();
                Utils.popupDismiss();
            }
        }, 1000);
    }

    /**
     * Rebuilds the tab panel with one button per distinct ContactSelection ID, in ascending order.
     * Each button shares the screen width equally, so 1080 pixels across 3 tabs gives 360 each.
     * With no rows, btnSize is 0 and no buttons are added.
     */
    public void dynamicButtons() {
        //Üstten gelen Contact Selection kaydını okuyoruz.
        List<ContactSelection> list = SQLite.select().from(ContactSelection.class).where().groupBy(ContactSelection_Table.ID).orderBy
                (ContactSelection_Table.ID, true).queryList();
        SelectionPanel.removeAllViews();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int btnSize = list.size() == 0 ? 0 : width / list.size();

        // Maps each tab ID to its button, so a click can restyle all of them at once.
        final Map mMap = new HashMap<String, Button>();

        for (int i = 0; i < list.size(); i++) {
            Button button = new Button(getContext());
            int textSize = getResources().getDimensionPixelSize(R.dimen.panel_text_size);
            button.setText(list.get(i).getSelectionName());
            button.setTextSize(textSize);
            button.setLayoutParams(new LinearLayout.LayoutParams
                    (btnSize, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setBackgroundColor(Color.parseColor(getSiteColor));
            button.setTag(list.get(i).getID());
            button.setTextColor(Color.WHITE);
            SelectionPanel.addView(button);
            mMap.put(list.get(i).getID(), button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching tabs drops every tick, then rebuilds the adapter from contacts,
                    // which keeps its current sort order.
                    count = 0;
                    String tagID = (String) view.getTag();
                    selected = tagID;
                    String key = "";
                    Button mbutton;
                    Iterator it = mMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        key = (String) pair.getKey();
                        mbutton = (Button) pair.getValue();
                        if (key.equals(tagID)) {
                            mbutton.setBackgroundColor(Color.parseColor(getSiteColor));
                            mbutton.setTextColor(Color.WHITE);
                            mbutton.setTypeface(null, Typeface.BOLD);
                        } else {
                            mbutton.setBackgroundResource(R.color.btn_pasif);
                            mbutton.setTypeface(null, Typeface.NORMAL);
                            mbutton.setTextColor(Color.parseColor(getSiteColor));
                        }
                    }

                    try {
                        mlist.clear();
                        if (mAdapter != null) {
                            mAdapter.getMcbList().clear();
                        }
                        mAdapter = new ContactAdapter(getActivity(), R.layout.contact_list_item,contactManager(contacts, selected), getFragmentManager());
                        myLv.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception ignored) {

                    }
                }
            });
        }
        // highlight the currently selected button, dim the others
        String tag = list.size() > 0 ? selected : "";
        Iterator it = mMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            String key = (String) pair.getKey();
            Button mbutton = (Button) pair.getValue();
            if (key.equals(tag)) {
                mbutton.getBackground().setAlpha(240);
            } else {
                mbutton.setTypeface(null, Typeface.NORMAL);
                mbutton.setBackgroundResource(R.color.btn_pasif);
                mbutton.setTextColor(Color.parseColor(getSiteColor));
            }

        }

    }


    /**
     * Forwards the uri to the host only while the host is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener, or attaching throws a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    /**
     * Both comparators compare with a Collator for the tr-TR locale, so names sort in Turkish
     * alphabetical order.
     */
    Comparator<Contacts> compContactName = new Comparator<Contacts>() {
        public int compare(Contacts c1, Contacts c2) {
            return Collator.getInstance(new Locale("tr", "TR")).compare(c1.getContactName(), c2.getContactName()); // To compare string values
        }
    };
    Comparator<Contacts> compDetailText = new Comparator<Contacts>() {
        public int compare(Contacts c1, Contacts c2) {
            return Collator.getInstance(new Locale("tr", "TR")).compare(c1.getDetailText(), c2.getDetailText()); // To compare string values
        }
    };


    /**
     * A value of "getContactName" sorts by name, and any other value sorts by detail text. Only
     * rows whose Planned is "0" or "1" are kept, and planned rows come first. For example, planned
     * [B] and unplanned [C, A] give [B, A, C].
     */
    public ArrayList<Contacts> OrderContact(String line) {
        // This local mlist hides the field of the same name, so the ticked contacts are not
        // changed here.
        ArrayList<Contacts> mlist = new ArrayList();
        List<Contacts> unplannedList = Coollection.from(contacts).where("getPlanned", Coollection.eq("0")).all();
        mlist = (ArrayList<Contacts>) unplannedList;
        if (line.equals("getContactName")) {
            Collections.sort(mlist, compContactName);
        } else {
            Collections.sort(mlist, compDetailText);
        }
        // planned contacts are placed before the unplanned ones
        List<Contacts> plannedList = Coollection.from(contacts).where("getPlanned", Coollection.eq("1")).all();
        if (line.equals("getContactName")) {
            Collections.sort(plannedList, compContactName);
        } else {
            Collections.sort(plannedList, compDetailText);
        }
        // The planned block is inserted at index 0. contactManager relies on this order to place
        // its DK0 header after the planned rows.
        mlist.addAll(0, plannedList);
        return mlist;
    }

    /**
     * Reads coordinates for each contact, found either by the contact's own ID or through its
     * DocUnitList UnitID. Each contact within valGPSLimit of the device, by Utils.distance, gets
     * GPSLocation "1", which makes it tappable. Any exception ends the scan silently.
     */
    public void GPSControl() {
        try {
            double curLatitude, curLongitude;
            String selectedLatitude, selectedLongitude, selectedLocationID;
            double distance;
            List<GPSList> list = new ArrayList<>();
            GPSList mGPSList;
            Cursor myCur;
            String query = "select a.ID,b.Latitude,b.Longitude from ContactList a,ContactGPSList b where a.ID = b.ID union " +
                    "select a.ID,b.Latitude,b.Longitude from ContactList a,ContactGPSList b where (select c.UnitID from DocUnitList c where c.ContactID=a.ID) = b.ID " +
                    "order by a.ID";
            myCur = db.rawQuery(query, null);
            if (myCur.moveToFirst()) {
                while (!myCur.isAfterLast()) {
                    mGPSList = new GPSList();
                    mGPSList.setID(myCur.getString(0));
                    mGPSList.setLatitude(myCur.getString(1));
                    mGPSList.setLongitude(myCur.getString(2));
                    list.add(mGPSList);
                    myCur.moveToNext();
                }
            }
            GPSTrackerNew gps = new GPSTrackerNew(getActivity());
            if (gps.canGetLocation()) {
                curLatitude = gps.getLatitude();
                curLongitude = gps.getLongitude();
                for (int i = 0; i < list.size(); i++) {
                    selectedLatitude = list.get(i).getLatitude();
                    selectedLongitude = list.get(i).getLongitude();
                    // Stored coordinates are parsed as floats, and the device position is narrowed
                    // to float before the distance is measured.
                    distance = Utils.distance(Float.parseFloat(selectedLatitude), Float.parseFloat(selectedLongitude), (float) curLatitude, (float) curLongitude);
                    selectedLocationID = list.get(i).getID();
                    if (valGPSLimit >= distance) {
                        // The contact is found by ID and written back at its index in contacts.
                        Contacts selectVisited = Coollection.from(contacts).where("getID", Coollection.eq(selectedLocationID)).first();
                        int index = Coollection.from(contacts).all().indexOf(selectVisited);
                        selectVisited.setGPSLocation("1");
                        contacts.set(index, selectVisited);
                    }
                }
            } else {
                // When no location is available, no contact is marked and the settings prompt is
                // shown instead.
                gps.showSettingsAlert();
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Appends one Contacts object per ContactList row to contacts, so callers clear the list
     * first. Planned counts today's PlannedContact rows. Visited is today's visit_done from the
     * highest type, or -1. LogContact counts today's LogContact rows, and Signed counts signature
     * rows with non-empty image_text.
     */
    public void getContactListPlannedType() {
        try {
            // With GPS control on, every contact starts at "0" and waits for GPSControl to mark
            // it. With it off, every contact is "1" and tappable at once.
            String gpsL = gpsControl ? "0" : "1";
            String query = "select cl.ID,cl.ContactSelection,cl.ContactName,cl.DetailText," +
                    "(select Count(*) from PlannedContact pc where pc.ContactID = cl.ID and pc.PlanDate = date('now')) as 'Planned'," +
                    "ifnull((select vc.visit_done from VisitedContact vc where vc.contact_id = cl.ID and date(vc.entrydate) = date('now') order by type desc limit 1),-1) as 'Visited'," +
                    "(select Count(*) from LogContact where ContactID=cl.ID and CreDate = date('now')) as LogContact," +
                    "(select " + gpsL + ") as GPSLocation," +
                    "(select Count(*) from FactSignatureLog sl where sl.contact_id=cl.ID and sl.image_text <> '') as 'Signed'" +
                    "from ContactList cl order by cl.ContactSelection asc,Planned desc";

            Cursor myCur = db.rawQuery(query, null);
            if (myCur.moveToFirst()) {
                while (!myCur.isAfterLast()) {
                    Contacts mContacts = new Contacts();
                    mContacts.setID(myCur.getString(myCur.getColumnIndex("ID")));
                    mContacts.setContactSelection(myCur.getString(myCur.getColumnIndex("ContactSelection")));
                    mContacts.setContactName(myCur.getString(myCur.getColumnIndex("ContactName")));
                    mContacts.setDetailText(myCur.getString(myCur.getColumnIndex("DetailText")));
                    mContacts.setPlanned(myCur.getString(myCur.getColumnIndex("Planned")));
                    mContacts.setVisited(myCur.getString(myCur.getColumnIndex("Visited")));
                    mContacts.setLogContact(myCur.getString(myCur.getColumnIndex("LogContact")));
                    mContacts.setSigned(myCur.getString(myCur.getColumnIndex("Signed")));
                    mContacts.setGPSLocation(gpsL);
                    contacts.add(mContacts);
                    myCur.moveToNext();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Returns the contacts of one tab, headed by a daily-plan row GP0 when any are planned and an
     * other-contacts row DK0. Both headers have GPSLocation "0". If list already contains GP0 or
     * DK0, that header is not added again.
     */
    public List<Contacts> contactManager(ArrayList<Contacts> list, String selected) {
        List<Contacts> filteredList = new ArrayList<>();
        int planned1 = 0, planned2 = 0;
        List<Contacts> planned0 = Coollection.from(list).where("getID", Coollection.eq("GP0")).all();
        planned1 = planned0.size();
        planned0 = Coollection.from(list).where("getID", Coollection.eq("DK0")).all();
        planned2 = planned0.size();
        try {
            // An empty input gives an empty result with no headers. A tab that matches nothing
            // still gets the DK0 row at index 0.
            if (list.size() != 0) {
                filteredList.addAll(list);
                ///Seçili ContactSelection filtrele///
                for (int i = filteredList.size()-1; i >= 0; i--) {
                    if (!filteredList.get(i).getContactSelection().equals(selected))
                        filteredList.remove(i);
                }
                ///Planlanmışları başa al///
                List<Contacts> planned = Coollection.from(filteredList).where("getPlanned", Coollection.eq("1")).all();
                // pCount is the index just after the header and the planned rows. Two planned rows
                // give pCount 3: GP0 at 0, the planned rows at 1 and 2, and DK0 inserted at 3.
                // This relies on OrderContact having put planned rows first.
                int pCount = planned.size() + 1;
                Contacts dayPlan;
                if (pCount > 1 && planned1 == 0) {
                    dayPlan = new Contacts();
                    dayPlan.setContactName(getString(R.string.daily_plan));
                    dayPlan.setDetailText(getString(R.string.daily_plan));
                    dayPlan.setPlanned("1");
                    dayPlan.setVisited("-1");
                    dayPlan.setLogContact("0");
                    dayPlan.setGPSLocation("0");
                    dayPlan.setSigned("0");
                    dayPlan.setContactSelection(selected);
                    dayPlan.setID("GP0");
                    filteredList.add(0, dayPlan);
                } else {
                    // With no planned rows, or GP0 already present, DK0 goes to index 0.
                    pCount = 0;
                }
                if (planned2 == 0) {
                    Contacts otherContact = new Contacts();
                    otherContact.setContactName(getString(R.string.other_contacts));
                    otherContact.setDetailText(getString(R.string.other_contacts));
                    otherContact.setPlanned("0");
                    otherContact.setVisited("-1");
                    otherContact.setLogContact("0");
                    otherContact.setGPSLocation("0");
                    otherContact.setSigned("0");
                    otherContact.setContactSelection(selected);
                    otherContact.setID("DK0");
                    filteredList.add(pCount, otherContact);
                }
            }
        } catch (Exception e) {
        }
        // If an exception occurs, the list built so far is returned.
        return filteredList;
    }
}
