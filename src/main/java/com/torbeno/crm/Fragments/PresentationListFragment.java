/*
 * Shows the presentations available for one or more chosen contacts in three tabs (main, custom
 * and archived) and lets the user multi-select, search, filter by product and sort them before
 * opening a survey popup with the selection. onCreateView copies the contacts from the arguments,
 * and mainListfilled reads the local DBFlow tables to build presentationList, customPreList and
 * the combined mainList of display rows. Each tab then builds a new PresentationAdapterNew over
 * part of mainList. Taps collect chosen items in mlist, which the floating button hands to Survey
 * and which is cleared on tab changes, searches and sends. filterByProduct narrows
 * prelistOrArchive or customPreList to match the adapter, and the mode string "Educations"
 * switches the category rules, labels and navigation behaviour.
 */
package com.torbeno.crm.Fragments;

import Models.Contacts;
import Models.CustomPre;
import Models.CustomPre_Table;
import Models.DBModels.Types;
import Models.DBModels.VisitProd;
import Models.OrderBy;
import Models.PresentationList;
import Models.PresentationOrder;
import Models.Presentations;
import Models.Presentations_Table;
import Models.Products;
import Models.VisitProdModel;

import Util.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.StringQuery;
import com.torbeno.crm.Activities.Survey;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.OrderByAdapter;
import com.torbeno.crm.adapters.PresentationAdapterNew;
import com.torbeno.crm.adapters.ProductFilterAdapter;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Presentation picker screen; it receives row taps from PresentationAdapterNew and clicks from the
 * three tab buttons.
 */
public class PresentationListFragment extends Fragment implements PresentationAdapterNew.ItemClickListener, View.OnClickListener {

    /**
     * Android recreates fragments through a public no-argument constructor, so arguments travel
     * only through newInstance and the Bundle.
     */
    public PresentationListFragment() {
    }

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ListView myListView;
    RecyclerView recyclerView;
    FloatingActionButton fab;
    private String mParam1;
    /**
     * Static, so the list outlives any single instance; onCreate replaces it only when arguments
     * are present.
     */
    static ArrayList<Contacts> mParam2 = new ArrayList<>();
    TextView txtSelectProductCount, txtTitle;
    Button btnPresentation, btnCustomPre, btnArchive;
    TextView txtNoresult;
    PresentationAdapterNew mAdapter;
    /**
     * Products chosen in the product dialog, kept between openings of that dialog; an empty list
     * means no product filter has been applied.
     */
    List<VisitProdModel> curVisitProd = new ArrayList<>();
    /**
     * IDs of the selected contacts, or the single placeholder "0" when no contact was passed in.
     */
    ArrayList<String> ArrSelectedContactIds = new ArrayList<>();
    ArrayList<Contacts> selectedContactList = new ArrayList<>();
    /**
     * Main presentations after the category rules in mainListfilled; the tab counts and the
     * empty-result message are based on its size.
     */
    List<Presentations> presentationList = new ArrayList<>();
    EditText preSearch;
    /**
     * The three tab buttons, in the order isActiveButtons walks them.
     */
    ArrayList<Button> buttons = new ArrayList<>();
    /**
     * Display rows for every tab: type 0 rows come from presentationList, type 1 rows from
     * customPreList.
     */
    List<PresentationList> mainList = new ArrayList<>();
    /**
     * Presentations behind the main or archive tab, narrowed by filterByProduct; the floating
     * button sends all of them when nothing is selected.
     */
    List<Presentations> prelistOrArchive;
    /**
     * Items the user has selected, in the form Survey expects; entries are toggled by onItemClick.
     */
    ArrayList<Presentations> mlist = new ArrayList<>();
    /**
     * True while the custom tab is shown; it decides which list onItemClick, the floating button
     * and filterByProduct work on.
     */
    boolean isCustomPre = false;
    /**
     * customPreList is what the custom tab currently covers and is assigned only in
     * mainListfilled; mainCustomPre keeps the full set so filterByProduct can rebuild
     * customPreList from it.
     */
    List<CustomPre> customPreList, mainCustomPre = new ArrayList<>();
    /**
     * Holds at most one sort option, because the sort dialog clears it before adding its choice;
     * tab switches reapply it.
     */
    List<OrderBy> curOrderBy = new ArrayList<>();
    RelativeLayout selectedProducts, orderBy;

    /**
     * param1 is the mode string, where "Educations" switches to the education layout; param2 is
     * the contact list, stored as a Serializable.
     */
    public static PresentationListFragment newInstance(String param1, ArrayList<Contacts> param2) {
        PresentationListFragment fragment = new PresentationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the selections and the sort choice across configuration
        // changes.
        setRetainInstance(true);
        // The raw ArrayList cast accepts whatever list was stored under ARG_PARAM2.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = (ArrayList) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    /**
     * Binds views, sets up the mode-specific navigation, builds the data through mainListfilled
     * and wires the search, send, sort, back and save actions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_presentation_list, container, false);

        myListView = view.findViewById(R.id.myListView);
        recyclerView = view.findViewById(R.id.recyclerPreList);
        fab = view.findViewById(R.id.fab);
        txtTitle = view.findViewById(R.id.txtTitle);
        ImageView back = view.findViewById(R.id.back);
        ImageView save_and_exit = view.findViewById(R.id.save_and_exit);
        Utils.prepNavigationBar(getActivity());
        btnPresentation = view.findViewById(R.id.btnPresentation);
        btnCustomPre = view.findViewById(R.id.btnCustomPre);
        btnArchive = view.findViewById(R.id.btnArchivePre);
        txtNoresult = view.findViewById(R.id.txtNoresult);
        preSearch = view.findViewById(R.id.preSearch);
        selectedProducts = view.findViewById(R.id.selectProduct);
        txtSelectProductCount = view.findViewById(R.id.selectProductCount);
        orderBy = view.findViewById(R.id.orderby);

        btnPresentation.setOnClickListener(this);
        btnCustomPre.setOnClickListener(this);
        btnArchive.setOnClickListener(this);

        // Outside Educations mode the screen takes over the dashboard: it sets
        // presentationListBack to 1, hides the dashboard icons and locks the drawer closed. The
        // back button and sendAllLogs undo each of these steps.
        if (getArguments() != null) {
            if (!mParam1.equals("Educations")) {
                DashboardActivity.presentationListBack = 1;
                DashboardActivity.ivNavigation.setVisibility(View.GONE);
                DashboardActivity.ivLogo.setVisibility(View.GONE);
                NavigationDrawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                back.setVisibility(View.GONE);
                btnPresentation.setText(getString(R.string.educations));
            }
        }
        buttons.add(btnPresentation);
        buttons.add(btnCustomPre);
        buttons.add(btnArchive);

        // Typing filters the current adapter and drops every selection, so that selected positions
        // cannot point at rows the filter has moved or hidden. Exceptions raised while filtering
        // are caught and ignored.
        preSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    mAdapter.getFilter().filter(charSequence.toString());
                    mAdapter.clearSelections();
                    // Clears mlist together with the adapter selections so the two stay in step.
                    mlist.clear();
                    txtTitle.setText("");
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#dedede")));
        btnPresentation.setActivated(true);
        btnPresentation.setTextColor(getResources().getColor(R.color.background_torbeno_text));

        // The retained instance keeps its fields when the view is rebuilt, and mainListfilled only
        // appends. Clearing these lists first stops the rows from being doubled.
        ArrSelectedContactIds.clear();
        selectedContactList.clear();
        mainList.clear();
        mainCustomPre.clear();
        // Contacts with IDs 5 and 9 give ArrSelectedContactIds ["5", "9"]. No contacts gives the
        // placeholder "0" and an empty Contacts, so the IN clauses in mainListfilled always have
        // at least one value.
        if (mParam2.size() > 0) {
            for (int i = 0; i < mParam2.size(); i++) {
                ArrSelectedContactIds.add(mParam2.get(i).getID());
                selectedContactList.add(mParam2.get(i));
            }
        } else {
            ArrSelectedContactIds.add("0");
            selectedContactList.add(new Contacts());
        }

        // Must run before the archive check and the adapter creation below, since both read
        // mainList.
        mainListfilled();

        // The product filter row is offered only when the Products table has rows; otherwise its
        // click handler is never registered.
        if (SQLite.select().from(Products.class).queryList().size() == 0) {
            selectedProducts.setVisibility(View.GONE);
        } else {
            selectedProduct();
        }

        // The archive tab is hidden when no row of mainList has archived equal to 1.
        if (Coollection.from(mainList).where("getArchived", Coollection.eq(1)).all().size() == 0) {
            btnArchive.setVisibility(View.GONE);
        }

        if (mParam1.equals("Educations")) {
            btnCustomPre.setVisibility(View.GONE);
        }

        // The initial view matches the main tab: type 0 rows that are not archived.
        mAdapter = new PresentationAdapterNew(getContext(), Coollection.from(mainList).where("getType", Coollection.eq(0)).and("getArchived", Coollection.eq(0)).all());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(this);

        // Sends the selection to the survey popup. In the custom tab with nothing selected, it
        // builds a Presentations entry for every custom presentation that has child rows (MainId
        // equal to its ID). If items are selected there, it drops those whose record ID matches no
        // child. Outside the custom tab with nothing selected, it sends all of prelistOrArchive.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isCustomPre) {
                    if (mlist.size() == 0) {
                        for (int i = 0; i < customPreList.size(); i++) {
                            CustomPre customPre = customPreList.get(i);
                            if (SQLite.select().from(CustomPre.class).where(CustomPre_Table.MainId.eq(customPre.getID())).query().getCount() > 0) {
                                Presentations p = new Presentations();
                                p.setRecordID(customPre.getRecord_id());
                                p.setTitle(customPre.getTitle());
                                p.setPresentationTypeID(customPre.getType());
                                p.setScreenType("0");
                                p.setDownloaded("1");
                                p.setMainPageID("");
                                p.setPresentationID("");
                                p.setPK(customPre.getID());
                                p.setCategoryID("");
                                p.setDescription("CUSTOMPRE");

                                mlist.add(p);
                            }
                        }
                    } else {
                        // Walks backwards so that removing an entry does not shift the indices
                        // still to be visited.
                        for (int i = mlist.size() - 1; i >= 0; i--) {
                            if (SQLite.select().from(CustomPre.class).where(CustomPre_Table.MainId.eq(Long.valueOf(mlist.get(i).getRecordID()))).query().getCount() <= 0) {
                                mlist.remove(i);
                            }
                        }
                    }
                    // Nothing left to send, so the user is told and the popup is not opened.
                    if (mlist.size() == 0) {
                        Toast.makeText(getContext(), getString(R.string.file_not_found_retry), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (mlist.size() == 0) {
                    mlist.addAll(prelistOrArchive);
                    if (mlist.size() == 0) {
                        Toast.makeText(getContext(), getString(R.string.file_not_found_retry), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Category code passed to the survey: "1" in Educations mode, "0" otherwise.
                String TypeCate = mParam1.equals("Educations") ? "1" : "0";

                Survey survey = new Survey();
                survey.Popup(getActivity(), selectedContactList, Survey.PRE_PLACE_BEFORE, Survey.PRE_CONNECT_PRESENTATION, mlist, null, TypeCate);

                // After the popup is started, the adapter selection, the count title and mlist are
                // all reset.
                mAdapter.clearSelections();
                txtTitle.setText("");
                mlist.clear();
            }
        });

        // Bottom sheet with two sort options. The previous choice is restored from curOrderBy, a
        // tap selects exactly one option, and OK applies it to the adapter and remembers it.
        orderBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = showDialog();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_select_list, null);
                List<OrderBy> orderBys = new ArrayList<>(), selectedOrderBys = new ArrayList<>();

                orderBys.add(new OrderBy(1, getString(R.string.order_by_az), false));
                orderBys.add(new OrderBy(2, getString(R.string.last_uploaded), false));

                ListView listView = dialogView.findViewById(R.id.lvSingleSelect);
                ImageView imgOk = dialogView.findViewById(R.id.imgOk);
                TextView title = dialogView.findViewById(R.id.txtTitle);
                title.setText(R.string.sort_by);

                // Marks the saved option in the freshly built list by matching ids, and seeds
                // selectedOrderBys so that pressing OK without a new tap re-applies it.
                if (curOrderBy != null && curOrderBy.size() != 0) {
                    for (OrderBy o : curOrderBy) {
                        OrderBy obj = Coollection.from(orderBys)
                                .where("getId", Coollection.eq(o.getId())).first();
                        orderBys.get(Coollection.from(orderBys).all().indexOf(obj)).update(o.getSelected());
                        selectedOrderBys.add(new OrderBy(o.getId(), o.getTitle(), o.getSelected()));
                    }

                }
                OrderByAdapter sAdapter = orderByAdapter(listView, orderBys);

                // Single choice: only the tapped option stays selected, and selectedOrderBys is
                // replaced by it.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedOrderBys.clear();
                        for (int idx = 0; idx < sAdapter.getCount(); idx++) {
                            if (idx == i) {
                                orderBys.get(i).setSelected(true);
                            } else {
                                orderBys.get(idx).setSelected(false);
                            }
                        }
                        selectedOrderBys.add(orderBys.get(i));
                        sAdapter.notifyDataSetChanged();
                    }
                });

                imgOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OK with no sort option chosen and none saved just closes the dialog;
                        // ids 1 and 2 match the two options added above.
                        if (selectedOrderBys.isEmpty()) {
                            dialog.dismiss();
                            return;
                        }
                        // Ids other than 1 and 2 change no order but are still saved below.
                        switch (selectedOrderBys.get(0).getId()) {
                            case 1:
                                mAdapter.OrderByPresentationsName();
                                break;

                            case 2:
                                mAdapter.OrderByPresentationUploadDate();
                                break;
                        }
                        // Saving the choice lets onClick re-sort each new adapter when the tab
                        // changes.
                        curOrderBy.clear();
                        curOrderBy.add(selectedOrderBys.get(0));

                        dialog.dismiss();
                    }
                });

                sAdapter.notifyDataSetChanged();

                // Android needs window features requested before content is set, so this must come
                // before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogView);
                dialog.show();
            }
        });

        // Reverses the takeover done in onCreateView: it resets presentationListBack, shows the
        // contact list, restores the dashboard icons and unlocks the drawer.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardActivity.presentationListBack = 0;
                getFragmentManager().beginTransaction().replace(R.id.container, DashboardActivity.contactListFragment).commit();
                DashboardActivity.ivLogo.setVisibility(View.VISIBLE);
                DashboardActivity.ivNavigation.setVisibility(View.VISIBLE);
                NavigationDrawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });

        save_and_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAllLogs();
            }
        });

        // Only shows the message; switching tabs in onClick is what hides it again.
        if (presentationList.size() == 0)
            txtNoresult.setVisibility(View.VISIBLE);

        return view;
    }

    /**
     * Creates an empty dialog that slides in from the bottom with a transparent background. The
     * AND-NOT on flags clears FLAG_DIM_BEHIND so the screen behind is not darkened. The caller
     * sets the content and shows it.
     */
    public Dialog showDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(wlp);

        return dialog;
    }


    /**
     * Registers the product filter dialog. It lists VisitProd rows, allows several to be chosen,
     * and on OK copies the choices into curVisitProd and filters the current tab.
     */
    public void selectedProduct() {


        selectedProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = showDialog();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_select_list, null);
                List<VisitProdModel> visitProdModels = new ArrayList<>(), selectedVisitProd = new ArrayList<>();

                // Only VisitProd rows whose id also exists in Products are offered.
                StringQuery<VisitProd> query = new StringQuery<>(VisitProd.class, "select VP.* from VisitProd VP where id in (\n" +
                        "select id from Products)");
                List<VisitProd> vpd = query.queryList();

                for (VisitProd prod : vpd) {
                    visitProdModels.add(new VisitProdModel(prod.getId(), prod.getTitle(), prod.getSelected()));
                }

                ListView listView = dialogView.findViewById(R.id.lvSingleSelect);
                ImageView imgOk = dialogView.findViewById(R.id.imgOk);
                TextView title = dialogView.findViewById(R.id.txtTitle);
                title.setText(R.string.select_product);

                // Restores earlier choices. Each saved product is marked in the fresh list, and a
                // copy goes into selectedVisitProd so that OK without changes keeps it.
                if (curVisitProd != null && curVisitProd.size() != 0) {
                    for (VisitProdModel model : curVisitProd) {
                        VisitProdModel obj = Coollection.from(visitProdModels)
                                .where("getId", Coollection.eq(model.getId())).first();
                        visitProdModels.get(Coollection.from(visitProdModels).all().indexOf(obj)).update(model.getSelected());
                        selectedVisitProd.add(new VisitProdModel(model.getId(), model.getTitle(), model.getSelected()));
                    }

                }
                ProductFilterAdapter sAdapter = adapter(listView, visitProdModels);

                // Toggles a product. Removal looks the entry up by id because the restored entries
                // are copies, not the objects in visitProdModels.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        VisitProdModel visitProdModel = visitProdModels.get(i);
                        if (!visitProdModel.getSelected()) {
                            visitProdModel.setSelected(true);
                            selectedVisitProd.add(visitProdModel);
                        } else {
                            visitProdModel.setSelected(false);
                            VisitProdModel temp = Coollection.from(selectedVisitProd)
                                    .where("getId", Coollection.eq(visitProdModel.getId())).first();
                            selectedVisitProd.remove(temp);
                        }
                        sAdapter.notifyDataSetChanged();
                    }
                });

                imgOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // curVisitProd is rebuilt from copies, so clearing selectedVisitProd
                        // afterwards leaves it intact. With nothing chosen, filterByProduct is
                        // skipped and mAdapter.setList() is called instead.
                        curVisitProd.clear();

                        if (selectedVisitProd.size() > 0) {
                            for (VisitProdModel model : selectedVisitProd) {
                                curVisitProd.add(new VisitProdModel(model.getId(), model.getTitle(), model.getSelected()));
                            }
                            filterByProduct();
                        }
                        selectedVisitProd.clear();
                        String cnt = String.valueOf(curVisitProd.size());

                        // Three chosen products show "(3)" next to the label; zero shows nothing.
                        txtSelectProductCount.setText(cnt.equals("0") ? "" : "(" + cnt + ")");
                        if (cnt.equals("0")) {
                            mAdapter.setList();
                        }

                        dialog.dismiss();
                    }
                });

                sAdapter.notifyDataSetChanged();

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogView);
                dialog.show();

            }
        });
    }


    /**
     * Attaches an OrderByAdapter over orderBys using single_select_item rows. Turning
     * notify-on-change off means list changes appear only after the explicit notifyDataSetChanged
     * calls the handlers make.
     */
    public OrderByAdapter orderByAdapter(ListView listView, List<OrderBy> orderBys) {
        OrderByAdapter sAdapter = new OrderByAdapter(getContext(), R.layout.single_select_item, orderBys);
        listView.setAdapter(sAdapter);
        sAdapter.setNotifyOnChange(false);
        sAdapter.clear();
        sAdapter.notifyDataSetChanged();
        return sAdapter;
    }

    /**
     * Same setup as orderByAdapter, for the product list with a ProductFilterAdapter.
     */
    public ProductFilterAdapter adapter(ListView listView, List<VisitProdModel> list) {

        ProductFilterAdapter sAdapter = new ProductFilterAdapter(getContext(), R.layout.single_select_item, list);
        listView.setAdapter(sAdapter);
        sAdapter.setNotifyOnChange(false);
        sAdapter.clear();
        sAdapter.notifyDataSetChanged();

        return sAdapter;
    }


    /**
     * Callback type through which a host could receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Asks for confirmation before uploading. On yes with a connection, it runs the Utils upload
     * calls in sequence, and outside Educations mode it returns to the contact list. Offline it
     * only shows a toast; no cancels the dialog.
     */
    public void sendAllLogs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.is_data_send);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.dialog_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (Utils.checkIsOnline(getContext())) {
                            Utils.gpsTrackerData(getActivity());//Location Tracker
                            Utils.sendAllStats(getActivity());
                            Utils.sendSurveyData(getActivity());
                            Utils.sendCustomPreData(getActivity());

                            Utils.offlineVisitData(getActivity());

                            // Only the non-Educations mode navigates back to contacts after
                            // sending and releases the drawer lock.
                            if (!mParam1.equals("Educations")) {
                                DashboardActivity.presentationListBack = 0;
                                // Unlike the back button, this replacement is added to the back
                                // stack.
                                getFragmentManager().beginTransaction().replace(R.id.container, DashboardActivity.contactListFragment).addToBackStack("").commit();
                                DashboardActivity.ivLogo.setVisibility(View.VISIBLE);
                                DashboardActivity.ivNavigation.setVisibility(View.VISIBLE);
                                NavigationDrawerFragment.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        builder.setNegativeButton(getString(R.string.dialog_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Styles the tab buttons: the one with the given id becomes activated, bold and text-coloured,
     * and the rest are reset.
     */
    public void isActiveButtons(int id) {
        for (Button button : buttons) {
            if (button.getId() == id) {
                button.setActivated(true);
                button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                button.setTextColor(getResources().getColor(R.color.background_torbeno_text));
            } else {
                button.setActivated(false);
                button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                button.setTextColor(getResources().getColor(R.color.background_torbeno));
            }
        }
    }

    /**
     * Fills presentationList, prelistOrArchive, customPreList and mainCustomPre, and appends
     * display rows to mainList. It does not clear anything itself; onCreateView clears the lists
     * before calling it.
     */
    public void mainListfilled() {
        StringBuilder logbuilder = new StringBuilder();

        // Builds the comma list for the IN clauses: IDs 5 and 9 give "5,9", and the placeholder
        // contact gives "0".
        for (int cid = 0; cid < selectedContactList.size(); cid++) {
            if (cid == selectedContactList.size() - 1) {
                logbuilder.append(selectedContactList.get(cid).getID());
            } else {
                logbuilder.append(selectedContactList.get(cid).getID() + ",");
            }
        }

        // Counts the distinct selected contacts that have a saved presentation order. If every
        // selected contact has one, the Main presentations come from their orders, sorted by
        // PreOrder. Otherwise all Main presentations are used, one per RecordID. With two contacts
        // and only one of them ordered, cnt is 1, so the unordered query runs.
        long cnt = new StringQuery<PresentationOrder>(PresentationOrder.class, "select count(distinct po.ContactID) from PresentationOrder po where po.ContactID " + "in(" + logbuilder.toString() + ")").count();

        if (selectedContactList.size() == cnt) {
            StringQuery<Presentations> presentationsStringQuery = new StringQuery<>(Presentations.class,
                    "select distinct P.* from Presentations P,PresentationOrder PO where P.PresentationTypeID = 'Main' and P.RecordID = PO.PreID and  PO.ContactID in (" + logbuilder.toString() + ") order by PO.PreOrder");
            presentationList = presentationsStringQuery.queryList();
        } else {
            presentationList = SQLite.select().from(Presentations.class).where(Presentations_Table.PresentationTypeID.eq("Main")).groupBy(Presentations_Table.RecordID).queryList();
        }

        List<Types> typesList = SQLite.select().from(Types.class).queryList();
        List<Presentations> presentationsTemp = new ArrayList<>();
        // The loops below remove from presentationList while iterating this copy, which avoids
        // modifying the list being iterated.
        presentationsTemp.addAll(presentationList);

        // Category rules apply only when Utils.SuseCategory returns true for the key "isUseCate".
        // Presentation IDs must parse as integers here.
        if (Utils.SuseCategory(getActivity(), "isUseCate")) {
            // Educations mode removes a presentation that has a type-1 entry but no type-2 entry,
            // and keeps every presentation when Types is empty only if that table has rows; an
            // empty Types table empties the list. For a presentation with only type 1, Educations
            // removes it and the other mode keeps it; one with both types is kept in either mode.
            if (mParam1.equals("Educations")) {
                if (typesList.size() != 0) {
                    for (Presentations p : presentationsTemp) {
                        Types f_types = Coollection.from(typesList).
                                where("getPresentationId", Coollection.eq(Integer.parseInt(p.getPresentationID()))).
                                and("getId", Coollection.eq(1)).first();
                        Types s_types = null;
                        if(f_types != null){
                            s_types = Coollection.from(typesList).
                                where("getPresentationId", Coollection.eq(f_types.getPresentationId())).
                                and("getId", Coollection.eq(2)).first();
                        }

                        if (f_types != null && s_types == null) {
                            presentationList.remove(p);
                        }
                    }
                } else {
                    presentationList.clear();
                }
            } else {
                // The other mode mirrors this: it removes presentations with type 2 but no type 1,
                // and removes nothing when Types is empty.
                for(Presentations p : presentationsTemp){
                    if(typesList.size() > 0){
                        Types f_types = Coollection.from(typesList).
                                where("getPresentationId", Coollection.eq(Integer.parseInt(p.getPresentationID()))).
                                and("getId", Coollection.eq(2)).first();
                        Types s_types = null;
                        if(f_types != null){
                            s_types = Coollection.from(typesList).
                                    where("getPresentationId", Coollection.eq(f_types.getPresentationId())).
                                    and("getId", Coollection.eq(1)).first();
                        }

                        if (f_types != null && s_types == null) {
                            presentationList.remove(p);
                        }
                    }
                }
            }
        }

        // Presentations keeps archived as a string, so it is compared with "0" here, whereas
        // PresentationList rows use integers.
        prelistOrArchive = Coollection.from(presentationList).where("getArchived", Coollection.eq("0")).all();


        // Selects Main-type custom presentations that have at least one child row. Each gets the
        // Record_id of its lowest-ID child as its record ID.
        StringQuery<CustomPre> query = new StringQuery<>(CustomPre.class, "select ID,Title,Record_id,CreDate,Type from (\n" +
                "select ID,\n" +
                "Title,\n" +
                "(select Record_id from CustomPre c where c.MainId = a.ID order by c.ID LIMIT 1) as Record_id,\n" +
                "CreDate,\n" +
                "Type,\n" +
                "(select distinct PresentationID from Presentations where RecordID  in (select Record_id from CustomPre )) as PreId\n" +
                "from CustomPre a\n" +
                "where a.Type = 'Main' \n" +
                "and (select count(*) \n" +
                "from CustomPre b where b.MainId = a.ID) > 0) A");
        customPreList = query.queryList();

        // The full set kept here is what filterByProduct refills customPreList from.
        mainCustomPre.addAll(customPreList);

        StringQuery<Products> productsStringQuery = new StringQuery<>(Products.class, "select * from Products");
        List<Products> productsPreId = productsStringQuery.queryList();

        Products products = null;

        // Turns each presentation into a type 0 row. Its product ID is the ID of the first
        // Products row whose presentationid matches, or empty, and its thumbnail is read from
        // <recordID>/thumbnail.jpg under the app data directory.
        for (Presentations p : presentationList) {
            String pIds = "";
            if (productsPreId != null && productsPreId.size() > 0)
                products = Coollection.from(productsPreId).
                        where("getPresentationid", Coollection.eq(Integer.parseInt(p.getPresentationID()))).first();

            if (products != null) {
                pIds = products.getId().toString();
            }
            PresentationList pl = new PresentationList();
            pl.setTitle(p.getTitle());
            pl.setRecordID(p.getRecordID());
            pl.setProductsID(pIds);
            pl.setType(0);
            // Archived must hold an integer string, or parsing throws.
            pl.setArchived(Integer.parseInt(p.getArchived()));
            pl.setDateTime(p.getDateTime());
            pl.setImgPath("/data/user/0/com.torbeno.crm/app_Torbeno/" + p.getRecordID() + "/thumbnail.jpg");
            mainList.add(pl);
        }

        // For each Main custom presentation, joins the distinct product IDs of the presentations
        // its children point to through Record_id. Children pointing at presentations with
        // products 3 and 5 give "3,5".
        StringQuery<CustomPre> productsCustomPre = new StringQuery<>(CustomPre.class, "select MainId, GROUP_CONCAT(distinct ProductId) ProductId from (\n" +
                "select MainId, (select (select id from Products where presentationid = p.PresentationID) from Presentations p where p.RecordID = A.Record_id) as ProductId from (\n" +
                "select * from CustomPre cc where MainId in(\n" +
                "select ID from CustomPre c where c.Type = 'Main' ))A)B group by MainId");
        List<CustomPre> customPreProductId = productsCustomPre.queryList();

        CustomPre custom;
        // Every row of customPreList has at least one child, so the grouped query has an entry for
        // its ID. Custom rows are type 1 and carry the custom ID in setID.
        for (CustomPre customPre : customPreList) {
            custom = Coollection.from(customPreProductId).where("getMainId", Coollection.eq(customPre.getID())).first();

            String pIds = custom.getProductId();
            PresentationList pl = new PresentationList();
            pl.setID(customPre.getID());
            pl.setTitle(customPre.getTitle());
            pl.setRecordID(customPre.getRecord_id());
            // A NULL ProductId from GROUP_CONCAT becomes an empty string.
            pl.setProductsID((pIds == null) ? "" : pIds);
            pl.setType(1);
            pl.setImgPath("/data/user/0/com.torbeno.crm/app_Torbeno/" + customPre.getRecord_id() + "/thumbnail.jpg");
            pl.setDateTime(customPre.getCreDate());
            mainList.add(pl);
        }
    }

    /**
     * Toggles the tapped row, updates the count title and toggles the matching entry in mlist.
     */
    @Override
    public void onItemClick(int position) {

        mAdapter.toggleSelection(position);
        String Check = getString(R.string.selected_count, mAdapter.getSelectedItemCount());
        // Positions refer to the adapter's filtered rows, so the ID and record are read from
        // getFilteredData.
        long id = mAdapter.getFilteredData().get(position).getID();
        String recordId = mAdapter.getFilteredData().get(position).getRecordID();

        // The title is blanked when the formatted count text begins with "0"; a count of 10 starts
        // with "1" and is shown.
        if (!Check.substring(0, 1).equals("0"))
            txtTitle.setText(Check);
        else
            txtTitle.setText("");

        // Each tap builds a new Presentations from the custom row, with the custom ID as its
        // record ID. It is then removed if mlist already contains an equal entry, otherwise added.
        if (isCustomPre) {
            CustomPre customPre = Coollection.from(customPreList).
                    where("getID", Coollection.eq(id)).first();

            if (customPre != null) {
                Presentations p = new Presentations();
                p.setRecordID(customPre.getID().toString());
                p.setTitle(customPre.getTitle());
                p.setPresentationTypeID(customPre.getType());
                p.setScreenType("0");
                p.setDownloaded("1");
                p.setMainPageID("");
                p.setPresentationID("");
                p.setPK(customPre.getID());
                p.setCategoryID("");
                p.setDescription("CUSTOMPRE");

                if (mlist.contains(p)) {
                    mlist.remove(p);
                } else
                    mlist.add(p);
            }
        } else {
            // The record ID must match exactly; a record not in the current list is ignored.
            Presentations presentations = Coollection.from(prelistOrArchive)
                    .where("getRecordID", Coollection.eq(recordId)).first();

            if (presentations == null) {
                return;
            }
            if (mlist.contains(presentations)) {
                mlist.remove(presentations);
            } else {
                mlist.add(presentations);
            }
        }
    }

    /**
     * Switches tabs. Each branch builds a fresh adapter over the matching part of mainList and
     * resets the title and mlist. It reapplies the product filter and the saved sort, and
     * registers this fragment on the new adapter.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnPresentation:
                isActiveButtons(btnPresentation.getId());
                // prelistOrArchive is reassigned before filterByProduct, which narrows it in
                // place, so the main tab starts again from all non-archived presentations.
                prelistOrArchive = Coollection.from(presentationList).where("getArchived", Coollection.eq("0")).all();
                txtTitle.setText("");
                mAdapter = new PresentationAdapterNew(getContext(), Coollection.from(mainList).where("getType", Coollection.eq(0)).and("getArchived", Coollection.eq(0)).all());
                recyclerView.setAdapter(mAdapter);

                // Must be set before filterByProduct, which uses it to pick the list to narrow.
                isCustomPre = false;
                filterByProduct();

                if ((curOrderBy != null) & (curOrderBy.size() > 0)) {
                    switch (curOrderBy.get(0).getId()) {
                        case 1:
                            mAdapter.OrderByPresentationsName();
                            break;

                        case 2:
                            mAdapter.OrderByPresentationUploadDate();
                            break;
                    }
                }
                mlist.clear();
                mAdapter.setClickListener(this);

                // The message follows the size of presentationList, not the number of rows left
                // after filtering.
                if (presentationList.size() == 0)
                    txtNoresult.setVisibility(View.VISIBLE);
                else
                    txtNoresult.setVisibility(View.GONE);
                break;

            case R.id.btnCustomPre:
                isActiveButtons(btnCustomPre.getId());
                txtTitle.setText("");
                // The custom tab shows every type 1 row; the archived flag is not checked here.
                mAdapter = new PresentationAdapterNew(getContext(), Coollection.from(mainList).where("getType", Coollection.eq(1)).all());
                recyclerView.setAdapter(mAdapter);
                isCustomPre = true;
                filterByProduct();

                if ((curOrderBy != null) & (curOrderBy.size() > 0)) {
                    switch (curOrderBy.get(0).getId()) {
                        case 1:
                            mAdapter.OrderByPresentationsName();
                            break;

                        case 2:
                            mAdapter.OrderByPresentationUploadDate();
                            break;
                    }
                }
                mAdapter.setClickListener(this);
                mlist.clear();

                if (customPreList.size() == 0)
                    txtNoresult.setVisibility(View.VISIBLE);
                else
                    txtNoresult.setVisibility(View.GONE);
                break;

            case R.id.btnArchivePre:
                isActiveButtons(btnArchive.getId());
                // The archive tab works on presentations whose archived string is "1", and on
                // mainList rows with archived equal to 1.
                prelistOrArchive = Coollection.from(presentationList).where("getArchived", Coollection.eq("1")).all();
                txtTitle.setText("");
                mAdapter = new PresentationAdapterNew(getContext(), Coollection.from(mainList).where("getArchived", Coollection.eq(1)).all());
                recyclerView.setAdapter(mAdapter);
                isCustomPre = false;
                filterByProduct();

                if ((curOrderBy != null) & (curOrderBy.size() > 0)) {
                    switch (curOrderBy.get(0).getId()) {
                        case 1:
                            mAdapter.OrderByPresentationsName();
                            break;

                        case 2:
                            mAdapter.OrderByPresentationUploadDate();
                            break;
                    }
                }
                mlist.clear();
                mAdapter.setClickListener(this);

                if (presentationList.size() == 0)
                    txtNoresult.setVisibility(View.VISIBLE);
                else
                    txtNoresult.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Asks the adapter to apply the product filter and uses the rows it returns. If any come back,
     * it narrows customPreList (rebuilt from mainCustomPre) or prelistOrArchive (rebuilt from
     * presentationList) to entries whose record ID appears among them. That keeps "send all" from
     * the floating button in step with the visible rows. Rows with record IDs A and C leave only
     * presentations A and C. An empty result leaves both lists unchanged.
     */
    void filterByProduct() {
        List<PresentationList> mFilterList = mAdapter.FilterByProduct(curVisitProd);

        if (mFilterList.size() > 0) {
            if (isCustomPre) {
                customPreList.clear();

                for (CustomPre o : mainCustomPre) {
                    if (Coollection.from(mFilterList).where("getRecordID", Coollection.eq(o.getRecord_id())).all().size() > 0) {
                        customPreList.add(o);
                    }
                }

            } else {
                prelistOrArchive.clear();

                for (Presentations o : presentationList) {
                    if (Coollection.from(mFilterList).where("getRecordID", Coollection.eq(o.getRecordID())).all().size() > 0) {
                        prelistOrArchive.add(o);
                    }
                }
            }
        }
    }
}
