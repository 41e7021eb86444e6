/*
 * Drives two RecyclerViews that use this same adapter class: a source list (id recyclerView),
 * where a check mark and shade show whether a cover is already in CustomPresentations' target
 * list, and a pending list (id recyclerPendingList), whose cards can be reordered by drag and drop
 * or deleted. Each bound card keeps its adapter position as the card view's tag and its record id
 * as the inner row layout's tag. The drag, delete and full-screen handlers read those tags back to
 * find the item. Selection marks live in the static selectedItems map, so all instances share
 * them. Filtering searches the list given to the constructor and swaps the shown list through
 * updateCustomList.
 */
package com.torbeno.crm.adapters;

import Models.Cover;
import Models.CustomPresentations;
import Models.Presentations;
import Models.Presentations_Table;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;
import com.torbeno.crm.R;
import com.wagnerandade.coollection.Coollection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.CustomListViewHolder> implements Filterable {
    /**
     * Static, so the last listener set on any instance gets card taps from every instance. It must
     * be set before a card is tapped.
     */
    private static ItemClickListener mListenerClick;
    /**
     * Keyed by adapter position with true as the value, and shared by every instance. Source-list
     * binding writes it, toggleSelection flips it, and the delete handler clears an entry.
     */
    public static SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * The filter searches this list. The constructor points it at the same list object as
     * mCustomList, and updateCustomList replaces only mCustomList, so searches always run over the
     * constructor's list.
     */
    List<Cover> mfilterdata = new ArrayList<>();
    ItemFilter itemFilter = new ItemFilter();
    Dialog myDialog;
    Listener mListener;
    boolean catUseProject;
    /**
     * Set on attach. onBindViewHolder reads its id to tell whether this adapter serves the source
     * list or the pending list.
     */
    RecyclerView mRecyclerView;

    /**
     * The list on screen. getCustomList hands out this object itself, and other instances'
     * handlers change it in place.
     */
    List<Cover> mCustomList;
    Context mContext;

    /**
     * useProject must not be null, because it is unboxed into a boolean field.
     */
    public CustomListAdapter(Context context,
                             final List<Cover> customList,
                             Listener _mListener, Boolean useProject) {
        mCustomList = customList;
        mfilterdata = customList;
        mContext = context;
        catUseProject = useProject;
        mListener = _mListener;
    }

    @Override
    public CustomListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card inflates list_custom_select_pre; the holder's constructor wires up the card's
        // click listeners.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_custom_select_pre, parent, false);
        myDialog = new Dialog(mContext);
        myDialog.setContentView(R.layout.view_custompre_img);
        CustomListViewHolder holder = new CustomListViewHolder(view);
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onBindViewHolder needs this reference, because the same adapter class behaves
        // differently depending on which list it is attached to.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(CustomListViewHolder holder, int position) {
        final Cover customList = mCustomList.get(position);
        // The activated state is read from selectedItems before the source-list check below
        // rewrites the entry for this position.
        holder.itemView.setActivated(selectedItems.get(position, false));

        // VERIFY HIDE CHECK BOX

        holder.cardView.setTag(position);
        // The record id stored here is what the delete and full-screen handlers read back. The
        // position tag on the card is what DragListener uses as the drop index.
        RelativeLayout relativeLayout = holder.cardView.findViewById(R.id.linearRowParent);
        relativeLayout.setTag(customList.getRec_id());
        // In the source list, a card is marked only when exactly one target-list entry has its rec
        // id. With zero or several matches it is unmarked, and selectedItems is kept in step
        // either way.
        if (Integer.valueOf(mRecyclerView.getId()) == R.id.recyclerView) {

            List<Cover> result = Coollection.from(CustomPresentations.getTargetList())
                    .where("getRec_id", Coollection.eq(customList.getRec_id())).all();
            if (result.size() == 1) {
                selectedItems.put(position, true);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.frameLayout.setVisibility(View.VISIBLE);
            } else {
                selectedItems.delete(position);
                holder.checkBox.setVisibility(View.GONE);
                holder.frameLayout.setVisibility(View.GONE);
            }
        } else {
            // The pending list shows the delete button and hides the full-screen button and the
            // selection mark.
            holder.btnDelete.setVisibility(holder.itemView.VISIBLE);
            holder.btnFullScreen.setVisibility(holder.itemView.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.frameLayout.setVisibility(View.GONE);
        }

        holder.textName.setText(customList.getPresentatin_name());
        // The cover is loaded from a local file path, with image_not_found shown as the
        // placeholder. getPath must not be null, because new File(null) throws
        // NullPointerException.
        File f = new File(customList.getPath());
        Picasso.with(holder.ivCover.getContext())
                .load(f)
                .placeholder(R.drawable.image_not_found)
                .into(holder.ivCover);

        // A long press starts a drag only when the card sits in the pending list. The card itself
        // is passed as local state so DragListener can read its tag and parent. The card stays
        // hidden until a drag event brings it back. Returning false in the other list leaves the
        // long press unhandled.
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (Integer.valueOf(((RecyclerView) v.getParent()).getId()) == R.id.recyclerPendingList) {
                    ClipData data = ClipData.newPlainText("", "");
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                    v.startDrag(data, shadowBuilder, v, 0);
                    v.setVisibility(View.INVISIBLE);

                    return true;
                } else {
                    return false;
                }
            }
        });
        // Every card is also a drop target, so dropping onto a card inserts the item at that
        // card's position.
        DragListener dragListener = new DragListener(mListener);
        holder.cardView.setOnDragListener(dragListener);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        // This writes the static field, so it replaces the listener for every instance;
        // setOnItemClickListener does the same.
        this.mListenerClick = itemClickListener;
    }

    public DragListener getDragInstance() {
        // DragListener also accepts drops on textEmptyList, which is not a card, so a listener
        // from here can serve such a view. The method returns null and logs when the constructor
        // was given no Listener.
        if (mListener != null) {
            return new DragListener(mListener);
        } else {
            Log.e("Route Adapter: ", "Initialize listener first!");
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mCustomList.size();
    }

    public List<Cover> getCustomList() {
        // This returns the live list, not a copy. The delete and drop handlers change it and then
        // send the notifications themselves.
        return mCustomList;
    }

    /**
     * This flips the entry and rebinds the row. In the source list, that rebind recomputes the
     * entry from the target list, which overrides the flip.
     */
    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void setOnItemClickListener(ItemClickListener mClickListener) {
        this.mListenerClick = mClickListener;
    }


    /**
     * Receives card taps together with the holder's current adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface Listener {
        void setEmptyList(boolean bool);
    }

    /*
     * click listener
     */
    public class CustomListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textName;
        ImageView ivCover;
        CardView cardView;
        ImageButton btnDelete, btnFullScreen;
        ImageView checkBox;
        FrameLayout frameLayout;

        /**
         * Looks up the card's child views once and sends card, delete and full-screen clicks to
         * onClick, which tells them apart by view id.
         */
        public CustomListViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.textName);
            ivCover = itemView.findViewById(R.id.ivCover);
            cardView = itemView.findViewById(R.id.cardView);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnFullScreen = itemView.findViewById(R.id.fullScreen);
            checkBox = itemView.findViewById(R.id.selectCb);
            frameLayout = itemView.findViewById(R.id.frameShadow);
            cardView.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
            btnFullScreen.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound to an item.
                    mListenerClick.onItemClick(this.getAdapterPosition(), v);
                    break;
                case R.id.btnDelete:
                    // The delete handler unmarks the cover in the source list, then removes it
                    // from the pending list. For example, a cover at index 3 of the source list
                    // and index 0 of the pending list clears selectedItems entry 3, hides the mark
                    // on source row 3 if that row is on screen, and removes pending item 0.
                    try {
                        // Both lookups search the whole window.
                        RecyclerView recyclerViewTarget = v.getRootView().findViewById(R.id.recyclerPendingList);
                        RecyclerView recyclerViewSource = v.getRootView().findViewById(R.id.recyclerView);
                        int position = this.getAdapterPosition();

                        // getChildAt takes a child index among the views laid out, not an adapter
                        // position, so the card of this holder is used instead.
                        CardView cardView = this.cardView;
                        SparseBooleanArray selectedItems = CustomListAdapter.selectedItems;
                        List<Cover> mycustomlist = CustomPresentations.getSourceList();
                        RelativeLayout relativeLayout = cardView.findViewById(R.id.linearRowParent);
                        // This is the record id that onBindViewHolder stored on the row layout.
                        String recIdd = (String) relativeLayout.getTag();
                        Cover result = Coollection.from(mycustomlist)
                                .where("getRec_id", Coollection.eq(recIdd)).first();
                        // pos is the cover's index in the source list, which is the key
                        // selectedItems uses for source-list rows.
                        int pos = Coollection.from(mycustomlist).all().indexOf(result);
                        if (selectedItems.get(pos, false)) {

                            selectedItems.delete(pos);
                            // This lookup is null when that row is not laid out. In that case only
                            // the map entry is cleared, and the row is set again when it next
                            // binds.
                            RecyclerView.ViewHolder sourceHolder = recyclerViewSource.findViewHolderForAdapterPosition(pos);
                            if (sourceHolder != null) {
                                cardView = (CardView) sourceHolder.itemView;
                                relativeLayout = cardView.findViewById(R.id.linearRowParent);
                                FrameLayout frameLayout = relativeLayout.findViewById(R.id.frameShadow);
                                ImageView checkBox = relativeLayout.findViewById(R.id.selectCb);
                                frameLayout.setVisibility(View.GONE);
                                checkBox.setVisibility(View.GONE);
                            }
                        }
                        // The removal goes through the pending list's adapter, found in the
                        // window, rather than through this instance.
                        CustomListAdapter adapter = (CustomListAdapter) recyclerViewTarget.getAdapter();
                        List<Cover> customList = adapter.getCustomList();
                        // position is this holder's adapter position, and it is removed by index.
                        customList.remove(position);

                        adapter.updateCustomList(customList, false);
                        adapter.notifyItemRemoved(position);
                        // Rebinding the rows after the removed one refreshes the position tags
                        // that DragListener uses as drop indexes.
                        adapter.notifyItemRangeChanged(position, customList.size());

                    } catch (Exception e) {
                        // Any exception during delete is printed, and the click then has no
                        // further effect.
                        System.out.print(e.getMessage());
                    }

                    break;
                case R.id.fullScreen:
                    // Opens the presentation's local index.html in a borderless dialog sized to
                    // half the screen.
                    final Dialog dialog1 = new Dialog(mContext, R.style.DialogTheme1);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int h = metrics.heightPixels;
                    int w = metrics.widthPixels;
                    Window window = dialog1.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    // Clearing this flag keeps the screen behind the dialog undimmed.
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                    View view = inflater.inflate(R.layout.dialog_webview, null);
                    WebView webView = view.findViewById(R.id.webView1);
                    RelativeLayout relativeLayout1 = view.findViewById(R.id.parentRelative);
                    webView.getSettings().setAllowFileAccess(true);
                    webView.getSettings().setAllowContentAccess(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                    File directory = new ContextWrapper(mContext).getDir("Torbeno", Context.MODE_PRIVATE);

                    RelativeLayout relativeLayout2 = cardView.findViewById(R.id.linearRowParent);
                    final String tag = (String) relativeLayout2.getTag();
                    // A Presentations row with this RecordID must exist, because the result is
                    // used without a check.
                    Presentations presentations = SQLite.select()
                            .from(Presentations.class)
                            .where(Presentations_Table.RecordID.eq(tag))
                            .querySingle();
                    String screenType = presentations.getScreenType();
                    // For screenType "1" the halves are swapped. On a display reporting w=1920 and
                    // h=1080, that gives width 540 and height 960; otherwise the size is 960 by
                    // 540.
                    if (screenType != null && screenType.equals("1")) {
                        wlp.width = h/2;
                        wlp.height = w/2;
                    } else {
                        wlp.width = w/2;
                        wlp.height = h/2;
                    }


                    // The page is read from <app dir>/Torbeno/<record id>/index.html, which is
                    // why file access is switched on above.
                    String addr = directory.getAbsolutePath() + File.separator + tag + File.separator + "index.html";
                    window.setAttributes(wlp);
                    webView.loadUrl("file://" + addr);
                    // Window features must be requested before content is set, so this call comes
                    // before setContentView.
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(view);
                    dialog1.show();
                    break;
            }
        }
    }

    /**
     * Removes entries whose rec id matches a target-list entry from the given list itself, and
     * returns that same list. For example, with A in the target list, [A, B] becomes [B].
     */
    public List<Cover> updateList(List<Cover> customList) {
        List<Cover> targetList = CustomPresentations.getTargetList();
        for (int i = 0; i < targetList.size(); i++) {
            for (int j = 0; j < customList.size(); j++) {
                if (customList.get(j).getRec_id().equals(targetList.get(i).getRec_id())) {
                    customList.remove(j);
                }
            }
        }
        return customList;
    }

    /**
     * This replaces the shown list but sends no notification; callers notify afterwards. In search
     * mode, the new list loses the covers already in the target list, because updateList changes
     * it in place.
     */
    public void updateCustomList(List<Cover> customList, boolean searchMode) {
        mCustomList = customList;
        if (searchMode) {
            updateList(customList);
        }
    }

    public void clearSelections() {
        // The map is static, so this clears the marks for every instance, yet it rebinds only this
        // adapter's rows.
        selectedItems.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }


    /**
     * performFiltering runs on Filter's worker thread and publishResults on the UI thread. The
     * constraint must not be null, because toString is called on it.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();


            // The lower-cased text is matched as a substring against each cover's
            // getPresentatin_nameLover value.
            List<Cover> list = Coollection
                    .from(mfilterdata)
                    .where("getPresentatin_nameLover", Coollection.contains(filterString))
                    .all();
            final List<Cover> nlist = list;

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // results.count is a list size, so this check always passes and every result is
            // applied.
            if (results.count >= 0) {
                updateCustomList((List<Cover>) results.values, true);
                notifyDataSetChanged();
            }

        }
    }


    /**
     * Handles drops that move a dragged card into the pending list, either at the card dropped on
     * or at the end.
     */
    public class DragListener implements View.OnDragListener {


        boolean isDropped = false;
        Listener mListener;

        public DragListener(Listener _mListener) {
            mListener = _mListener;
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Returning true for every event keeps each card receiving events for the whole drag.
            switch (event.getAction()) {



                case DragEvent.ACTION_DROP:

                    isDropped = true;

                    int targetId = v.getId();
                    View vw = (View) event.getLocalState();
                    // Only drops on a card or on the empty-list text are acted on; drops on other
                    // views are ignored.
                    if(targetId == R.id.cardView || targetId == R.id.textEmptyList) {
                        RecyclerView target;
                        RecyclerView source;
                        int targetPosition = -1;
                        // A drop on the empty-list text appends to the pending list, leaving
                        // targetPosition at -1. A drop on a card inserts at that card's position
                        // tag.
                        if(targetId == R.id.textEmptyList) {
                            target = v.getRootView().findViewById(R.id.recyclerPendingList);
                        } else {
                            target = (RecyclerView) v.getParent();
                            targetPosition = (int) v.getTag();
                        }
                        source = (RecyclerView) vw.getParent();
                        if(target.getId() == R.id.recyclerPendingList) {

                            CustomListAdapter sourceRecyclerViewAdapter = (CustomListAdapter) source.getAdapter();

                            // The dragged card's tag is its index in the source adapter's list.
                            int sourcePosition = (int) vw.getTag();
                            Cover movedItem = sourceRecyclerViewAdapter.getCustomList().get(sourcePosition);

                            // Removal happens before insertion. For example, in pending list [A,
                            // B, C], dragging A (tag 0) onto C (tag 2) gives [B, C] and then [B,
                            // C, A].
                            sourceRecyclerViewAdapter.getCustomList().remove(sourcePosition);
                            CustomListAdapter targetRecyclerViewAdapter = (CustomListAdapter) target.getAdapter();
                            List<Cover> customList = targetRecyclerViewAdapter.getCustomList();
                            if(targetPosition >= 0) {
                                customList.add(targetPosition, movedItem);
                            } else {
                                customList.add(movedItem);
                            }
                            targetRecyclerViewAdapter.updateCustomList(customList, false);
                            // A full rebind refreshes every card's position tag after the move.
                            targetRecyclerViewAdapter.notifyDataSetChanged();

                        }
                    }
                // A handled drop falls through to the shared tail below, and other events go
                // straight to it.
                case DragEvent.ACTION_DRAG_ENDED:
                default:
            }
            // Until this listener has seen a drop, each event it receives makes the hidden dragged
            // card visible again.
            if (!isDropped) {
                View vw = (View) event.getLocalState();
                vw.setVisibility(View.VISIBLE);
            }
            return true;
        }
    }
}
