/*
 * Lets the user build or edit a named custom presentation by picking pages (Cover rows) from
 * stored presentations and saving the picks as CustomPre rows. When the intent carries CustomPre
 * rows, element 0 supplies the title and ID and the rest are turned back into selected covers;
 * otherwise a title dialog creates a new Main row first. The left RecyclerView shows the covers of
 * the presentation chosen in the ListView, taps there add or remove covers in the right
 * RecyclerView, and static lists in CustomPresentations carry source and target covers between
 * adapters and this screen. Saving rewrites the Sub rows, sends a pipe-delimited record when the
 * set changed, and resets the shared lists.
 */
package com.torbeno.crm.Activities;

import Models.Cover;
import Models.Cover_Table;
import Models.CustomPre;
import Models.CustomPre_Table;
import Models.CustomPresentations;
import Models.DBModels.Types;
import Models.PresentationDesc;
import Models.Presentations;
import Models.Presentations_Table;

import Util.Utils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.CustomListAdapter;
import com.torbeno.crm.adapters.CustomPreAdapter;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**********************************************************************************************************
 * 自定义演示-编辑（包含新增）页面
 **********************************************************************************************************/
public class SelectCustomPresentation extends AppCompatActivity implements CustomListAdapter.Listener, View.OnClickListener {
    /**
     * mRecyclerView lists the covers of the current presentation; m2RecyclerView lists the covers
     * held in the CustomPresentations target list.
     */
    RecyclerView mRecyclerView, m2RecyclerView;
    ListView listView;
    CustomListAdapter mCustomListAdapter;
    EditText editText;
    ImageView imgSave,imgEditName;
    TextView textEmptyList, txtAllPre, txtSelectedPre, txt;
    List<Cover> coverList = null;
    List<Presentations> presentationsList = null;
    /**
     * Rows passed in for editing: element 0 is the Main row with title and ID, the others are Sub
     * rows each holding a cover record id; stays null when creating a new record.
     */
    List<CustomPre> objects;
    /**
     * ID of the Main row; on save the Sub rows get this ID plus 1, 2, 3 and so on in selection
     * order.
     */
    Long customPreID;
    /**
     * Type values written to CustomPre rows: MAIN for the titled header row, SUB for each selected
     * cover.
     */
    private static String MAIN="Main";
    private static String SUB="Sub";
    /**
     * Read once in onCreate; when true covers are tied to a presentation through pre_id and
     * rec_id, otherwise through main_page_id or rec_id.
     */
    boolean catUseProject=false;
    /**
     * ID of the presentation whose covers are on the left: its PresentationID in category mode,
     * its RecordID otherwise.
     */
    String curPre;
    /**
     * True only when no extras arrived; the save handler then skips deleting old Sub rows and
     * reading objects.
     */
    boolean isNewRecord=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_custom_presentation);
        catUseProject = Utils.SuseCategory(this, "isUseCate");
        mRecyclerView = findViewById(R.id.recyclerView);
        m2RecyclerView = findViewById(R.id.recyclerPendingList);
        listView = findViewById(R.id.listCustomPre);
        txtAllPre = findViewById(R.id.txtAllPre);
        txtSelectedPre = findViewById(R.id.txtSelectedPre);
        textEmptyList = findViewById(R.id.textEmptyList);
        editText = findViewById(R.id.search_customPre);
        imgSave=findViewById(R.id.imgCustomPreOK);
        imgEditName=findViewById(R.id.imgCustomPreEdit);
        txt = findViewById(R.id.title_custom);
        imgSave.setOnClickListener(this);
        imgEditName.setOnClickListener(this);
        getSupportActionBar().hide();
        //判断是编辑还是新增
        if (getIntent().getExtras() != null) {
            // The extras must hold a Bundle under "extra" with an ArrayList of CustomPre under
            // "objects"; without the bundle the next line throws NullPointerException.
            Bundle bundle = getIntent().getBundleExtra("extra");
            objects = (ArrayList<CustomPre>) bundle.getSerializable("objects");
            if (objects.size() > 0) {
                List<Cover> selectCovers = new ArrayList<>();
                // Element 0 is the Main row, which has no page of its own, so only the Sub rows
                // are resolved.
                for (int k = 1; k < objects.size(); k++) {
                    Cover c;
                    if (catUseProject) {
                        // Each Sub row's record id is resolved to one Cover; ids with no match
                        // are dropped, so the restored selection can be shorter than objects.
                        c = (Cover) SQLite.select().from(Cover.class).where(Cover_Table.rec_id.eq(objects.get(k).getRecord_id())).groupBy(Cover_Table.rec_id).querySingle();
                    } else {
                        // Without categories a cover matches when either its main_page_id or its
                        // rec_id equals the stored record id.
                        c = (Cover) SQLite.select().from(Cover.class).where(Cover_Table.main_page_id.eq(objects.get(k).getRecord_id()))
                                .groupBy(Cover_Table.main_page_id)
                                .or(Cover_Table.rec_id.eq(objects.get(k).getRecord_id())).groupBy(Cover_Table.rec_id)
                                .querySingle();
                    }
                    if (c != null) {
                        selectCovers.add(c);
                    }
                }
                txt.setText(objects.get(0).getTitle()); //获名
                customPreID = objects.get(0).getID();//获得自定义页面ID
                // Seeds the shared target list so the right-hand adapter built in onSuccess shows
                // the restored selection.
                CustomPresentations.setTargetList(selectCovers);//把选择的重置到SelectCovers里
            }
        } else {
            isNewRecord=true;
            // The dialog cannot be cancelled: it ends only with a non-empty title, which saves the
            // Main row, or with No, which finishes the activity.
            showAlertNewRecord();
        }
        //获取演示列表
        presentationsList = SQLite.select().from(Presentations.class).where(Presentations_Table.PresentationTypeID.eq(MAIN)).queryList();
        List<PresentationDesc> pd = SQLite.select().from(PresentationDesc.class).queryList();//移除多页HTML演示
        // Both filter loops walk this copy and remove from presentationsList, which avoids a
        // ConcurrentModificationException.
        List<Presentations> presentationsList2= new ArrayList<>();
        presentationsList2.addAll(presentationsList);
        //删除非可自定义页面
        List<Types> typesList=SQLite.select().from(Types.class).queryList();
        for (Presentations item:presentationsList2) {
            if(catUseProject){
                //判断演示类型为自定义
                Types types=Coollection.from(typesList).where("getPresentationId",Coollection.eq(Integer.parseInt(item.getPresentationID()))).and("getId",Coollection.eq(1)).first();
                if(types==null){
                    presentationsList.remove(item);
                }
            }
        }
        //删除多页HTML页
        for (Presentations item : presentationsList2) {
            if (pd.size() != 0) {
                // The first PresentationDesc for the presentation decides: it is dropped only when
                // IsMultiHtml is exactly "1", while a missing row or a null flag keeps it.
                PresentationDesc presentationDesc = Coollection.from(pd).where("getPresentationID", Coollection.eq(item.getPresentationID())).first();
                if (presentationDesc != null && presentationDesc.getIsMultiHtml() != null) {
                    String isMulti = presentationDesc.getIsMultiHtml();
                    if (isMulti.equals("1")) {
                        presentationsList.remove(item);
                    }
                }
            }
        }
        //填充列表
        CustomPreAdapter adapter = new CustomPreAdapter(this, R.layout.category_list_item, presentationsList);
        listView.setAdapter(adapter);
        // The first row is checked to match the presentation whose covers are loaded just below.
        listView.setItemChecked(0, true);
        txtAllPre.setText(getString(R.string.all_presentation));
        txtSelectedPre.setText(getString(R.string.selected_presentation));
        //获取默认演示页对应的页Cover
        if(presentationsList.isEmpty()){
            // With every presentation filtered out the left list starts empty and curPre stays
            // null.
            coverList = new ArrayList<>();
        }else if(catUseProject){
            // Runs only when at least one presentation survives the filters.
            curPre=presentationsList.get(0).getPresentationID();
            coverList = SQLite.select().from(Cover.class)
                    .where(Cover_Table.pre_id.eq(curPre))
                    .groupBy(Cover_Table.rec_id).queryList();
        }else{
            coverList = SQLite.select().from(Cover.class).queryList();
            curPre= presentationsList.get(0).getRecordID();
            // Same cover match as in the restore loop, keyed on the first presentation's RecordID.
            coverList = SQLite.select().from(Cover.class)
                    .where(Cover_Table.main_page_id.eq(curPre))
                    .groupBy(Cover_Table.main_page_id)
                    .or(Cover_Table.rec_id.eq(curPre)).groupBy(Cover_Table.rec_id).queryList();
        }
        // templist mirrors the covers currently offered on the left and is refilled on each
        // presentation change.
        CustomPresentations.templist.clear();
        CustomPresentations.templist.addAll(coverList);
        // Must run before the listeners below, because it creates mCustomListAdapter, which is
        // used by the click and text listeners below.
        onSuccess();
        //演示列表选择index变化后
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes the tapped presentation's title; covers are then reloaded with
                // the same rules as in onCreate.
                txtAllPre.setText(presentationsList.get(position).getTitle());
                if(catUseProject){
                    curPre=presentationsList.get(position).getPresentationID();
                    coverList = SQLite.select().from(Cover.class)
                            .where(Cover_Table.pre_id.eq(curPre))
                            .groupBy(Cover_Table.rec_id).queryList();
                }else{
                    curPre=presentationsList.get(position).getRecordID();
                    coverList = SQLite.select().from(Cover.class)
                            .where(Cover_Table.main_page_id.eq(curPre))
                            .groupBy(Cover_Table.main_page_id)
                            .or(Cover_Table.rec_id.eq(curPre)).groupBy(Cover_Table.rec_id).queryList();
                }
                CustomPresentations.templist.clear();
                CustomPresentations.templist.addAll(coverList);
                // templist and the source list both point at the new covers, so the shared state
                // matches the adapter created next.
                CustomPresentations.setSourceList(coverList);
                // A new adapter replaces the old one on each selection; the item click listener
                // is static in CustomListAdapter, so the one set below still applies.
                mCustomListAdapter = new CustomListAdapter(SelectCustomPresentation.this, coverList, SelectCustomPresentation.this, catUseProject);
                mRecyclerView.setAdapter(mCustomListAdapter);
                mCustomListAdapter.notifyDataSetChanged();
            }
        });
        mCustomListAdapter.setOnItemClickListener(new CustomListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //判断数据从那里存入的，并删除
                List<Cover> cList;
                // Only taps whose row sits in the left list (recyclerView) change the selection;
                // the parent view tells which list was tapped.
                RecyclerView parent = (RecyclerView) v.getParent();
                CustomListAdapter cl;
                RelativeLayout relLayout;
                Cover cover;
                int index;
                if (parent.getId() == R.id.recyclerView) {
                    cList = CustomPresentations.getTargetList();
                    relLayout = v.findViewById(R.id.linearRowParent);
                    // The row's tag holds the cover's rec_id, which is used to find that cover in
                    // the target list.
                    cover = Coollection.from(cList).where("getRec_id", Coollection.eq(relLayout.getTag().toString())).first();
                    // index is -1 when the tapped cover is not in the target list; nothing is
                    // then removed.
                    index = Coollection.from(cList).all().indexOf(cover);
                    // toggleSelection flips the flag for this position in the static selectedItems
                    // array read next.
                    mCustomListAdapter.toggleSelection(position);
                    SparseBooleanArray selected = CustomListAdapter.selectedItems;
                    Cover itemgot = ((CustomListAdapter) mRecyclerView.getAdapter()).getCustomList().get(position);
                    cl = (CustomListAdapter) m2RecyclerView.getAdapter();
                    List<Cover> cList2 = cl.getCustomList();
                    // Example: tapping an unselected cover sets its flag and appends it to the
                    // right list; tapping it again clears the flag and removes the entry at the
                    // cover's position in the target list.
                    if (selected.get(position)) {
                        cList2.add(itemgot);
                        cl.updateCustomList(cList2, false);
                        cl.notifyItemInserted(cList2.size());
                    } else if (index >= 0) {
                        cList2.remove(index);
                        cl.notifyItemRemoved(index);
                    }
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the left adapter by the whole current text.
                mCustomListAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**********************************************************************************************************
     * 显示段落新建对话框
     **********************************************************************************************************/
    private void showAlertNewRecord() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.presentation_description));
        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        alert.setView(input);
        alert.setCancelable(false);
        alert.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // An empty title dismisses this dialog and opens a new one with a toast, so the
                // screen cannot be used without a title.
                if(input.getText().toString().equals("")){
                    showAlertNewRecord();
                    Toast.makeText(SelectCustomPresentation.this,getString(R.string.presentation_not_null),Toast.LENGTH_SHORT).show();
                }else {
                    String title = input.getText().toString();
                    txt.setText(title);
                    // The Main row is saved at once, before any cover is chosen, so customPreID is
                    // set for the save button.
                    customPreNewRecord(title);
                }
            }
        });
        alert.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        });
        alert.show();
    }
    /**********************************************************************************************************
     * 显示段落修改标题对话框
     **********************************************************************************************************/
    private void showAlertEditRecord() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.presentation_description));
        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        alert.setView(input);
        alert.setCancelable(false);
        // The field starts with the current title.
        input.setText(txt.getText());
        alert.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if(input.getText().toString().equals("")){
                    showAlertEditRecord();
                    Toast.makeText(SelectCustomPresentation.this,getString(R.string.presentation_not_null),Toast.LENGTH_SHORT).show();
                }else {
                    String title = input.getText().toString();
                    txt.setText(title);
                    // The new title is written to the Main row at once, separate from the save
                    // button; an empty title reopens the dialog as for a new record.
                    SQLite.update(CustomPre.class)
                            .set(CustomPre_Table.Title.eq(title))
                            .where(CustomPre_Table.ID.is(customPreID)).execute();
                }
            }
        });
        alert.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();

    }
    /**********************************************************************************************************
     * 保存段落场景
     **********************************************************************************************************/
    private void customPreNewRecord(String title) {
        Random random = new Random();
        // The ID is random in 10000..109998; Sub rows take IDs from ID+1 upward, at most one per
        // cover, so an ID closer than that to any stored row is drawn again.
        long span = SQLite.select().from(Cover.class).count();
        // Every stored CustomPre row, Main and Sub, is checked against the candidate, so the run
        // of Sub IDs above the new ID keeps clear of them.
        List<CustomPre> stored = SQLite.select().from(CustomPre.class).queryList();
        Long nextID;
        boolean taken;
        do {
            // nextInt(99999) yields 0 to 99998. Example: with 50 covers and a stored row 20000,
            // each candidate from 19950 to 20050 is rejected and another is drawn.
            nextID = (long) (random.nextInt(99999) + 10000);
            taken = false;
            for (CustomPre row : stored) {
                taken |= Math.abs(row.getID() - nextID) <= span;
            }
        } while (taken);
        CustomPre cre = new CustomPre();
        cre.setID(nextID);
        cre.setTitle(title);
        // MainId and Record_id stay unset on the Main row; its Sub rows point back to it through
        // MainId.
        cre.setType(MAIN);
        cre.setCreDate(Utils.curTime());
        cre.save();
        customPreID = cre.getID();
    }
    /**
     * Builds both adapters: the right one over the shared target list and the left one over
     * coverList, which is also published as the source list; any exception is printed and
     * swallowed.
     */
    private void onSuccess() {
        try {
            List<Cover> covers = CustomPresentations.getTargetList();
            mCustomListAdapter = new CustomListAdapter(this, coverList, this, catUseProject);
            CustomPresentations.setSourceList(coverList);
            CustomListAdapter adapter = new CustomListAdapter(this, covers, this, catUseProject);
            m2RecyclerView.setAdapter(adapter);
            mCustomListAdapter = new CustomListAdapter(this, coverList, this, catUseProject);
            mRecyclerView.setAdapter(mCustomListAdapter);

            mCustomListAdapter.notifyDataSetChanged();
            // Drags dropped on the empty-list text are handled by the right adapter's drag
            // listener.
            textEmptyList.setOnDragListener(adapter.getDragInstance());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setEmptyList(boolean empty) {
        // Both the empty-list text and the target list are made visible whatever the value of
        // empty.
        textEmptyList.setVisibility(View.VISIBLE);
        m2RecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing coverList and setting it as both source and target resets the static state in
        // CustomPresentations, so the next visit starts with no leftover covers.
        this.coverList.clear();
        CustomPresentations.setSourceList(this.coverList);
        CustomPresentations.setTargetList(this.coverList);
        CustomPresentations.templist.clear();
        finish();
    }

    /**
     * Returns true when list1 is null (a new record), when the sizes differ, or when any record id
     * differs position by position after index 0 is removed from both; false when all match. Both
     * lists are modified and list2 must be non-null. Example: [Main, A, B] against [Main, A, C]
     * gives true; [Main] against [Main] gives false.
     */
    private boolean compareLists(List<CustomPre> list1, List<CustomPre> list2) {
        boolean flag = true;
        if (list1 != null) {
            if (list1.size() != list2.size())
                return true;
            else {
                list1.remove(0);
                list2.remove(0);
                for (int i = 0; i < list1.size(); i++) {
                    String temp1 = list1.get(i).getRecord_id();
                    String temp2 = list2.get(i).getRecord_id();
                    if (!temp1.equals(temp2)) {
                        return true;
                    }
                }
                flag = false;
            }
        }
        return flag;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCustomPreEdit:
                showAlertEditRecord();
                break;
            case R.id.imgCustomPreOK:
                String targetID = "";
                if(!isNewRecord) {
                    customPreID = objects.get(0).getID();
                    // Deletes the Sub rows whose MainId is this ID before the current selection is
                    // written again, so covers taken out of the selection do not remain.
                    SQLite.delete().from(CustomPre.class).where(CustomPre_Table.MainId.is(customPreID)).execute();
                }
                List<Cover> target = CustomPresentations.getTargetList();
                for (int i = 0; i < target.size(); i++) {
                    targetID = target.get(i).getRec_id();
                    CustomPre cre = new CustomPre();
                    // Sub IDs follow the Main ID in selection order: with ID 12345 and three
                    // covers they are 12346, 12347 and 12348.
                    cre.setID(customPreID + i + 1);
                    cre.setType(SUB);
                    cre.setMainId(customPreID);
                    cre.setCreDate(Utils.curTime());
                    cre.setRecord_id(targetID);
                    cre.save();
                }
                //生成日志表
                List<CustomPre> list2 = SQLite.select().from(CustomPre.class).where(CustomPre_Table.ID.is(customPreID)).or(CustomPre_Table.MainId.is(customPreID)).queryList();
                boolean isChange=false;
                try{
                    // list2 is copied because compareLists removes its first element while the log
                    // loop still needs every row; an exception in the check leaves isChange false
                    // and nothing is sent.
                    isChange=compareLists(objects,new ArrayList<>(list2));
                }catch (Exception e){
                }
                if (isChange) {
                    int logmID = 0;
                    StringBuilder sb = new StringBuilder();
                    for (CustomPre cpre : list2) {
                        String id = String.valueOf(cpre.getID());
                        String title = cpre.getTitle() != null ? cpre.getTitle() : "";
                        String type = cpre.getType();
                        String mainid = cpre.getMainId() != null ? String.valueOf(cpre.getMainId()) : "";
                        String covers = cpre.getRecord_id() != null ? cpre.getRecord_id() : "";
                        String index = String.valueOf(logmID);
                        String udate = cpre.getCreDate();
                        // Each row becomes id|title|type|mainid|covers|index|udate and a ';', with
                        // null title, MainId or record id written as empty text and index counting
                        // from 0; a Main row 12345 titled Demo at position 0 starts
                        // 12345|Demo|Main|||0|.
                        sb.append(id + "|" + title + "|" +type+"|" + mainid + "|" +covers + "|" + index + "|"+udate + ";");
                        logmID++;
                    }
                    Utils.SendWaitingData(customPreID,"insert","privatepage",sb.toString());//发送自定义页面表
                }
                // Same reset of the shared lists as in onBackPressed before closing.
                this.coverList.clear();
                CustomPresentations.setSourceList(this.coverList);
                CustomPresentations.setTargetList(this.coverList);
                CustomPresentations.templist.clear();
                finish();
                break;
            default:
                break;
        }
    }
}
