/*
 * Lists Presentations titles, one per row, in a category_list_item layout, reusing rows through a
 * holder kept in each view's tag. getCount and getView read the list given to the constructor
 * rather than ArrayAdapter's own storage. remove takes a record id as a string and deletes the
 * first matching entry from that list, then redraws.
 */
package com.torbeno.crm.adapters;

import Models.Presentations;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;

import com.torbeno.crm.R;
import com.torbeno.crm.Views.VerticalTextView;

import java.util.List;

public class CustomPreAdapter extends ArrayAdapter<String> implements Filterable {


    Context mContext;
    LayoutInflater layoutInflater;

    Resources mResources;
    private List<Presentations> filteredData = null;

    public CustomPreAdapter(Context context, int textViewResourceId, List<Presentations> items) {
        // The superclass gets no items, so all counts and rows come from filteredData.
        super(context, textViewResourceId);
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        filteredData = items;
        mResources = mContext.getResources();
    }


    @Override
    public int getCount() {
        return filteredData.size();
    }

    /**
     * This method should be defined if add or remove method is used.
     */
    @Override
    public void remove(String object) {
        for (int i = 0; i < filteredData.size(); i++) {
            // The record id is compared as text through String.valueOf, so for example an id of 42
            // matches "42".
            if (String.valueOf(filteredData.get(i).getRecordID()).equals(object)) {
                filteredData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryAdapter.ViewHolder holder = null;

        // A new row is inflated only when there is no view to reuse; otherwise the holder comes
        // back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.category_list_item, null);
            holder = new CategoryAdapter.ViewHolder();

            holder.txtCategoryName = convertView.findViewById(R.id.txtCategoryName);

            convertView.setTag(holder);
        } else {
            holder = (CategoryAdapter.ViewHolder) convertView.getTag();
        }

        // The title is set on every bind, since reused rows still show the previous item's text.
        holder.txtCategoryName.setText(filteredData.get(position).getTitle());

        return convertView;
    }

    static class ViewHolder {
        VerticalTextView txtCategoryName;
    }
}
