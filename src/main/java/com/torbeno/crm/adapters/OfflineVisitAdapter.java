package com.torbeno.crm.adapters;

import Models.DBModels.AdditionalUsersForVisit;
import Models.OfflineVisit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.Fragments.OfflineVisitFragment;
import com.torbeno.crm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the offline visit form. Each row is drawn by its type (OfflineVisitFragment
 * TEXT_VIEW, TITLE_VIEW, SWITCH_VIEW, IMAGE_VIEW). Rows whose ID is in hiddenRowIds are left
 * out altogether, so list positions count only the rows that are shown.
 */
public class OfflineVisitAdapter extends ArrayAdapter<OfflineVisit> {

    /**
     * Row IDs (OfflineVisit.getID()) that are not shown, not list positions. The fragment fills it
     * when the form opens; toggling the "visit done" switch rebuilds it.
     */
    public static List<Integer> hiddenRowIds = new ArrayList<>();

    Activity mContext;
    LayoutInflater layoutInflater;
    List<OfflineVisit> mlist;

    public OfflineVisitAdapter(Activity context, int resource, List<OfflineVisit> mlist) {
        super(context, resource);
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.mlist = mlist;
    }

    static class ViewHolder {
        TextView txtHeader;
        LinearLayout lnrRow;
        TextView txtTitle;
        TextView txtValue;
        FrameLayout frmSwitch;
        ImageView imgArrow;
    }

    /**
     * The rows that are shown, in list order.
     */
    private List<OfflineVisit> visibleRows() {
        List<OfflineVisit> rows = new ArrayList<>();
        for (OfflineVisit row : mlist) {
            // Hiding is by row ID, so the same rules work whatever order mlist has.
            if (!hiddenRowIds.contains(row.getID())) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public int getCount() {
        // The visible rows are rebuilt on every call, so getCount and getItem always agree with
        // the current hiddenRowIds.
        return visibleRows().size();
    }

    @Override
    public OfflineVisit getItem(int position) {
        return visibleRows().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position among shown rows, so it changes when rows are hidden or shown.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.offline_visit_item, null);
            holder = new ViewHolder();
            holder.txtHeader = convertView.findViewById(R.id.txtHeader);
            holder.lnrRow = convertView.findViewById(R.id.lnrRow);
            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.txtValue = convertView.findViewById(R.id.txtValue);
            holder.frmSwitch = convertView.findViewById(R.id.frmSwitch);
            holder.imgArrow = convertView.findViewById(R.id.imgArrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OfflineVisit row = getItem(position);
        // Types are compared with equals, so a null type falls through to a plain text row.
        Integer type = row.getObjeType();
        String value = row.getValue() == null ? "" : row.getValue();

        if (OfflineVisitFragment.TITLE_VIEW.equals(type)) {
            // Section header: only the title, in its own header text.
            holder.txtHeader.setVisibility(View.VISIBLE);
            holder.txtHeader.setText(row.getTitle());
            holder.lnrRow.setVisibility(View.GONE);
            // A header row also gives up the shared switch, so the switch can be added to another
            // row.
            holder.frmSwitch.removeAllViews();
            return convertView;
        }

        holder.txtHeader.setVisibility(View.GONE);
        holder.lnrRow.setVisibility(View.VISIBLE);
        holder.txtTitle.setText(row.getTitle());

        if (OfflineVisitFragment.SWITCH_VIEW.equals(type)) {
            holder.txtValue.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.GONE);
            holder.frmSwitch.setVisibility(View.VISIBLE);
            bindSwitch(holder.frmSwitch);
        } else {
            // A recycled row may still hold the switch; it is taken out so it has one parent only.
            holder.frmSwitch.removeAllViews();
            holder.frmSwitch.setVisibility(View.GONE);
            holder.txtValue.setVisibility(View.VISIBLE);
            holder.txtValue.setText(value);
            // IMAGE_VIEW rows open a dialog on click, which the grey dot (imgArrow) shows.
            if (OfflineVisitFragment.IMAGE_VIEW.equals(type)) {
                holder.imgArrow.setVisibility(View.VISIBLE);
            } else {
                holder.imgArrow.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Puts the fragment's static switch into the row and listens to it.
     */
    private void bindSwitch(FrameLayout frmSwitch) {
        // One Switch instance is shared by all rows. A view can have only one parent, so it is
        // moved into whichever row binds it.
        Switch aSwitch = OfflineVisitFragment.aSwitch;
        if (aSwitch == null) {
            return;
        }
        // It is already in this row, so it is not re-added.
        if (aSwitch.getParent() != frmSwitch) {
            if (aSwitch.getParent() != null) {
                ((ViewGroup) aSwitch.getParent()).removeView(aSwitch);
            }
            frmSwitch.removeAllViews();
            frmSwitch.addView(aSwitch);
        }
        // Each bind replaces the listener. A toggle rebuilds the hidden IDs, then
        // notifyDataSetChanged recounts the rows.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                updateHiddenPositions(isChecked);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The same rules the fragment uses when it opens: a done visit shows visit type (20, when the
     * "getvisitype" setting is "1"), double visit (21, when there are additional users), products
     * (22), note (33) and samples (44, when "showsampleicon" is "1") and hides the reason (11); a
     * visit not done is the reverse.
     */
    private void updateHiddenPositions(boolean isChecked) {
        // Cleared first, so no IDs from the other state remain. A checked switch gives [11];
        // unchecked, with both settings "1" and additional users present, gives [20, 21, 22, 33,
        // 44].
        hiddenRowIds.clear();
        if (isChecked) {
            hiddenRowIds.add(11);
        } else {
            if ("1".equals(OfflineVisitFragment.shared_visitType))
                hiddenRowIds.add(20);
            // This counts database rows on the UI thread on every toggle.
            if (SQLite.select().from(AdditionalUsersForVisit.class).count() > 0)
                hiddenRowIds.add(21);
            hiddenRowIds.add(22);
            hiddenRowIds.add(33);
            if ("1".equals(OfflineVisitFragment.shared_useSample))
                hiddenRowIds.add(44);
        }
    }
}
