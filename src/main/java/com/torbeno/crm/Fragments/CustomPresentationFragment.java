/*
 * Lists the user's private presentations, which are the CustomPre rows whose Type is "Main", and
 * reloads them from the local database in onResume. Tapping the new-record layout opens
 * SelectCustomPresentation only if a Presentations row with PresentationTypeID "Main" exists.
 * Tapping a row gathers that row plus the rows whose MainId points to it and passes them to the
 * same activity in a bundle. Long-pressing a row asks for confirmation, then deletes it locally,
 * refreshes the list and queues the delete through Utils.SendWaitingData. The title TextView
 * belongs to the container, so it is set when the view is created and cleared in onDestroyView.
 */
package com.torbeno.crm.Fragments;

import Models.CustomPre;
import Models.CustomPre_Table;
import Models.Presentations;
import Models.Presentations_Table;

import Util.Utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Activities.SelectCustomPresentation;
import com.torbeno.crm.R;
import com.torbeno.crm.adapters.CustomListDescAdapter;

import java.io.Serializable;
import java.util.List;

public class CustomPresentationFragment extends Fragment {

    LinearLayout lnr ;
    TextView txtTitle,txt,txtNoResult;
    ListView listView;
    CustomListDescAdapter descAdapter;
    /**
     * Rows currently shown. The click handlers index into it by list position, so it has to match
     * the list the adapter was given.
     */
    List<CustomPre> preList;

    public CustomPresentationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }


    public static CustomPresentationFragment newInstance() { return  new CustomPresentationFragment(); }

    private ContactListFragment.OnFragmentInteractionListener mListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        txtTitle.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_custom_desc_list, container, false);
        lnr = view.findViewById(R.id.lnrLayout);
        txt = view.findViewById(R.id.btnNewRecord);
        listView = view.findViewById(R.id.myListViewPre);
        txtNoResult = view.findViewById(R.id.txtNoresult);


        // The list border is a 4-pixel stroke in the user's site colour, which is stored as a hex
        // string without the '#'. For example, "1A2B3C" becomes "#1A2B3C".
        LayerDrawable shape = (LayerDrawable) getResources().getDrawable(R.drawable.listviews_style);

        GradientDrawable gradientDrawable =  (GradientDrawable) shape.findDrawableByLayerId(R.id.gradientRectangle);
        gradientDrawable.setStroke(4, Color.parseColor("#" + Utils.mUser.getSitecolor()));

        listView.setBackground(shape);

        // Looked up in the container, the host layout, rather than in this fragment's own view.
        txtTitle = container.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.nav_private_presentations);
        txt.setTextColor(Color.parseColor("#" + Utils.mUser.getSitecolor()));
        lnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Presentations> list = SQLite.select().from(Presentations.class)
                        .where(Presentations_Table.PresentationTypeID.eq("Main")).queryList();
                // Without any main presentation to build from, only a warning toast is shown.
                if(list.size() > 0) {
                    Intent details = new Intent(getActivity(), SelectCustomPresentation.class);
                    startActivity(details);
                }else {
                    Toast.makeText(getActivity(), getString(R.string.presentation_warning),Toast.LENGTH_SHORT).show();
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showAlert(position);
                // Returning true consumes the long press, so it is not also delivered as an item
                // click.
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's ID is read before preList is reassigned. The query then returns the
                // main row itself together with its child rows, whose MainId equals that ID.
                Long mainId = preList.get(position).getID();
                preList = SQLite.select().from(CustomPre.class)
                        .where(CustomPre_Table.MainId.eq(mainId)).or(CustomPre_Table.ID.eq(mainId)).queryList();

                Bundle bundle = new Bundle();
                bundle.putSerializable("objects", (Serializable) preList);
                Intent intent = new Intent(getActivity(), SelectCustomPresentation.class);
                intent.putExtra("extra", bundle);
                startActivity(intent);
            }
        });
        return view;
    }

    private void showAlert(final int position) {
        AlertDialog.Builder alertError = new AlertDialog.Builder(getActivity());

        alertError.setMessage(getString(R.string.want_to_delete));
        alertError.setCancelable(false);
        alertError.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                CustomPre preSelected = preList.get(position);
                // Deletes the row that matches both its Type and its ID, then reloads the "Main"
                // rows and rebinds the adapter.
                SQLite.delete(CustomPre.class).where(CustomPre_Table.Type.is(preSelected.getType())).and(CustomPre_Table.ID.is(preSelected.getID())).execute();
                preList = SQLite.select().from(CustomPre.class).
                        where(CustomPre_Table.Type.eq("Main")).queryList();

                adapter(preList);

                // Queues the deletion by id under "privatepage" for sending to the server.
                Utils.SendWaitingData(preSelected.getID(), "delete","privatepage","");
            }
        });
        alertError.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // ignore
            }
        });
        alertError.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        preList = SQLite.select().from(CustomPre.class).
                where(CustomPre_Table.Type.eq("Main")).queryList();
        adapter(preList);

        // The empty-state text is visible only when no "Main" rows exist.
        if(preList.size() > 0){
            txtNoResult.setVisibility(View.GONE) ;
        }else{
            txtNoResult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a new adapter on each call instead of updating the existing one.
     */
    private void adapter(List<CustomPre> presentations){
        descAdapter = new CustomListDescAdapter(getActivity(), R.layout.record_list_item,presentations);
        listView.setAdapter(descAdapter);
        descAdapter.notifyDataSetChanged();
    }

}
