/*
 * Runs a survey of stored questions in a dialog for a contact, before or after a presentation, and
 * then opens a presentation, shows the presentation list or finishes the activity. Popup must run
 * first, because it builds the dialog and views, picks and filters the questions, and either shows
 * the first one or leaves at once. Each button press then calls answerFill to copy the on-screen
 * choice into answerBox. It calls checkForceField to stop on a missing required answer and
 * questionJump or ++count to pick the next index, which loadView draws. Both exits, gotoActivity
 * and jumpPresentation, save answerBox through writeToAnswer.
 */
package com.torbeno.crm.Activities;

import Models.Contacts;
import Models.Options;
import Models.Presentations;
import Models.Presentations_Table;
import Models.QAnswer;
import Models.QAnswer_Table;
import Models.Questions;
import Models.Questions_Table;

import Util.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.DashboardActivity;
import com.torbeno.crm.Fragments.PresentationListFragment;
import com.torbeno.crm.R;
import com.wagnerandade.coollection.Coollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Listens to the dialog's Next, Back and Finish buttons itself; Popup registers this instance on
 * all three.
 */
public class Survey implements View.OnClickListener {

    /**
     * PRE_CONNECT_* values are matched against the ConnectType column of Questions, and
     * PRE_PLACE_* values against its Place column.
     */
    public static final int PRE_CONNECT_CONTACT=1;
    public static final int PRE_CONNECT_PRESENTATION=2;
    public static final int PRE_PLACE_BEFORE=1;
    public static final int PRE_PLACE_AFTER=2;

    /**
     * Question types come from Questions.getType and page types from Options.getPagetype. onClick
     * also compares question types with NAV_PRESENTATION, and because its value 1 equals
     * RADIO_BUTTON, every radio-button question goes through questionJump.
     */
    private static final int RADIO_BUTTON= 1;
    private static final int NAV_PRESENTATION= 1;
    private static final int NAV_QUESTION= 2;
    private static final int CHECK_BUTTON= 2;
    private static final int EDIT_TEXT= 3;

    Activity mContext;
    /**
     * Static, so these are shared by every Survey instance; loadView sets both, and answerFill,
     * checkForceField and questionJump read them.
     */
    private static Questions curQuestion;
    private static List<Options> curOptions;
    List<Questions> mQuestions = new ArrayList<Questions>();
    List<Options> options = new ArrayList<Options>();
    /**
     * Stack of visited question IDs for Back; position_history is the number of entries pushed, so
     * get(--position_history) reads the top.
     */
    List<Integer> history_question = new ArrayList<Integer>();
    Dialog dialog;
    LinearLayout ll;
    TextView btnNext, btnBack, btnFinish, txtTitle;
    boolean nav_ques = false;
    /**
     * Question ID to the answers currently entered for it; answerFill removes the key when nothing
     * is chosen, so key presence means "answered".
     */
    HashMap<Integer,ArrayList<QAnswer>> answerBox = new HashMap<>();
    /**
     * count is the index into mQuestions of the shown question; position is the 1-based number in
     * the title, which keeps counting steps even when a jump moves count backwards or forwards.
     */
    int count = 0,position=1;
    int position_history = 0;

    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    ArrayList<Contacts> contactsList;
    Integer contactID;
    String contactSelection;
    FragmentManager fm;
    RadioGroup group;
    ArrayList<Presentations> presentations = new ArrayList<>();
    List<RadioGroup> groups = new ArrayList<>();
    String type;
    int place,connectType;
    /**
     * Starts the survey and either shows the dialog or goes straight on through gotoActivity or
     * jumpPresentation when nothing needs asking.
     */
    public void Popup(Activity activity,ArrayList<Contacts> _contacts, int _place, int _connectType,ArrayList<Presentations> objects,FragmentManager _fm,String _type) {

        mContext = activity;
        contactsList = _contacts;
        fm=_fm;
        type=_type;
        place=_place;
        connectType=_connectType;
        // A null contact ID becomes 0; only the first contact supplies the ID and the selection
        // used in the question query.
        contactID = contactsList.get(0).getID()!=null?Integer.valueOf(contactsList.get(0).getID()):0;
        contactSelection = contactsList.get(0).getContactSelection();

        // With no presentations a placeholder described "Empty" is added, so presentations.get(0)
        // below always has an element.
        if(objects != null)
            presentations.addAll(objects);
        else{
            Presentations presentation = new Presentations();
            presentation.setDescription("Empty");
            presentations.add(presentation);
        }

        dialog = new Dialog(mContext);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = mContext.getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.activity_survey,null);
        btnNext = dialog_layout.findViewById(R.id.Next);
        btnBack = dialog_layout.findViewById(R.id.Back);
        btnFinish = dialog_layout.findViewById(R.id.Finish);
        txtTitle = dialog_layout.findViewById(R.id.title);
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        ll = dialog_layout.findViewById(R.id.rl_survey);
        // After a presentation both connect types are queried, for example [1, 2]; otherwise only
        // the first slot is set and the second stays null.
        Integer[] connectTypes = new Integer[2];

        if(place==PRE_PLACE_AFTER && connectType==PRE_CONNECT_PRESENTATION) {
            connectTypes[0]=PRE_CONNECT_CONTACT;
            connectTypes[1]=PRE_CONNECT_PRESENTATION;
        }
        else if(connectType==PRE_CONNECT_PRESENTATION)
            connectTypes[0]=PRE_CONNECT_PRESENTATION;
        else
            connectTypes[0]=PRE_CONNECT_CONTACT;

        // Questions come back ordered by Order ascending, and that order is the order of display;
        // ContactType must contain contactSelection as a substring.
        mQuestions.addAll(SQLite.select().from(Questions.class)
                    .where(Questions_Table.Place.eq(place))
                    .and(Questions_Table.ConnectType.in(Arrays.asList(connectTypes)))
                    .and(Questions_Table.ContactType.like("%" + contactSelection + "%"))
                    .orderBy(Questions_Table.Order, true).queryList());


            // No survey is run for zero questions, for several contacts at once, or when the first
            // presentation is described "CUSTOMPRE".
            if (mQuestions.size() == 0 || contactsList.size() > 1 || presentations.get(0).getDescription().equals("CUSTOMPRE")) {
                gotoActivity();
                return;
            }

            // All options are loaded once and filtered per question in loadView; answerList holds
            // every saved answer of this contact.
            options = SQLite.select().from(Options.class).queryList();
            List<QAnswer> answerList = SQLite.select().from(QAnswer.class)
                    .where(QAnswer_Table.contact_id.eq(contactID))
                    .queryList();
            //filter for before connect
            if (objects != null && place == PRE_PLACE_BEFORE && connectType == PRE_CONNECT_PRESENTATION) {
                // Before presentations, only questions whose getPresentation contains one of the
                // given presentation IDs are kept. They are grouped by presentation in the given
                // order, and a question matching several presentations is kept once.
                List<Questions> listJump = new ArrayList<>();
                for (int i = 0; i < objects.size(); i++) {
                    String presentationID = objects.get(i).getPresentationID();
                    List<Questions> queue = Coollection.from(mQuestions)
                            .where("getPresentation", Coollection.contains(presentationID))
                            .all();
                    for (Questions q : queue) {
                        if (q != null && !Coollection.from(listJump).all().contains(q))
                            listJump.add(q);
                    }
                }
                mQuestions.clear();
                mQuestions.addAll(listJump);
            }

            // After a presentation, if no question refers to the first presentation, only
            // questions with an empty getPresentation remain; if one does, the list stays
            // unchanged.
            if (objects != null && place == PRE_PLACE_AFTER && connectType == PRE_CONNECT_PRESENTATION) {
                String presentationID = objects.get(0).getPresentationID();
                Questions question = Coollection.from(mQuestions)
                        .where("getPresentation", Coollection.contains(presentationID))
                        .first();

                if(question ==null)
                    mQuestions=Coollection.from(mQuestions)
                            .where("getPresentation", Coollection.eq(""))
                            .all();
            }

            // a stored answer to the first question may lead straight to a presentation
            if(mQuestions!=null && mQuestions.size()!=0 ) {
                Questions question = mQuestions.get(0);
                // Only questions with askAgain 0 reuse a saved answer; a saved pre_id other than
                // empty or "-1" jumps to that presentation and skips the dialog.
                if(question.getAskAgain()==0) {
                    QAnswer answer = Coollection.from(Coollection.from(answerList).where("getQ_id", Coollection.eq(question.getID())).all())
                            .where("getContact_id", Coollection.eq(contactID)).first();
                    if (answer != null) {
                        String pre_id = answer.getPre_id();
                        if (pre_id != null && !pre_id.equals("") && !pre_id.equals("-1")) {
                            jumpPresentation(pre_id);
                            return;
                        }
                    }
                }
            }

            // Questions already answered once and not to be asked again are dropped, so the dialog
            // starts at the first question still open.
            for (int i = 0; i < answerList.size(); i++) {
                Questions question = Coollection.from(mQuestions)
                        .where("getID", Coollection.eq(answerList.get(i).getQ_id()))
                        .first();
                if (question != null && question.getAskAgain() == 0) {
                    mQuestions.remove(question);
                }
            }

            if(mQuestions!=null && mQuestions.size()!=0) {
            loadView();
            // With a single question the first screen is also the last, so Finish replaces Next
            // straight away.
            if (count == mQuestions.size() - 1) {
                btnNext.setVisibility(View.GONE);
                btnFinish.setVisibility(View.VISIBLE);
            }

            // The title feature must be requested before setContentView, which is why it follows
            // loadView here rather than preceding dialog creation.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialog_layout);
            dialog.show();
        }else{
            gotoActivity();
            }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.Next:
                // Answers are captured before the required check, so checkForceField sees the
                // current choice and not a stale one.
                answerFill();
                if (checkForceField()) return;
                position++;

                // Holds only while count is not on the last index; otherwise nothing moves.
                if (count <= mQuestions.size() - 2) {
                    history_question.add(curQuestion.getID());
                    position_history++;

                    // Questions of type 1 may redirect: questionJump sets count from the chosen
                    // option's target, or leaves the survey.
                    if(curQuestion.getType()==NAV_PRESENTATION)
                        questionJump();
                    else
                        ++count;
                    loadView();
                    btnBack.setVisibility(View.VISIBLE);
                    // Equivalent to count == size - 1; for example with 3 questions the second
                    // Next moves count to 2 and shows Finish.
                    if ((count - 1) == mQuestions.size() - 2) {
                        btnNext.setVisibility(View.GONE);
                        btnFinish.setVisibility(View.VISIBLE);
                    }
                    }
                break;

            case R.id.Back:
                // answerFill runs first so the answers on the page being left are kept in
                // answerBox and restored by controlCheck or createEditText on return.
                position--;
                answerFill();
                if (count != 0) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnFinish.setVisibility(View.GONE);
                    // count is looked up by ID rather than decremented, because a jump may have
                    // reached this question from anywhere in the list.
                    int prev_index = history_question.get(--position_history);
                    count = Coollection.from(mQuestions).all().indexOf(Coollection.from(mQuestions).where("getID", Coollection.eq(prev_index)).first());
                    // The cast to Integer makes remove work by value, removing the question ID,
                    // not the entry at that index.
                    history_question.remove((Integer)prev_index);
                    loadView();
                }
                // Back is hidden once the first question is shown again.
                if (count == 0) {
                    btnBack.setVisibility(View.GONE);
                }
                break;

            case R.id.Finish:
                answerFill();
                if (checkForceField()) return;
                // On Finish, a navigation question can still open a presentation. jumpPresentation,
                // or a jump to a question not in the list, sets nav_ques, which stops gotoActivity
                // from running a second exit path.
                if(curQuestion.getType()==NAV_PRESENTATION) {
                    // prevID is kept because questionJump changes count but curQuestion still
                    // names the question being left, which goes onto the history.
                    Integer prevID = curQuestion.getID();
                    questionJump();
                    if (nav_ques) return;
                    // A jump to a question in the list shows Next again; that question is loaded.
                    if (btnNext.getVisibility() == View.VISIBLE) {
                        // Mirrors Next: push the left question, advance the number, draw the
                        // target and show Finish again only if it is the last.
                        history_question.add(prevID);
                        position_history++;
                        position++;
                        loadView();
                        btnBack.setVisibility(View.VISIBLE);
                        if (count == mQuestions.size() - 1) {
                            btnNext.setVisibility(View.GONE);
                            btnFinish.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                gotoActivity();

                break;
        }
    }

    /**
     * Builds a multi-line text field as wide as the screen, prefilled with the stored text answer
     * if this question has one.
     */
    private void createEditText(int qID) {
        EditText editText = new EditText(mContext);
        editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.setHorizontallyScrolling(false);
        editText.setHint(R.string.answer);
        editText.setMaxLines(Integer.MAX_VALUE);
        editText.setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        // Text answers are stored as a single QAnswer, so entry 0 holds the text.
        if(answerBox.containsKey(qID))
            editText.setText(answerBox.get(qID).get(0).getAnswer());

        ll.addView(editText,lp);
    }

    /**
     * The check box ID is the option's content ID, which answerFill stores as the answer's
     * content_id and controlCheck compares against.
     */
    private void createCheckBox(String name, int qContentID, int qID) {
        CheckBox checkBox = new CheckBox(mContext);
        checkBox.setId(qContentID);
        checkBox.setText(name);
        boolean check = controlCheck(qID, qContentID);
        checkBox.setChecked(check);
        ll.addView(checkBox,lp);
    }

    /**
     * Adds a bold-italic numbered label, for example position 0 and name "Age" gives "1) Age".
     */
    private void createTextView(String name, int position) {
        TableRow row = new TableRow(mContext);
        TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(llp);
        TextView textView = new TextView(mContext);
        textView.setTextSize(18f);
        textView.setMaxWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        textView.setTypeface(null, Typeface.BOLD_ITALIC);
        textView.setTextColor(Color.parseColor("#093F86"));
        textView.setPadding(5,30,0,0);
        textView.setText((position+1)+") "+name);
        row.addView(textView);
        ll.addView(row);
    }

    /**
     * Adds to the current group field, so loadView must create the RadioGroup before calling this;
     * the button ID is the option's content ID.
     */
    private void createRadioButton(String name, int qContentID, int qID) {
        RadioButton radioButton = new RadioButton(mContext);
        radioButton.setText(name);
        radioButton.setId(qContentID);
        group.addView(radioButton);
        boolean check = controlCheck(qID, qContentID);
        radioButton.setChecked(check);
    }

    /**
     * Returns true if any stored answer for question qID carries this content ID, which restores
     * selections when a question is shown again.
     */
    public boolean controlCheck(int qID, int qContentID) {
        boolean check = false;
        if(answerBox.containsKey(qID)) {
            for (int i = 0; i < answerBox.get(qID).size(); i++) {
                if(answerBox.get(qID).get(i).getContent_id()==qContentID)
                check=true;
            }
        }
        return check;
    }

    /**
     * Returns true after a toast when the current question has ForcedField 1 and no entry in
     * answerBox; callers stop on true.
     */
    public boolean checkForceField() {
        if(curQuestion.getForcedField()==1){
            if(!answerBox.containsKey(curQuestion.getID())){
                Toast.makeText(mContext,mContext.getString(R.string.required_field),Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the container contents with the question at index count and sets curQuestion and
     * curOptions; exceptions are only printed.
     */
    public void loadView() {
        try {
            ll.removeAllViews();
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fadein);
            anim.setDuration(400);
            Questions question = mQuestions.get(count);
            // An option belongs to a question when its getID equals the question ID.
            List<Options> listOptions = Coollection.from(options).where("getID", Coollection.eq(question.getID())).all();
            curQuestion = question;
            curOptions = listOptions;
            txtTitle.setText(position+") "+question.getName());
            txtTitle.setAnimation(anim);

            // Options are added in listOptions order, which answerFill relies on when it maps a
            // child index back to curOptions.
            switch (question.getType()) {
                case RADIO_BUTTON:
                    group = new RadioGroup(mContext);
                    for (int i = 0; i < listOptions.size(); i++) {
                        createRadioButton(listOptions.get(i).getQname(), listOptions.get(i).getQcontent(), question.getID());
                    }
                    // The group takes the question ID, and every group built is also collected in
                    // groups.
                    group.setId(question.getID());
                    groups.add(group);
                    ll.addView(group);
                    break;
                case CHECK_BUTTON:
                    for (int i = 0; i < listOptions.size(); i++) {
                        createCheckBox(listOptions.get(i).getQname(), listOptions.get(i).getQcontent(), question.getID());
                    }
                    break;
                case EDIT_TEXT:
                    createEditText(question.getID());
                    break;
                default:
                    Toast.makeText(mContext, "Type not found", Toast.LENGTH_SHORT).show();
                    break;
            }

            ll.setAnimation(anim);
        }catch (Exception ex){
            System.out.print(ex.getMessage());
        }
    }

    /**
     * Reads the views of the current question back into answerBox, replacing its entry, or
     * removing it when nothing is chosen.
     */
    public void answerFill() {
        switch (curQuestion.getType()){
            case RADIO_BUTTON:
                ArrayList<QAnswer> RBBox = new ArrayList<>();
                // The RadioGroup is the only child of ll for radio questions, and button i
                // corresponds to curOptions entry i.
                RadioGroup g = (RadioGroup) ll.getChildAt(0);
                for(int i=0;i<g.getChildCount();i++){
                    RadioButton r = (RadioButton) g.getChildAt(i);
                    if(r.isChecked()){
                        QAnswer answer = new QAnswer();
                        answer.setQ_id(curQuestion.getID());
                        answer.setSent(0);
                        answer.setAnswer(curOptions.get(i).getQname());
                        // The option's page id is saved as pre_id, which Popup later uses to jump
                        // straight to a presentation.
                        answer.setPre_id(curOptions.get(i).getPageid());
                        answer.setQ_type(curQuestion.getType());
                        answer.setContact_id(contactID);
                        answer.setContent_id(r.getId());
                        answer.setCre_date(Utils.curTime());
                        RBBox.add(answer);
                    }
                }
                if(RBBox.size()>0)
                answerBox.put(curQuestion.getID(), RBBox);
                else
                    answerBox.remove(curQuestion.getID());
                break;
            case CHECK_BUTTON:
                ArrayList<QAnswer> CBBox = new ArrayList<>();
                // For check box questions every child of ll is a CheckBox, and child i corresponds
                // to curOptions entry i.
                for(int i=0;i<ll.getChildCount();i++){
                    CheckBox cb = (CheckBox)  ll.getChildAt(i);
                    if(cb.isChecked()){
                        QAnswer answer = new QAnswer();
                        answer.setQ_id(curQuestion.getID());
                        answer.setQ_type(curQuestion.getType());
                        answer.setSent(0);
                        answer.setAnswer(curOptions.get(i).getQname());
                        answer.setContact_id(contactID);
                        answer.setContent_id(cb.getId());
                        answer.setCre_date(Utils.curTime());
                        CBBox.add(answer);
                    }
                }
                if(CBBox.size()>0)
                    answerBox.put(curQuestion.getID(), CBBox);
                else
                    answerBox.remove(curQuestion.getID());
                break;
            case EDIT_TEXT:
                ArrayList<QAnswer> ETBox = new ArrayList<>();
                // With no child the previous entry for this question is left as it was.
                if(ll.getChildCount()>0) {
                    EditText editText = (EditText) ll.getChildAt(0);
                    String answerText = editText.getText().toString();
                    if(!answerText.equals("")) {
                        QAnswer answer = new QAnswer();
                        answer.setQ_id(curQuestion.getID());
                        answer.setQ_type(curQuestion.getType());
                        answer.setSent(0);
                        answer.setContact_id(contactID);
                        // Text answers have no option, so content_id is -1.
                        answer.setContent_id(-1);
                        answer.setAnswer(answerText);
                        answer.setCre_date(Utils.curTime());
                        ETBox.add(answer);
                        answerBox.put(curQuestion.getID(), ETBox);
                    }else{
                        answerBox.remove(curQuestion.getID());
                    }
                }
                break;
        }
    }

    /**
     * Chooses the next question from the answer of a navigation question, or advances by one when
     * it has no answer.
     */
    public void questionJump(){
        if(answerBox.containsKey(curQuestion.getID())){
            // Only the first stored answer decides the jump; its content ID selects the option by
            // Qcontent.
            int jumpID = answerBox.get(curQuestion.getID()).get(0).getContent_id();
            Options option = Coollection.from(curOptions).where("getQcontent",Coollection.eq(jumpID)).first();

            // Page type 1 opens the presentation named by the option's page id; page type 2 moves
            // to a question; any other value advances by one.
            switch (option.getPagetype()){
                case NAV_PRESENTATION:
                    jumpPresentation(option.getPageid());
                    break;
                case NAV_QUESTION:
                    btnFinish.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    // For page type 2 the page id must be numeric text, since it is parsed with
                    // Integer.valueOf to find the target question ID.
                    Questions mQuestion = Coollection.from(mQuestions).where("getID",Coollection.eq(Integer.valueOf(option.getPageid()))).first();

                    if(mQuestion != null) {
                        count = Coollection.from(mQuestions).all().indexOf(mQuestion);
                    }
                    else{
                        // A target outside the current list ends the survey; nav_ques tells
                        // onClick not to continue with this click.
                        answerFill();
                        gotoActivity();
                        nav_ques=true;
                    }
                    break;
                default:
                    count++;
                    break;
            }
        }else{
            count++;
        }
    }

    /**
     * Normal exit: saves answers, then opens all presentations from page 0 before presentations,
     * finishes the activity after any presentation, or shows the presentation list before a
     * contact.
     */
    public void gotoActivity(){
        writeToAnswer();
        if(place == PRE_PLACE_BEFORE && connectType==PRE_CONNECT_PRESENTATION) {
            openPresentationView(presentations, 0);
            presentations.clear();
        }
        else if(place==PRE_PLACE_AFTER)
            mContext.finish();
        else
            openFragmentPreList();

        dialog.dismiss();
    }

    /**
     * Exit that opens the presentation whose RecordID equals preId at jumpPrePage 1, after saving
     * answers. After a presentation with contact connect type it only finishes the activity;
     * otherwise it opens the list or finishes first. It sets nav_ques so callers stop.
     */
    public void jumpPresentation(String preId){
        ArrayList<Presentations> data = (ArrayList<Presentations>) SQLite.select()
                .from(Presentations.class).where(Presentations_Table.RecordID.eq(preId)).queryList();

        writeToAnswer();
        /*runAfter(pre)=>Questions=>Presentations/Questions*/
        /*runBefore(contact)=>PreList=>Presentations/Questions*/
        if(place==PRE_PLACE_BEFORE && connectType==PRE_CONNECT_PRESENTATION) {
            openPresentationView(data, 1);
        }/*runAfter*/
        else if(place==PRE_PLACE_AFTER && connectType !=PRE_CONNECT_PRESENTATION ) {
            mContext.finish();
        }
        else if(place==PRE_PLACE_BEFORE && connectType ==PRE_CONNECT_CONTACT ) {
            openFragmentPreList();
            openPresentationView(data, 1);
        }
        else {
            mContext.finish();
            openPresentationView(data, 1);
        }
        dialog.dismiss();
        nav_ques=true;
    }

    /**
     * Starts PresentationActivity with one Bundle under "extra"; jump is 0 from gotoActivity and 1
     * from jumpPresentation.
     */
    private void openPresentationView(ArrayList<Presentations> data,int jump) {
        Bundle extra = new Bundle();
        extra.putSerializable("objects", data);
        extra.putSerializable("selectedcontacts", contactsList);
        extra.putInt("jumpPrePage", jump);
        extra.putString("type", type);
        Intent i = new Intent(mContext, PresentationActivity.class);
        i.putExtra("extra", extra);
        mContext.startActivity(i);
    }
    private void openFragmentPreList() {
        FragmentTransaction listTransaction = fm.beginTransaction();
        DashboardActivity.presentationsListFragment = PresentationListFragment.newInstance("PresentationList", contactsList);
        // The new fragment is also stored in DashboardActivity's static field;
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved.
        listTransaction.replace(R.id.container, DashboardActivity.presentationsListFragment).commitAllowingStateLoss();
    }

    /**
     * Called by both exits, so answers are stored whichever way the survey ends, each with sent
     * set to 0 by answerFill.
     */
    public void writeToAnswer(){
        // Every QAnswer of each stored question is saved. A failure on one entry is
        // printed, and the loop continues with the rest.
        for(Integer id : answerBox.keySet()){
            for(QAnswer answer : answerBox.get(id)) {
                try {
                    answer.save();
                } catch (Exception ex) {
                    System.out.print(ex.getMessage());
                }
            }
        }
    }
}
