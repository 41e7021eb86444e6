/*
 * Lists visit types in the shared single-select layout, showing each description with a check or
 * blank icon that follows its selected flag. The list is raw and may hold VisitTypes or
 * VisitTypesOnline items, possibly mixed, and getView checks each item's type before reading it.
 * The base ArrayAdapter holds no items, so the row count and row contents come from mlist.
 */
package com.torbeno.crm.adapters;

import Models.DBModels.VisitTypes;
import Models.DBModels.VisitTypesOnline;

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

public class VisitTypeAdapter<T> extends ArrayAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * Assigned from a raw List in the constructor, so the element type is not checked at compile
     * time.
     */
    List<T> mlist;

    public VisitTypeAdapter(Context mContext, int resource, List mlist) {
        super(mContext, resource);

        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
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

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.single_select_item, null);
            holder = new ViewHolder();

            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.txtCount = convertView.findViewById(R.id.txtCount);
            holder.imgCheck = convertView.findViewById(R.id.imgCheck);
            holder.imgBlank = convertView.findViewById(R.id.imgBlank);
            holder.edtSample = convertView.findViewById(R.id.edtSample);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any item that is not a VisitTypes is cast to VisitTypesOnline, so the list must hold
        // only these two types or binding throws ClassCastException.
        if (mlist.get(position) instanceof VisitTypes) {
            holder.txtTitle.setText(((VisitTypes) mlist.get(position)).getDescription());
            // Exactly one icon is shown, so a recycled row does not keep the prior item's state.
            if (((VisitTypes) mlist.get(position)).getSelected()) {
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.imgBlank.setVisibility(View.INVISIBLE);
            } else {
                holder.imgBlank.setVisibility(View.VISIBLE);
                holder.imgCheck.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.txtTitle.setText(((VisitTypesOnline) mlist.get(position)).getDescription());
            if (((VisitTypesOnline) mlist.get(position)).getSelected()) {
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.imgBlank.setVisibility(View.INVISIBLE);
            } else {
                holder.imgBlank.setVisibility(View.VISIBLE);
                holder.imgCheck.setVisibility(View.INVISIBLE);
            }
        }

        // The amount field of the shared layout is never used here; the count field is left as
        // inflated or recycled.
        holder.edtSample.setVisibility(View.INVISIBLE);
        return convertView;
    }
}
