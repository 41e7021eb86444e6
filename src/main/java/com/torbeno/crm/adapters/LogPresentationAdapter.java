package com.torbeno.crm.adapters;

import Models.LogPresentation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.crm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists past presentation logs (title, contact and date) and can filter them by title or contact
 * name. Rows in mcbList, which the caller fills through getMcbList, show a check mark.
 */
public class LogPresentationAdapter extends ArrayAdapter<LogPresentation> implements Filterable {

    Activity mContext;
    LayoutInflater layoutInflater;
    /**
     * The caller's list itself, so that removing a row here removes it from the caller's list too.
     */
    private List<LogPresentation> originalData = null;
    /**
     * The rows shown: originalData while the search text is empty, otherwise the matching rows.
     */
    private List<LogPresentation> filteredData = null;
    /**
     * mcbList is matched with contains and remove, so the row is found through
     * LogPresentation.equals.
     */
    private ItemFilter mFilter = new ItemFilter();
    private List<LogPresentation> mcbList = new ArrayList<>();

    public LogPresentationAdapter(Activity context, int resource, List<LogPresentation> data) {
        super(context, resource);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.originalData = data;
        this.filteredData = data;
    }

    static class ViewHolder {
        ImageView imgCheck;
        TextView txtTitle;
        TextView txtContactName;
        TextView txtDate;
    }

    @Override
    public int getCount() {
        // The superclass gets no items; the row count and items come only from filteredData.
        return filteredData.size();
    }

    @Override
    public LogPresentation getItem(int position) {
        return filteredData.get(position);
    }

    public List<LogPresentation> getFilteredData() {
        return filteredData;
    }

    public List<LogPresentation> getMcbList() {
        return mcbList;
    }

    /**
     * Removes the row from the shown rows and from the caller's list (and from the selection).
     */
    @Override
    public void remove(LogPresentation object) {
        // While no query applies, both fields point to one list, so a single remove is enough.
        // Removing it again would be skipped by the identity check.
        filteredData.remove(object);
        if (originalData != filteredData) {
            originalData.remove(object);
        }
        mcbList.remove(object);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.past_record_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imgCheck = convertView.findViewById(R.id.imgCheck);
            viewHolder.txtTitle = convertView.findViewById(R.id.txtTitle);
            viewHolder.txtContactName = convertView.findViewById(R.id.txtContactName);
            viewHolder.txtDate = convertView.findViewById(R.id.txtDate);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LogPresentation log = filteredData.get(position);

        viewHolder.txtTitle.setText(log.getPre_Desc());
        // Contact id "0" is a presentation shown without a contact.
        if (log.getContact_Id() == null || log.getContact_Id().equals("0")) {
            viewHolder.txtContactName.setText(R.string.label_no_contact);
        } else {
            viewHolder.txtContactName.setText(log.getContact_Name());
        }
        viewHolder.txtDate.setText(log.getCreate_date());

        // The check image is set on every bind, so a recycled row never keeps another log's mark.
        if (mcbList.contains(log)) {
            viewHolder.imgCheck.setImageResource(R.drawable.checkbox1);
        } else {
            viewHolder.imgCheck.setImageResource(R.drawable.ic_panorama_fish_eye_black_24dp);
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Case-insensitive: the lowercased query is looked for in the lowercased title and
            // contact name.
            String filterString = constraint == null ? "" : constraint.toString().trim().toLowerCase();

            FilterResults results = new FilterResults();
            final List<LogPresentation> list = originalData;

            if (filterString.equals("")) {
                // An empty query shows the caller's list itself again.
                results.values = list;
                results.count = list.size();
            } else {
                List<LogPresentation> filtered = new ArrayList<>();
                // Filter runs this on a worker thread, so the loop reads a snapshot of the
                // caller's list.
                for (LogPresentation log : new ArrayList<>(list)) {
                    if (contains(log.getPre_Desc(), filterString)
                            || contains(log.getContact_Name(), filterString)) {
                        filtered.add(log);
                    }
                }
                results.values = filtered;
                results.count = filtered.size();
            }
            return results;
        }

        private boolean contains(String text, String filterString) {
            // A null title or contact name never matches.
            return text != null && text.toLowerCase().contains(filterString);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // No match shows an empty list.
            filteredData = (List<LogPresentation>) results.values;
            notifyDataSetChanged();
        }
    }
}
