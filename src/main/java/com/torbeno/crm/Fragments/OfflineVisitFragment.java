/*
 * Builds the screen for recording an offline visit to one contact, then saves it to the local
 * DBFlow database. onCreateView fills a list of OfflineVisitAdapter rows, each found later by its
 * numeric row ID, and pre-fills them from any FactOfflineVisit already stored for the contact. A
 * tap on a row opens a bottom Dialog for visit type, double visit, products, note, samples or
 * non-execution reason. Each dialog writes its choice into the fragment's cur* fields and the
 * row's text. The save handler reads only those fields and the visit-done switch, checks the
 * required ones, and replaces the contact's FactOfflineVisit and VisitedContact rows.
 */
package com.torbeno.crm.Fragments;

import Models.DBModels.AdditionalUsersForVisit;
import Models.DBModels.FactOfflineVisit;
import Models.DBModels.FactOfflineVisit_Table;
import Models.DBModels.Samples;
import Models.DBModels.VisitProd;
import Models.DBModels.VisitReason;
import Models.DBModels.VisitReason_Table;
import Models.DBModels.VisitTypes;
import Models.DBModels.VisitTypesOnline;
import Models.DBModels.VisitTypes_Table;
import Models.DBModels.VisitedContact;
import Models.DBModels.VisitedContact_Table;
import Models.OfflineVisit;
import Models.VisitModel;

import Util.DeviceInfo;
import Util.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.StringQuery;
import com.torbeno.crm.Activities.VisitType;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.OfflineVisitAdapter;
import com.torbeno.crm.adapters.SelectAdapter;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment instance holds the whole draft visit in its fields, so the dialogs and the save
 * handler share state through them rather than through the list rows.
 */
public class OfflineVisitFragment extends Fragment {

    final static private String ARG_PARAM1 = "param1";
    final static private String ARG_PARAM2 = "param2";
    final static private String ARG_PARAM3 = "param3";
    /**
     * Row kinds passed to OfflineVisit so the adapter can choose a row layout: plain value,
     * section title, the visit-done switch, or a row that opens a dialog.
     */
    public final static Integer TEXT_VIEW = 1;
    public final static Integer TITLE_VIEW = 2;
    public final static Integer SWITCH_VIEW = 3;
    public final static Integer IMAGE_VIEW = 4;
    /**
     * Static and recreated in every onCreateView; its checked state decides whether row taps open
     * the done-visit dialogs or the reason dialog, and what the save handler writes.
     */
    public static Switch aSwitch;
    TextView txtTitle;
    ListView myLv;
    ImageView save;
    Integer contactId;
    /**
     * Current single choices for the not-done reason and the visit type; null until loaded from a
     * stored visit or confirmed in a dialog, and save refuses to continue while a required one is
     * null.
     */
    VisitModel curReason, curVisitType;
    String curVisitNote = "";
    /**
     * Set by the dialogs and reloaded from the stored visit, but the save handler overwrites it
     * from aSwitch before using it.
     */
    Boolean visitDone = false;
    /**
     * Products and double-visit users confirmed in their dialogs, each VisitModel carrying its
     * selection order in its count; created as empty lists in onCreateView.
     */
    List<VisitModel> curVisitProd = null, curDoubleVisit = null;
    /**
     * Samples with the amount entered for each; final, so onCreateView clears it instead of
     * replacing it when the view is built again.
     */
    final List<VisitModel> curVisitProdAmout = new ArrayList<>();
    ProgressBar progressBar;
    private List<OfflineVisit> offlineVisits = new ArrayList<>();
    private OfflineVisitAdapter madapter;
    private Activity mContext;
    /**
     * Running selection number used by the multi-select dialogs; reset to 1 when products or
     * doubleVisit opens.
     */
    int count = 1;
    /**
     * Result of the last online visit-type request, set in its callback.
     */
    boolean result = false;
    SelectAdapter visitTypeAdapter = null;

    /**
     * Copies of the "showsampleicon" and "getvisitype" preferences; the value "1" turns the sample
     * row and the visit-type row on, and the row-position math depends on them.
     */
    public static String shared_useSample, shared_visitType;


    public OfflineVisitFragment() {
    }

    /**
     * param1 is shown as the contact name, param2 as the additional info and param3 is the contact
     * ID as text, which onCreateView parses as an integer.
     */
    public static OfflineVisitFragment newInstance(String param1, String param2, String param3) {
        OfflineVisitFragment fragment = new OfflineVisitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Kept as the Activity so later dialogs and listeners can inflate layouts and show toasts
        // after onCreateView returns.
        mContext = getActivity();
        aSwitch = new Switch(mContext);
        curVisitProd = new ArrayList<>();
        curDoubleVisit = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_offile_visit, container, false);
        //Toolbar
        txtTitle = container.findViewById(R.id.txtTitle);
        // The title view is looked up in container, not in the fragment's own view, so container
        // must be non-null and hold R.id.txtTitle; onDestroyView blanks it again.
        txtTitle.setText(getString(R.string.offline_visit));

        save = view.findViewById(R.id.save);
        myLv = view.findViewById(R.id.myLv);

        Bundle args = getArguments();
        String contactName = args.getString(ARG_PARAM1);
        String additionalInfo = args.getString(ARG_PARAM2);
        String contact_id = args.getString(ARG_PARAM3);
        // Integer.valueOf throws NumberFormatException if the third argument is not a whole
        // number, so newInstance must be given a numeric contact ID.
        contactId = Integer.valueOf(contact_id);
        String currenTime = Utils.getDate();
        // Counts the stored additional users; a count of zero leaves the double-visit row out both
        // here and in the tap position math below, which receives this value through
        // additionalUserCount.
        Long count = SQLite.select().from(AdditionalUsersForVisit.class).count();

        //get shared preferences
        SharedPreferences sp = mContext.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        shared_useSample = sp.getString("showsampleicon", "0");
        shared_visitType = sp.getString("getvisitype", "0");

        //Add rows to listView and asign the parameters
        offlineVisits.clear();
        // Both lists are fields that outlive the view, so they are emptied before the rows and
        // stored samples are added again.
        curVisitProdAmout.clear();
        // The first four rows are fixed: name, date, additional info and a section title, at
        // positions 0 to 3. The tap handler depends on this order.
        offlineVisits.add(new OfflineVisit(getString(R.string.contact_name), TEXT_VIEW, contactName));
        offlineVisits.add(new OfflineVisit(getString(R.string.visit_date), TEXT_VIEW, currenTime));
        offlineVisits.add(new OfflineVisit(getString(R.string.additional_info), TEXT_VIEW, additionalInfo));
        offlineVisits.add(new OfflineVisit(getString(R.string.visit_info), TITLE_VIEW));
        // The switch row has ID 4; the rows after it are dialog rows with IDs 20 visit type, 21
        // double visit, 22 products, 33 note, 44 samples and 11 reason, and their values are found
        // by these IDs.
        offlineVisits.add(new OfflineVisit(4, getString(R.string.visit_done), SWITCH_VIEW));
        // Optional rows are added only when their feature is on, so every later row moves up one
        // position when one is missing.
        if (shared_visitType.equals("1"))
            offlineVisits.add(new OfflineVisit(20, getString(R.string.visit_type), IMAGE_VIEW));
        if (count > 0)
            offlineVisits.add(new OfflineVisit(21, getString(R.string.double_visit), IMAGE_VIEW));
        offlineVisits.add(new OfflineVisit(22, getString(R.string.products), IMAGE_VIEW));
        offlineVisits.add(new OfflineVisit(33, getString(R.string.next_visit_note), IMAGE_VIEW));
        if (shared_useSample.equals("1"))
            offlineVisits.add(new OfflineVisit(44, getString(R.string.give_sample_and_promotion), IMAGE_VIEW));
        // The reason row is always added last, whatever optional rows come before it.
        offlineVisits.add(new OfflineVisit(11, getString(R.string.reason_nonexecution), IMAGE_VIEW));

        // hiddenRowIds holds row IDs, not list positions. By default the rows that apply only
        // to a completed visit (20, 21, 22, 33, 44) are hidden and the reason row (11) stays
        // visible. This has to match the rows added just above.
        OfflineVisitAdapter.hiddenRowIds.clear();
        if (shared_visitType.equals("1"))
            OfflineVisitAdapter.hiddenRowIds.add(20);
        if (count > 0)
            OfflineVisitAdapter.hiddenRowIds.add(21);
        OfflineVisitAdapter.hiddenRowIds.add(22);
        OfflineVisitAdapter.hiddenRowIds.add(33);
        if (shared_useSample.equals("1"))
            OfflineVisitAdapter.hiddenRowIds.add(44);

        //get offline Visits
        FactOfflineVisit factOfflineVisit = SQLite.select().from(FactOfflineVisit.class)
                .where(FactOfflineVisit_Table.ContactID.is(contactId))
                .querySingle();

        // Only one stored visit per contact is read; when none exists, every row keeps its empty
        // default.
        if (factOfflineVisit != null) {
            visitDone = factOfflineVisit.getVisitDone();
            if (visitDone) {
                aSwitch.setChecked(true);
                // Products are stored as comma-joined IDs; an empty stored value splits into one
                // empty string, which the next check treats as "no products".
                String[] prodIdArray = factOfflineVisit.getProdID().split(",");
                String prodIdfirst = prodIdArray[0];
                if (!prodIdfirst.equals("")) {
                    List<VisitProd> visitProdList = SQLite.select().from(VisitProd.class).queryList();
                    int pos = 1;
                    for (String prodId : prodIdArray) {
                        // Each stored ID is matched against all VisitProd rows by string equality
                        // and the first match supplies the title.
                        VisitProd visitProd = Coollection.from(visitProdList)
                                .where("getId", Coollection.eq(prodId))
                                .first();
                        // pos gives each restored product its selection order (1, 2, 3, ...) so
                        // the products dialog shows the same ranking.
                        curVisitProd.add(new VisitModel(prodId, visitProd.getTitle(), true, pos++));
                    }
                    String prodNames = "";
                    for (VisitModel vm : curVisitProd) {
                        prodNames += vm.getTitle() + ",\n";
                    }
                    // Shows the restored product names in row 22, one per line.
                    OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(22)).first();
                    offlineVisit.setValue(Utils.RemoveLastCharacter(prodNames));
                }
                //get Double Visit Titles
                String[] doubleVisitArray = factOfflineVisit.getDoubleVisitID().split(",");
                // Double-visit IDs use the same comma format; unlike product IDs they are parsed
                // with Integer.valueOf before matching AdditionalUsersForVisit.getId.
                if (!doubleVisitArray[0].equals("")) {
                    List<AdditionalUsersForVisit> visitAdditional = SQLite.select().from(AdditionalUsersForVisit.class).queryList();
                    int pos = 1;
                    for (String dvId : doubleVisitArray) {
                        AdditionalUsersForVisit additionalUserVisit = Coollection.from(visitAdditional)
                                .where("getId", Coollection.eq(Integer.valueOf(dvId)))
                                .first();
                        curDoubleVisit.add(new VisitModel(dvId, additionalUserVisit.getTitle(), true, pos++));
                    }
                    String doubleVisitNames = "";
                    for (VisitModel vm : curDoubleVisit) {
                        doubleVisitNames += vm.getTitle() + ",\n";
                    }
                    OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(21)).first();
                    offlineVisit.setValue(Utils.RemoveLastCharacter(doubleVisitNames));
                }

                // The stored note is kept in curVisitNote so the note dialog opens with it;
                // Utils.RemoveLastCharacter is applied only to the row's display text.
                if (!factOfflineVisit.getVisitNote().equals("")) {
                    curVisitNote = factOfflineVisit.getVisitNote();
                    OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(33)).first();
                    offlineVisit.setValue(Utils.RemoveLastCharacter(curVisitNote));
                }
                // Samples are restored only when the sample row exists, so a stored sample list is
                // not loaded while the feature is off.
                if (shared_useSample.equals("1")) {
                    //get Samples
                    String[] sampleArray = factOfflineVisit.getSamples().split(",");
                    if (!sampleArray[0].equals("")) {
                        List<Samples> samplesList = SQLite.select().from(Samples.class).queryList();
                        for (String sample : sampleArray) {
                            // Each entry is "id*amount": for "12*3", index is 2, sampleId is "12"
                            // and sampleAmout is "3".
                            int index = sample.indexOf("*");
                            String sampleId = sample.substring(0, index);
                            String sampleAmout = sample.substring(index + 1, sample.length());
                            Samples samples = Coollection.from(samplesList)
                                    .where("getId", Coollection.eq(sampleId))
                                    .first();
                            VisitModel sampleModel = new VisitModel();
                            // The amount text must be a whole number, or Integer.valueOf throws
                            // and the view is not built.
                            sampleModel.setAmout(Integer.valueOf(sampleAmout));
                            sampleModel.setId(sampleId);
                            sampleModel.setSelected(false);
                            sampleModel.setTitle(samples.getTitle());
                            curVisitProdAmout.add(sampleModel);
                        }
                        String sampleNames = "";
                        for (VisitModel vm : curVisitProdAmout) {
                            sampleNames += vm.getTitle() + " " + vm.getAmout() + ",\n";
                        }
                        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(44)).first();
                        offlineVisit.setValue(Utils.RemoveLastCharacter(sampleNames));
                    }
                }

                //VisitType
                if (shared_visitType.equals("1")) {
                    // The stored visit type ID is looked up in the local VisitTypes table; if no
                    // row matches, curVisitType stays null and save will ask for a visit type
                    // again.
                    VisitTypes visitTypes = SQLite.select().from(VisitTypes.class)
                            .where(VisitTypes_Table.id.eq(factOfflineVisit.getVisitType()))
                            .querySingle();
                    if (visitTypes != null) {
                        curVisitType = new VisitModel(visitTypes.getId(), visitTypes.getDescription(), true);
                        OfflineVisit offlineVisit = Coollection.from(offlineVisits)
                                .where("getID", Coollection.eq(20))
                                .first();
                        offlineVisit.setValue(curVisitType.getTitle());
                    }
                }
                // A stored completed visit replaces the default hiding: every done-visit row is
                // shown and only the reason row (11) is hidden.
                OfflineVisitAdapter.hiddenRowIds.clear();
                OfflineVisitAdapter.hiddenRowIds.add(11);
            } else {
                // For a stored not-done visit, the reason title is read from the local VisitReason
                // table and becomes the current reason.
                VisitReason visitReason = SQLite.select().from(VisitReason.class)
                        .where(VisitReason_Table.id.eq(factOfflineVisit.getReasenID()))
                        .querySingle();
                curReason = new VisitModel(visitReason.getID(), visitReason.getTitle(), true);
                OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(11)).first();
                offlineVisit.setValue(curReason.getTitle());
            }

        }

        try {
            // Any exception while building or attaching the adapter is only printed, which leaves
            // the list without rows.
            madapter = new OfflineVisitAdapter(mContext, R.layout.offline_visit_item, offlineVisits);
            myLv.setAdapter(madapter);
            madapter.notifyDataSetChanged();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        // Copied into a final local so the anonymous click listener can read the additional-user
        // count.
        final Long additionalUserCount = count;
        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // One dialog and one inflated list layout are made per tap and passed to whichever
                // dialog method the position selects.
                Dialog dialog = OfflineVisitFragment.showDialog(mContext);
                View view2 = mContext.getLayoutInflater().inflate(R.layout.dialog_select_list, null);
                // rows move up when the visit type or double visit row is not shown
                int offset = 0;
                // offset is -1 when the visit-type row is missing, moving every later row up by
                // one.
                if (shared_visitType.equals("1"))
                    offset = 0;
                else
                    offset = -1;

                // offset2 is -1 when the double-visit row is missing, moving the rows after it up
                // by one.
                int offset2 = 0;
                if (additionalUserCount > 0)
                    offset2 = 0;
                else
                    offset2 = -1;

                // With all rows present, positions 5 to 9 open visit type, double visit, products,
                // note and samples. Example: visit type off, additional users present: offset -1,
                // offset2 0, so products is at position 6, the note at 7 and samples at 8.
                if (aSwitch.isChecked()) {
                    if (shared_visitType.equals("1") && position == 5 + offset) {
                        visitType(dialog, view2);
                    } else if (additionalUserCount > 0 && position == 6 + offset + offset2) {
                        doubleVisit(dialog, view2);
                    } else if (position == 7 + offset + offset2) {
                        products(dialog, view2);
                    } else if (position == 8 + offset + offset2) {
                        textVisitNotes(dialog);
                    } else if (position == 9 + offset + offset2) {
                        giveSample(dialog, view2);
                    }
                } else if (position == 5) {
                    // When the switch is off, only position 5 opens the reason dialog and every
                    // other tap is ignored.
                    reasonForNone(dialog, view2);
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch, not the visitDone field set by the dialogs, decides which branch is
                // saved.
                visitDone = aSwitch.isChecked();
                try {
                    FactOfflineVisit factOfflineVisit = new FactOfflineVisit();
                    factOfflineVisit.setContactID(contactId);
                    factOfflineVisit.setVisitDone(visitDone);
                    if (visitDone) {
                        // A completed visit needs at least one product; the toast is shown and
                        // nothing is written.
                        if (curVisitProd == null || curVisitProd.size() == 0) {
                            Toast.makeText(mContext, getString(R.string.products) + " " + getString(R.string.required_field), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Builds the comma-separated ID list in selection order, the same format
                        // onCreateView splits when reloading.
                        String prodIds = "";
                        for (VisitModel vm : curVisitProd) {
                            prodIds += vm.getId() + ",";
                        }
                        // Each sample is written as "id*amount", e.g. "12*3", matching the parse
                        // in onCreateView.
                        String prodIdAmouts = "";
                        for (VisitModel vm : curVisitProdAmout) {
                            prodIdAmouts += vm.getId() + "*" + vm.getAmout() + ",";
                        }
                        // The visit type is required and stored only when the visit-type
                        // preference is on.
                        if (shared_visitType.equals("1")) {
                            if (curVisitType == null) {
                                Toast.makeText(mContext, mContext.getString(R.string.visit_type) + " " + getString(R.string.required_field), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            factOfflineVisit.setVisitType(curVisitType.getId());
                        }
                        // An empty curDoubleVisit gives an empty string, which onCreateView reads
                        // back as "no double visit".
                        String dvIds = "";
                        for (VisitModel v : curDoubleVisit) {
                            dvIds += v.getId() + ",";
                        }
                        factOfflineVisit.setDoubleVisitID(Utils.RemoveLastCharacter(dvIds));
                        factOfflineVisit.setProdID(Utils.RemoveLastCharacter(prodIds));
                        // Pipe characters are removed from the note before it is stored.
                        factOfflineVisit.setVisitNote(curVisitNote.replace("|", ""));
                        factOfflineVisit.setSamples(Utils.RemoveLastCharacter(prodIdAmouts));

                    } else {
                        // A not-done visit needs a reason; without one nothing is written.
                        if (curReason == null) {
                            Toast.makeText(mContext, getString(R.string.reason_nonexecution) + " " + getString(R.string.required_field), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        factOfflineVisit.setReasenID(curReason.getId());
                    }
                    // Creation time plus device model, OS version and app version are recorded
                    // with every saved visit.
                    factOfflineVisit.setCreDate(Utils.curTime());
                    factOfflineVisit.setModelAndVersion(DeviceInfo.getDeviceModel() + " - Android " +
                            "  "+DeviceInfo.getDeviceVersion());
                    factOfflineVisit.setAppVersion(DeviceInfo.getAppVersion(mContext));
                    // The contact's existing offline visit is deleted just before the new one is
                    // saved, so at most one FactOfflineVisit row exists per contact after a
                    // successful save.
                    SQLite.delete().from(FactOfflineVisit.class)
                            .where(FactOfflineVisit_Table.ContactID.is(contactId))
                            .execute();
                    // The new FactOfflineVisit holds only the fields set above, so a not-done save
                    // keeps no products, samples or note.
                    factOfflineVisit.save();


                    // add to VisitedContact...
                    SQLite.delete().from(VisitedContact.class)
                            .where(VisitedContact_Table.contact_id.eq(String.valueOf(contactId)))
                            .execute();
                    // A fresh VisitedContact entry marks the contact as visited today, with "1" or
                    // "0" for done and type "0" for an offline entry; the delete above keeps one
                    // entry per contact.
                    VisitedContact visited = new VisitedContact();
                    visited.setEntrydate(Utils.getDate());
                    visited.setVisit_done(visitDone ? "1" : "0");
                    visited.setContact_id(String.valueOf(contactId));
                    visited.setType("0");//Offline Type
                    visited.save();
                    // Returns to the shared contact list fragment; commitAllowingStateLoss lets
                    // the transaction go through even if the activity's state was already saved.
                    getFragmentManager().beginTransaction().replace(R.id.container, DashboardActivity.contactListFragment, "offlineVisit")
                            .addToBackStack(null).commitAllowingStateLoss();
                    Toast.makeText(mContext, getString(R.string.record_successful), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // Any failure during save is only logged, so no success toast is shown and the
                    // screen stays open.
                    Log.d("Error", ex.getMessage());
                }

            }
        });
        return view;
    }

    /**
     * Makes an empty Dialog anchored to the bottom of the screen, with a transparent background,
     * the DialogTheme window animation and the dim behind it turned off; callers set its content.
     */
    public static Dialog showDialog(Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;  //style id
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Binds items to myLv through a SelectAdapter; is_counter and is_amountEditText pick the
     * adapter's counter or amount-field display, and the returned adapter is used by listeners to
     * refresh after items change.
     */
    public SelectAdapter adapter(final ListView myLv, final List<VisitModel> items, Boolean is_counter, Boolean is_amountEditText) {
        SelectAdapter adapter_grid = new SelectAdapter(getContext(), R.layout.single_select_item, items, is_counter, is_amountEditText);
        myLv.setAdapter(adapter_grid);
        adapter_grid.setNotifyOnChange(false);
        adapter_grid.clear();
        adapter_grid.notifyDataSetChanged();
        return adapter_grid;
    }

    /**
     * Returns the highest selection order in items, or 0 for an empty list or none selected, so
     * the next pick gets max + 1.
     */
    public int getMaxValue(List<VisitModel> items) {
        int max = 0;
        for (VisitModel vm : items) {
            if (vm.getCount() > max)
                max = vm.getCount();
        }
        return max;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar title lives in the container, not this fragment's view, so it is blanked
        // when the fragment's view goes away.
        txtTitle.setText("");
    }

    /**
     * Multi-select dialog for the additional users on a double visit. Picks are ranked by order,
     * edited in a working copy and written to curDoubleVisit and row 21 only when OK is tapped.
     */
    public void doubleVisit(Dialog dialog, View view) {
        count = 1;
        visitDone = true;
        // Working copy of the selection; dismissing the dialog any other way leaves curDoubleVisit
        // unchanged.
        final List<VisitModel> selectDoubleVisit = new ArrayList<>();
        final List<VisitModel> items = new ArrayList<>();
        // The list offers every stored additional user, not only ones linked to this contact.
        List<AdditionalUsersForVisit> additionalUsersForVisit = SQLite.select().from(AdditionalUsersForVisit.class).queryList();

        for (AdditionalUsersForVisit visitProd : additionalUsersForVisit) {
            items.add(new VisitModel(String.valueOf(visitProd.getId()), visitProd.getTitle(), visitProd.getSelected()));
        }

        ListView myLv = view.findViewById(R.id.lvSingleSelect);
        ImageView save = view.findViewById(R.id.imgOk);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(21)).first();
        txtTitle.setText(offlineVisit.getTitle());

        // Marks each previously confirmed user as selected with its saved order and copies it into
        // the working list.
        if (curDoubleVisit != null && curDoubleVisit.size() != 0) {
            // mark the already chosen users in the list
            for (VisitModel addVisit : curDoubleVisit) {
                VisitModel i = Coollection.from(items)
                        .where("getId", Coollection.eq(addVisit.getId()))
                        .first();
                items.get(Coollection.from(items).all().indexOf(i)).update(addVisit.getSelected(), addVisit.getCount());
                selectDoubleVisit.add(new VisitModel(addVisit.getId(), addVisit.getTitle(), addVisit.getSelected(), addVisit.getCount()));
            }
        }

        // Counter mode on, so each row can display its selection order.
        final SelectAdapter sAdapter = adapter(myLv, items, true, false);

        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VisitModel visitModel = items.get(position);
                if (visitModel.getSelected() == false) {

                    // A new pick goes to the end of the order: with picks 1 and 2 already made,
                    // getMaxValue returns 2 and the new one gets 3.
                    count = getMaxValue(items) + 1;
                    visitModel.setSelected(true);
                    visitModel.setCount(count);
                    selectDoubleVisit.add(new VisitModel(visitModel.getId(), visitModel.getTitle(), true, count));

                } else {//remove selected
                    // Removing a pick closes the gap: with A=1, B=2, C=3, removing B sets B to 0,
                    // and every count of 2 or more drops by one, so C becomes 2. Unselected rows
                    // have count 0 and are not touched.
                    int temp = visitModel.getCount();
                    visitModel.setCount(0);
                    visitModel.setSelected(false);
                    for (VisitModel vm : items) {
                        if (temp <= vm.getCount()) {
                            count = vm.getCount() - 1;
                            vm.setCount(count);
                        }
                    }
                    for (VisitModel visitModel2 : selectDoubleVisit) {
                        if (temp <= visitModel2.getCount()) {
                            count = visitModel2.getCount() - 1;
                            visitModel2.setCount(count);
                        }
                    }
                    // The working copy's entry for the removed user, already renumbered by the
                    // loop above, is then dropped.
                    VisitModel ss = Coollection.from(selectDoubleVisit).where("getId", Coollection.eq(visitModel.getId())).first();
                    selectDoubleVisit.remove(ss);
                }
                sAdapter.notifyDataSetChanged();//set the adapter to update the view
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // curDoubleVisit is emptied and refilled with new VisitModel objects, so later
                // edits to the working copy cannot change the confirmed list.
                curDoubleVisit.clear();
                for (VisitModel vm : selectDoubleVisit) {
                    curDoubleVisit.add(new VisitModel(vm.getId(), vm.getTitle(), vm.getSelected(), vm.getCount()));
                }
                selectDoubleVisit.clear();
                OfflineVisit doubleVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(21)).first();
                int index = Coollection.from(offlineVisits).all().indexOf(doubleVisit);
                String titles = "";
                for (VisitModel visit : curDoubleVisit) {
                    titles += visit.getTitle() + ",\n";
                }
                // Row 21 shows the confirmed names one per line and the main list is refreshed to
                // display them.
                offlineVisits.get(index).setValue(Utils.RemoveLastCharacter(titles));
                madapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        // The no-title feature is requested before setContentView, as Android requires window
        // features to be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Multi-select dialog for products, with the same ordering, working-copy and confirm-on-OK
     * rules as doubleVisit; the result goes to curVisitProd and row 22.
     */
    public void products(Dialog dialog, View view) {
        count = 1;
        visitDone = true;
        final List<VisitModel> selectVisitProd = new ArrayList<>();
        final List<VisitModel> items = new ArrayList<>();
        // Offers only the products linked to this contact through ContactProd, with duplicates
        // removed by DISTINCT; contactId is a parsed integer placed directly into the SQL text.
        String sql = "select distinct b.id,b.title from ContactProd a,VisitProd b where a.contact_id = " + contactId + " and a.prod_id = b.id";
        List<VisitProd> visitProdList = new StringQuery<VisitProd>(VisitProd.class, sql).queryList();
        for (VisitProd visitProd : visitProdList) {
            items.add(new VisitModel(visitProd.getId(), visitProd.getTitle(), visitProd.getSelected()));
        }

        ListView myLv = view.findViewById(R.id.lvSingleSelect);
        ImageView save = view.findViewById(R.id.imgOk);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(22)).first();
        txtTitle.setText(offlineVisit.getTitle());

        // Restores earlier choices by matching IDs between curVisitProd and the contact's product
        // list.
        if (curVisitProd != null && curVisitProd.size() != 0) {
            // mark the already chosen products in the list
            for (VisitModel vm : curVisitProd) {
                VisitModel i = Coollection.from(items)
                        .where("getId", Coollection.eq(vm.getId()))
                        .first();
                items.get(Coollection.from(items).all().indexOf(i)).update(vm.getSelected(), vm.getCount());
                selectVisitProd.add(new VisitModel(vm.getId(), vm.getTitle(), vm.getSelected(), vm.getCount()));
            }
        }
        final SelectAdapter sAdapter = adapter(myLv, items, true, false);

        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VisitModel visitModel = items.get(position);
                // Selecting adds the product at order max + 1, and deselecting renumbers the later
                // ones down by one, as in doubleVisit.
                if (visitModel.getSelected() == false) {

                    count = getMaxValue(items) + 1;
                    visitModel.setSelected(true);
                    visitModel.setCount(count);
                    selectVisitProd.add(new VisitModel(visitModel.getId(), visitModel.getTitle(), true, count));

                } else {//remove selected
                    int temp = visitModel.getCount();
                    visitModel.setCount(0);
                    visitModel.setSelected(false);
                    for (VisitModel vm : items) {
                        if (temp <= vm.getCount()) {
                            count = vm.getCount() - 1;
                            vm.setCount(count);
                        }
                    }
                    for (VisitModel visitModel2 : selectVisitProd) {
                        if (temp <= visitModel2.getCount()) {
                            count = visitModel2.getCount() - 1;
                            visitModel2.setCount(count);
                        }
                    }
                    VisitModel ss = Coollection.from(selectVisitProd).where("getId", Coollection.eq(visitModel.getId())).first();
                    selectVisitProd.remove(ss);
                }
                sAdapter.notifyDataSetChanged();//set the adapter to update the view
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an OK tap replaces curVisitProd, the list the save handler requires to be
                // non-empty for a completed visit.
                curVisitProd.clear();
                for (VisitModel vm : selectVisitProd) {
                    curVisitProd.add(new VisitModel(vm.getId(), vm.getTitle(), vm.getSelected(), vm.getCount()));
                }
                selectVisitProd.clear();
                OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(22)).first();
                int index = Coollection.from(offlineVisits).all().indexOf(offlineVisit);
                String prod_names = "";
                for (VisitModel prod : curVisitProd) {
                    prod_names += prod.getTitle() + ",\n";
                }
                offlineVisits.get(index).setValue(Utils.RemoveLastCharacter(prod_names));
                madapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Free-text dialog for the next-visit note; it opens with curVisitNote and, on OK, stores the
     * typed text in both curVisitNote and row 33.
     */
    public void textVisitNotes(final Dialog dialog) {
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_textview, null);
        final TextView text = view.findViewById(R.id.txtDesc);
        ImageView save = view.findViewById(R.id.imgOk);


        TextView txtTitle = view.findViewById(R.id.txtTitle);
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(33)).first();
        txtTitle.setText(offlineVisit.getTitle());

        if (!text.equals("")) {
            text.setText(curVisitNote);
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(33)).first();
                int index = Coollection.from(offlineVisits).all().indexOf(offlineVisit);
                offlineVisits.get(index).setValue(text.getText().toString());
                // An empty entry is kept as an empty note; save writes it with pipe characters
                // removed.
                curVisitNote = text.getText().toString();
                madapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Dialog with an amount field for every stored sample; on OK, samples with a typed amount go
     * to curVisitProdAmout and row 44 shows "title amount" per line.
     */
    public void giveSample(final Dialog dialog, View view) {
        final ListView myLv = view.findViewById(R.id.lvSingleSelect);
        ImageView save = view.findViewById(R.id.imgOk);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(44)).first();
        txtTitle.setText(offlineVisit.getTitle());

        List<VisitModel> visitModels = new ArrayList<>();
        Boolean is_selected = false;

        List<Samples> samplesList = SQLite.select().from(Samples.class).queryList();
        for (Samples sample : samplesList) {
            VisitModel vm;
            // A sample without a stock value gets 999 as its stock in the VisitModel; otherwise
            // its own stock is used.
            if (sample.getStock() == null)
                vm = new VisitModel(sample.getId(), sample.getTitle(), is_selected, 0, 999);
            else
                vm = new VisitModel(sample.getId(), sample.getTitle(), is_selected, 0, sample.getStock());
            visitModels.add(vm);
        }

        // Amounts entered earlier are copied back into the matching sample rows so the fields show
        // them again.
        if (curVisitProdAmout != null && curVisitProdAmout.size() != 0) {
            // restore the amounts entered before
            for (VisitModel vm : curVisitProdAmout) {
                VisitModel i = Coollection.from(visitModels)
                        .where("getId", Coollection.eq(vm.getId()))
                        .first();
                visitModels.get(Coollection.from(visitModels).all().indexOf(i)).setAmout(vm.getAmout());

            }
        }
        // Counter mode off and amount-field mode on, so each row shows an editable amount instead
        // of an order number.
        final SelectAdapter sAdapter = adapter(myLv, visitModels, is_selected, true);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous amounts are cleared first; only the fields read below make up the
                // new list.
                curVisitProdAmout.clear();
                OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(44)).first();
                int index = Coollection.from(offlineVisits).all().indexOf(offlineVisit);
                String titleAmout = "";
                // Adapter index i is turned into a child index by subtracting the first visible
                // position; when no child view exists for i, getChildAt returns null and that
                // sample is not read.
                for (int i = 0; i < sAdapter.getCount(); i++) {
                    View v = myLv.getChildAt(i - myLv.getFirstVisiblePosition());
                    if (v != null) {
                        final EditText edtAmount = v.findViewById(R.id.edtSample);
                        if (!edtAmount.getText().toString().equals("")) {
                            // The typed text must be a whole number; it is stored on the sample
                            // and the same VisitModel object is added to curVisitProdAmout.
                            visitModels.get(i).setAmout(Integer.valueOf(edtAmount.getText().toString()));
                            titleAmout += visitModels.get(i).getTitle() + " " + edtAmount.getText().toString() + ",\n";
                            curVisitProdAmout.add(visitModels.get(i));
                        }
                    }
                }
                offlineVisits.get(index).setValue(Utils.RemoveLastCharacter(titleAmout));
                madapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Single-select dialog for why the visit was not done, listing only the reasons linked to this
     * contact; OK stores the tapped reason in curReason and row 11.
     */
    public void reasonForNone(Dialog dialog, View view) {
        // Marks the draft as not done; the save handler still decides from aSwitch.
        visitDone = false;
        final List<VisitModel> visitModels = new ArrayList<>();
        // Same join pattern as products, through ContactReason, with DISTINCT removing duplicate
        // reasons.
        String sql = "select distinct b.id,b.title from ContactReason a,VisitReason b where a.contact_id = " + contactId + " and a.reason_id = b.id";
        List<VisitReason> visitReasonList = new StringQuery<VisitReason>(VisitReason.class, sql).queryList();
        for (VisitReason visitReason : visitReasonList) {
            visitModels.add(new VisitModel(visitReason.getID(), visitReason.getTitle(), visitReason.getSelected()));
        }
        final ListView myLv = view.findViewById(R.id.lvSingleSelect);
        ImageView save = view.findViewById(R.id.imgOk);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(11)).first();
        txtTitle.setText(offlineVisit.getTitle());

        final List<VisitModel> selectReason = new ArrayList<>();
        // Pre-selects the current reason by finding its ID among this contact's reasons.
        if (curReason != null) {
            VisitModel i = Coollection.from(visitModels)
                    .where("getId", Coollection.eq(curReason.getId()))
                    .first();
            int index = Coollection.from(visitModels).all().indexOf(i);//index of item
            curReason.setSelected(true);
            visitModels.get(index).setSelected(true);
        }
        final SelectAdapter sAdapter = adapter(myLv, visitModels, false, false);

        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every row but the tapped one is cleared and selectReason holds
                // only the tapped reason.
                selectReason.clear();
                for (int i = 0; i < sAdapter.getCount(); i++) {
                    if (i == position) {
                        visitModels.get(position).setSelected(true);
                    } else {
                        visitModels.get(i).setSelected(false);
                    }
                }
                selectReason.add(visitModels.get(position));
                sAdapter.notifyDataSetChanged();//set the adapter to update the view
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When nothing was tapped in this dialog, OK keeps the previous curReason and only
                // closes the dialog.
                if (selectReason != null & selectReason.size() != 0) {
                    curReason = selectReason.get(0);
                    OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(11)).first();
                    int index = Coollection.from(offlineVisits).all().indexOf(offlineVisit);
                    offlineVisits.get(index).setValue(curReason.getTitle());
                    madapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }

        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Single-select dialog for visit type; the list comes from an online request or from local
     * VisitTypes, and OK stores the choice in curVisitType and row 20.
     */
    public void visitType(final Dialog dialog, final View view) {
        visitDone = true;
        final ListView myLv = view.findViewById(R.id.lvSingleSelect);
        ImageView save = view.findViewById(R.id.imgOk);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        progressBar = view.findViewById(R.id.loading);
        final List<VisitModel> visitModels = new ArrayList<>();
        // The online source is used only when this "getUserInfo" preference is "1" and the device
        // is online.
        final String visittypeonline = mContext.getSharedPreferences("getUserInfo", Context.MODE_PRIVATE).getString("getvisittypeonline", "0");

        final List<VisitModel> selectVisitType = new ArrayList<>();
        OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(20)).first();
        txtTitle.setText(offlineVisit.getTitle());

        final List<VisitTypes> visitTypes = SQLite.select().from(VisitTypes.class).queryList();//get Local data
        // The local list is read first in both cases so the online callback can fall back to it.
        if (Utils.isOnline(mContext) && visittypeonline.equals("1")) {
            final List<String> item = new ArrayList<>();
            item.add(String.valueOf(contactId));

            VisitType.AsyncResponse asyncResponse = new VisitType.AsyncResponse() {
                @Override
                public void processFinish(Boolean booleanresult) {
                    // In the online case the list, the adapter and the shown dialog are all built
                    // inside this callback, so the dialog appears only after the request finishes.
                    result = booleanresult;
                    if (result) {//get data from online
                        for (VisitTypesOnline visitTypes : Utils.getVisitTypesOnlineList()) {
                            visitModels.add(new VisitModel(visitTypes.getId(), visitTypes.getDescription(), visitTypes.getSelected()));
                        }
                    } else {//if there is no data online=?get Local data
                        for (VisitTypes visitTypes : visitTypes) {
                            visitModels.add(new VisitModel(visitTypes.getId(), visitTypes.getDescription(), visitTypes.getSelected()));
                        }
                    }
                    if (curVisitType != null) {
                        VisitModel i = Coollection.from(visitModels)
                                .where("getId", Coollection.eq(curVisitType.getId()))
                                .first();
                        int index = Coollection.from(visitModels).all().indexOf(i);//index of item
                        curVisitType.setSelected(true);
                        visitModels.get(index).setSelected(true);
                    }
                    // Stored in a field because the item-click listener, set before this callback
                    // runs, reads the adapter through it.
                    visitTypeAdapter = adapter(myLv, visitModels, false, false);

                    dialog.setContentView(view);
                    dialog.show();
                }
            };


            // Sends the contact ID as the request parameter and passes the progress bar to the
            // service.
            new VisitType.Service(asyncResponse, item, progressBar).execute(new Boolean[]{});
        } else {//Offline Run
            // Offline case: the list, pre-selection and dialog are set up at once from local data.
            for (VisitTypes types : visitTypes) {
                visitModels.add(new VisitModel(types.getId(), types.getDescription(), types.getSelected()));
            }

            if (curVisitType != null) {
                VisitModel i = Coollection.from(visitModels)
                        .where("getId", Coollection.eq(curVisitType.getId()))
                        .first();
                int index = Coollection.from(visitModels).all().indexOf(i);//index of item
                curVisitType.setSelected(true);
                visitModels.get(index).setSelected(true);
            }
            visitTypeAdapter = adapter(myLv, visitModels, false, false);
            dialog.setContentView(view);
            dialog.show();
        }

        // Same single-selection rule as the reason dialog, using visitTypeAdapter for the row
        // count.
        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectVisitType.clear();
                for (int i = 0; i < visitTypeAdapter.getCount(); i++) {
                    if (i == position) {
                        visitModels.get(position).setSelected(true);
                    } else {
                        visitModels.get(i).setSelected(false);
                    }
                }
                selectVisitType.add(visitModels.get(position));
                visitTypeAdapter.notifyDataSetChanged();//set the adapter to update the view
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing tapped, OK keeps the existing curVisitType and just closes the
                // dialog.
                if (selectVisitType != null & selectVisitType.size() != 0) {
                    curVisitType = selectVisitType.get(0);
                    OfflineVisit offlineVisit = Coollection.from(offlineVisits).where("getID", Coollection.eq(20)).first();
                    int index = Coollection.from(offlineVisits).all().indexOf(offlineVisit);
                    offlineVisits.get(index).setValue(curVisitType.getTitle());
                    madapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }

        });
    }

}
