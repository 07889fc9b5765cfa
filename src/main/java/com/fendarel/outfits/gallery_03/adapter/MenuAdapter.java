/*
 * Binds MenuModel items into rows that show either an ad container or a text panel with a main
 * line, a sub line and a lock overlay. The style given to the constructor fixes one row layout for
 * the whole adapter. Binding then toggles which part is visible and clears or sets the tap
 * listener, so a recycled row never keeps the previous item's state. Taps go to the constructor's
 * listener.
 */
package com.fendarel.outfits.gallery_03.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.constants.Constants;
import com.fendarel.outfits.gallery_03.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Fixed at construction. Only the value 2 changes the layout, and any other value uses the
     * default row.
     */
    private int style = 1;

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Ignores viewType, so every row in one adapter uses the same layout. Style 2 inflates
        // item_menu_3, while style 1 or 3 inflates item_menu. Both layouts must contain all five
        // ids the holder looks up.
        if(style == 2)
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        else
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder{
        @BindView(R.id.tvSub) TextView tvSub;
        @BindView(R.id.tvMain) TextView tvMain;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;
        /**
         * Fields are filled by direct lookups. A layout lacking one of these ids leaves that field
         * null, and binding would then throw.
         */
        public ViewHolder(View v) {
            super(v);
            tvSub =  v.findViewById(R.id.tvSub);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is chosen by the holder's current adapter position, not by the position
        // argument.
        final MenuModel model = getItem(holder.getAdapterPosition());

        if(model.isAds()){
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // A recycled holder drops the click listener of the row it showed before.
            holder.itemView.setOnClickListener(null);

            // The ad container is filled by the shared helper with the value 2.
            Constants.setupNativeAds(holder.llAds, context, 2);
        }else{
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());
            // Both texts are rewritten on each bind, so a recycled row shows only the current
            // item's lines.
            holder.tvSub.setText(model.getSubText());

            holder.itemView.setOnClickListener(view -> {
                // The position is read at tap time, after any moves since binding.
                mListener.onClick(view, holder.getAdapterPosition(), model);
            });

            // Locked items show the overlay and unlocked ones hide it, resetting the state a
            // recycled row may carry.
            holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);

        }

    }

    public int getSelectedItem() {
        return selectedPosition;
    }
    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel model);
    }
}
