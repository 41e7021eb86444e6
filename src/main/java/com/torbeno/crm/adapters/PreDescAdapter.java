/*
 * Binds PresentationDesc entries to pre_desc_item rows that show only the name. The count and the
 * items read the list passed to the constructor, which is held by reference, so the caller's edits
 * appear after notifyDataSetChanged.
 */
package com.torbeno.crm.adapters;

import Models.PresentationDesc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torbeno.crm.R;

import java.util.List;

/**
 * Lists the presentations of the bottom panel by name. The checked row (ListView.setItemChecked)
 * is highlighted by the row's activated-state background.
 */
public class PreDescAdapter extends ArrayAdapter<PresentationDesc> {

    Context mContext;
    LayoutInflater layoutInflater;
    private List<PresentationDesc> mlist;

    public PreDescAdapter(Context context, int resource, List<PresentationDesc> data) {
        // Only the layout id reaches the superclass; rows come from mlist.
        super(context, resource);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.mlist = data;
    }

    static class ViewHolder {
        TextView txtPresentationName;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public PresentationDesc getItem(int position) {
        // Overridden so that getItem returns mlist entries; the superclass store is empty and
        // would throw for any position.
        return mlist.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row inflates and caches its one TextView in the tag; a recycled row reads it back
        // instead of searching again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.pre_desc_item, null);
            viewHolder = new ViewHolder();
            viewHolder.txtPresentationName = convertView.findViewById(R.id.txtPresentationName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtPresentationName.setText(mlist.get(position).getPresentationName());

        return convertView;
    }
}
