/*
 * Shows a list of Categories as category_list_item rows, each holding a category name. The
 * caller's list is held directly and drives both the row count and the row content. remove deletes
 * from that list and then refreshes the view.
 */
package com.torbeno.crm.adapters;

import Models.Categories;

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

public class CategoryAdapter extends ArrayAdapter<String> implements Filterable {

    LayoutInflater layoutInflater;
    Resources mResources;
    Context mContext;
    private List<Categories> filteredData = null;

    public CategoryAdapter(Context context, int CategoryResourceId, List<Categories> data) {

        // The base adapter is given no items; the row count and row content come from filteredData
        // instead.
        super(context, CategoryResourceId);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.filteredData = data;
        mResources = mContext.getResources();
    }

    static class ViewHolder {
        VerticalTextView txtCategoryName;

    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    /**
     * Matches id against the string form of getCategoryID and removes only the first match. It
     * refreshes even when nothing matched. Because the same list reference is held, the removal
     * also changes the caller's list.
     */
    @Override
    public void remove(String id) {

        for (int i = 0; i < filteredData.size(); i++) {
            if (String.valueOf(filteredData.get(i).getCategoryID()).equals(id)) {
                filteredData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // The text view is inflated and looked up only for new rows; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.category_list_item, null);

            viewHolder = new ViewHolder();

            viewHolder.txtCategoryName = convertView.findViewById(R.id.txtCategoryName);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtCategoryName.setText(filteredData.get(position).getCategoryName());

        return convertView;

    }


}
