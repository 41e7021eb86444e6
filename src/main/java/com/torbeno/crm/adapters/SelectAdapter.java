/*
 * Binds VisitModel items into rows of the shared single-select layout, in modes chosen at
 * construction. Plain selection shows check icons, and multi-select also shows a per-item count.
 * Sample entry replaces the icons with an amount field. The base ArrayAdapter holds no items, so
 * the row count and row contents come from mlist.
 */
package com.torbeno.crm.adapters;

import Models.VisitModel;

import Util.MinMaxFilter;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.crm.R;

import java.util.List;

public class SelectAdapter extends ArrayAdapter<String> {
    Context mContext;
    LayoutInflater layoutInflater;
    List<VisitModel> mlist;
    /**
     * Both flags are unboxed in getView, so both must be non-null; sample overrides the icon and
     * count display.
     */
    Boolean multiSelect, sample;

    public SelectAdapter(
            Context mContext,
            int resource,
            List<VisitModel> mlist,
            Boolean multiSelect,
            Boolean sample
    ) {
        super(mContext, resource);

        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.mlist = mlist;
        this.multiSelect = multiSelect;
        this.sample = sample;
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

        // Child views are looked up once per inflated row and cached in its tag for recycled rows.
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

        // the amount limit depends on the item's stock, so it is set on every bind of a recycled row
        holder.edtSample.setFilters(
                new InputFilter[]{
                        new MinMaxFilter("1", mlist.get(position).getStock() == null ? "999" : mlist.get(position).getStock().toString())
                }
        );

        holder.txtTitle.setText(mlist.get(position).getTitle());
        if (mlist.get(position).getSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.imgBlank.setVisibility(View.INVISIBLE);
        } else {
            holder.imgBlank.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.INVISIBLE);
        }

        if (multiSelect) {
            // A zero count is hidden rather than shown as 0.
            if (mlist.get(position).getCount() != 0) {
                holder.txtCount.setVisibility(View.VISIBLE);
                holder.txtCount.setText(String.valueOf(mlist.get(position).getCount()));
            } else {
                holder.txtCount.setVisibility(View.INVISIBLE);
            }
        }
        // Sample mode shows the stored amount or an empty field, so a recycled row never shows
        // another item's amount. The field's input filter set above gets "1" and the stock, so
        // stock 5 gives "1" to "5", or "999" when stock is null. The icons and count are hidden in
        // this mode.
        if (sample) {
            if (mlist.get(position).getAmout() != null) {
                holder.edtSample.setText(mlist.get(position).getAmout().toString());
            } else {
                holder.edtSample.setText("");
            }
            holder.imgCheck.setVisibility(View.INVISIBLE);
            holder.imgBlank.setVisibility(View.INVISIBLE);
            holder.txtCount.setVisibility(View.INVISIBLE);
        } else {
            // Outside sample mode the amount field is hidden.
            holder.edtSample.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
