/*
 * Shows the sort options of an OrderBy list in the single_select_item layout, with a check or a
 * blank image chosen by each option's getSelected. The count and the items both come from mlist,
 * so a caller marks the selection on the OrderBy objects and calls notifyDataSetChanged to redraw.
 * The layout's amount field and count label stay hidden on every row.
 */
package com.torbeno.crm.adapters;

import Models.OrderBy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.crm.R;

import java.util.List;

/**
 * Adapter for the sort options of the presentation list: each option's title and a check mark.
 * Row count comes from mlist, not from the ArrayAdapter's own items.
 */
public class OrderByAdapter extends ArrayAdapter<OrderBy> {

    Context mContext;
    LayoutInflater layoutInflater;
    List<OrderBy> mlist;

    public OrderByAdapter(
            Context mContext,
            int resource,
            List<OrderBy> mlist
    ) {
        super(mContext, resource);

        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        // The list is kept by reference, so edits the caller makes to it are what the next redraw
        // shows.
        this.mlist = mlist;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public OrderBy getItem(int position) {
        // getItem reads mlist so that click handlers get the same object that the row shows.
        return mlist.get(position);
    }

    static class ViewHolder {
        TextView txtTitle;
        ImageView imgCheck, imgBlank;
        EditText edtSample;
        TextView txtCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Only a new row inflates the layout and looks up its views; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.single_select_item, null);
            holder = new ViewHolder();

            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.imgCheck = convertView.findViewById(R.id.imgCheck);
            holder.imgBlank = convertView.findViewById(R.id.imgBlank);
            holder.edtSample = convertView.findViewById(R.id.edtSample);
            holder.txtCount = convertView.findViewById(R.id.txtCount);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the check mark is used here: the amount field would also take the row's clicks.
        holder.edtSample.setVisibility(View.INVISIBLE);
        holder.txtCount.setVisibility(View.INVISIBLE);

        holder.txtTitle.setText(mlist.get(position).getTitle());
        // The check and blank images swap between VISIBLE and INVISIBLE, never GONE, so both keep
        // their space and the title stays in place either way.
        if (mlist.get(position).getSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.imgBlank.setVisibility(View.INVISIBLE);
        } else {
            holder.imgBlank.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
