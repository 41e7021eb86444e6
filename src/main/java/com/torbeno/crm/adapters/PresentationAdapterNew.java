/*
 * Shows presentations in a RecyclerView, each with a title and an image loaded from a local file,
 * and lets the host select rows and narrow or reorder them. Two list references are kept:
 * mfilterdata is the full list passed in, and mData is what is currently shown. mData starts as
 * that same list and is replaced by product filtering, text filtering or setList. Selection is
 * stored by position in selectedItems. So every step that changes mData first collects the
 * selected record IDs, then rebuilds the positions from those IDs, then redraws.
 */
package com.torbeno.crm.adapters;

import Models.PresentationList;
import Models.VisitProdModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbeno.crm.R;
import com.wagnerandade.coollection.Coollection;

import java.io.File;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PresentationAdapterNew extends RecyclerView.Adapter<PresentationAdapterNew.ViewHolder> implements Filterable {

    /**
     * Rows currently displayed; positions in selectedItems, getItem and the click callback all
     * refer to this list.
     */
    private List<PresentationList> mData;
    /**
     * Full list given to the constructor; filtering and setList read from it and never replace it.
     */
    List<PresentationList> mfilterdata;
    private PresentationAdapterNew.ItemClickListener mListener;
    Context mContext;
    ItemFilter itemFilter = new ItemFilter();
    /**
     * Maps adapter position to true for selected rows; unselected positions are removed rather
     * than stored as false, so size() is the selection count.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Products chosen through FilterByProduct, kept so that a later text filter still limits
     * results to them; null or empty means no product limit.
     */
    List<VisitProdModel> prodModels;
    List<Integer> row_index = new ArrayList();

    public PresentationAdapterNew(Context context, List<PresentationList> data) {

        this.mContext = context;
        this.mData = data;
        this.mfilterdata = data;
    }

    @Override
    public PresentationAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.presentation_list_item, parent, false);

        return new PresentationAdapterNew.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(PresentationAdapterNew.ViewHolder holder, int position) {
        final String title = mData.get(position).getTitle();
        holder.myTextView.setText(title);
        // A missing file shows the placeholder image; an existing file is decoded in full on each
        // bind.
        File f = new File(mData.get(position).getImgPath());
        Bitmap b = null;
        if (!f.exists()) {
            holder.imageView.setImageResource(R.drawable.image_not_found);
        } else {
            b = BitmapFactory.decodeFile(f.getAbsolutePath());
            holder.imageView.setImageBitmap(b);
        }

        // Selection is keyed by adapter position; it is moved to the items' new positions when
        // the list is filtered, sorted or replaced.
        holder.itemView.setActivated(selectedItems.get(position, false));

        // Selected rows show both the check mark and the shadow overlay; both are hidden otherwise
        // because recycled holders keep the previous row's visibility.
        if (selectedItems.get(position))
        {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.frameLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.checkBox.setVisibility(View.GONE);
            holder.frameLayout.setVisibility(View.GONE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the record ID of the shown row at that position, not the row itself.
     */
    String getItem(int id) {
        return mData.get(id).getRecordID();
    }

    public void setClickListener(PresentationAdapterNew.ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    public void toggleSelection(int pos) {
        // Flips one row and rebinds only that row; delete keeps the array free of false entries.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selectedItems.clear();
        // Any row may have been selected, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void clearList() {
        // Empties the shown list in place; while no filter has replaced mData it is the same list
        // as mfilterdata, so the full list is emptied too.
        mData.clear();
        notifyDataSetChanged();
    }

    public List<PresentationList> getFilteredData(){
        return mData;
    }


    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    private List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        // Turns selected positions into record IDs and skips positions beyond the current list
        // size. Example: list A, B, C with position 1 selected gives [B].
        for (int i = 0; i < selectedItems.size(); i++) {
            int pos = selectedItems.keyAt(i);
            if (pos < mData.size()) ids.add(mData.get(pos).getRecordID());
        }
        return ids;
    }

    private void reselect(List<String> ids) {
        selectedItems.clear();
        // Selects every shown row whose record ID is in ids, so a row keeps its selection after
        // moving. Example: B is selected at position 1, and a filter leaves B, C, so position 0
        // becomes selected. Rows sharing an ID are all selected.
        for (int i = 0; i < mData.size(); i++) {
            if (ids.contains(mData.get(i).getRecordID())) selectedItems.put(i, true);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        ImageView imageView;
        ImageView checkBox;
        FrameLayout frameLayout;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.txtTitle);
            imageView = itemView.findViewById(R.id.imgList);
            checkBox = itemView.findViewById(R.id.selectCb);
            frameLayout=itemView.findViewById(R.id.frameShadow);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (mListener != null ) {
                        // The position is read at click time because the holder may have moved;
                        // NO_POSITION means the row is being removed or not yet laid out, and the
                        // click is dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION)
                            mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }


    /**
     * Shows the full list again and keeps selected rows selected by ID; prodModels stays set, so
     * the next text filter still applies the product limit.
     */
    public void setList(){
        List<String> ids = getSelectedIds();
        this.mData= mfilterdata;
        reselect(ids);
        notifyDataSetChanged();
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query is lowercased so it can be matched against each item's lowercase title.
            String filterString = constraint.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            List<PresentationList> tempList = new ArrayList<PresentationList>();

            // Each selected product adds its matching presentations once, as in FilterByProduct.
            if (prodModels != null && prodModels.size()>0) {
                // Keeps items whose getProductsID result contains a selected product's id, adding
                // each item once even when it matches several products.
                for(VisitProdModel model: prodModels) {
                    for (PresentationList pres : Coollection.from(mfilterdata)
                            .where("getProductsID", Coollection.contains(model.getId()))
                            .all()) {
                        if (!tempList.contains(pres)) tempList.add(pres);
                    }
                }
            }
            else {
                // With no product limit, the text match runs over the full list.
                tempList = mfilterdata;
            }

            // Second pass keeps items whose getTitleLower result contains the query. Example: the
            // query "Kar" becomes "kar" and matches any lowercase title holding it.
            List<PresentationList> filterList =  Coollection.from(tempList)
                    .where("getTitleLower", Coollection.contains(filterString))
                    .all();

            filterResults.values = filterList;
            filterResults.count = filterList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Selected IDs are taken before mData is swapped, since they are read by position from
            // the old list.
            List<String> ids = getSelectedIds();
            if (results.count > 0) {
                mData = (ArrayList<PresentationList>) results.values;
            } else {
                // mData may be the unfiltered list itself, so it must not be cleared in place
                mData = new ArrayList<>();
            }
            reselect(ids);
            notifyDataSetChanged();
        }

    }

    /**
     * Sorts by title using a Turkish-locale Collator, so letters are ordered by Turkish collation
     * rules rather than by character code.
     */
    Comparator<PresentationList> compPresentationName = new Comparator<PresentationList>() {
        @Override
        public int compare(PresentationList o1, PresentationList o2) {
            Collator collator = Collator.getInstance(new Locale("tr","TR"));
            return collator.compare(o1.getTitle(), o2.getTitle());
        }
    };

    Comparator<PresentationList> compPresentationUploadDate = new Comparator<PresentationList>() {
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @Override
        public int compare(PresentationList o1, PresentationList o2) {

            // Only the first 19 characters are parsed, so each date string must be at least that
            // long and in yyyy-MM-dd HH:mm:ss form; anything after them is ignored.
            String s11=o1.getDateTime().substring(0,19);
            String s22=o2.getDateTime().substring(0,19);
            Date date1;
            Date date2;
            int i=0;

            try {
                date1 = formatter.parse(s11);
                date2 = formatter.parse(s22);

                // Arguments are reversed, so later upload times sort first; a parse failure leaves
                // i at 0 and the pair counts as equal.
                i=date2.compareTo(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return i;
        }
    };

    /**
     * Shows presentations linked to any of the given products, in product order and without
     * duplicates, or the full list when the given list is empty; expects a non-null list. The
     * products are also kept for later text filtering, and the shown list is returned.
     */
    public List<PresentationList> FilterByProduct(List<VisitProdModel> prodModels) {

        this.prodModels = prodModels;
        List<String> ids = getSelectedIds();
        List<PresentationList> sortedModels = new ArrayList<>();
        List<PresentationList> productSorted;

        if (prodModels.size() > 0) {
            for (VisitProdModel pro : prodModels) {
                productSorted = Coollection
                        .from(mfilterdata)
                        .where("getProductsID", Coollection.contains(pro.getId()))
                        .all();

                if (productSorted != null) {
                    for (PresentationList pres : productSorted) {
                        if (!sortedModels.contains(pres)) {
                            sortedModels.add(pres);
                        }
                    }
                }
            }
            mData = sortedModels;
        } else {
            mData = this.mfilterdata;
        }

        reselect(ids);
        notifyDataSetChanged();
        return mData;
    }

    public void OrderByPresentationsName() {
        List<String> ids = getSelectedIds();
        // Sorts the shown list in place; when mData is still the full list, the full list is
        // reordered too.
        Collections.sort(mData, compPresentationName);
        reselect(ids);
        notifyDataSetChanged();
    }

    public void OrderByPresentationUploadDate() {
        List<String> ids = getSelectedIds();
        // Newest first, using compPresentationUploadDate.
        Collections.sort(mData, compPresentationUploadDate);
        reselect(ids);
        notifyDataSetChanged();
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
