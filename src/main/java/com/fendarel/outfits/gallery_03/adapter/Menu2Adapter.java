/*
 * Binds MenuModel items into rows that show either an ad container or a main panel with a title,
 * an image from a drawable resource and a lock overlay. A single row layout holds both parts, and
 * binding toggles which one is visible. Ad rows have their tap listener cleared, while menu rows
 * get a fresh listener that reports the position read at tap time.
 */
package com.fendarel.outfits.gallery_03.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.constants.Constants;
import com.fendarel.outfits.gallery_03.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    /**
     * Each field is looked up directly in the item_menu_2 row. An id absent from that layout
     * leaves its field null.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder{
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.tvMain) TextView tvMain;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;
        public ViewHolder(View v) {
            super(v);
            ivImage =  v.findViewById(R.id.ivImage);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder's current adapter position picks the item, not the position argument.
        final MenuModel model = getItem(holder.getAdapterPosition());

        if(model.isAds()){
            holder.llAds.setVisibility(View.VISIBLE);
            // Hiding the main panel keeps a recycled menu row's title and image out of sight while
            // the ad shows.
            holder.rlMain.setVisibility(View.GONE);
            // A recycled holder drops the click listener of the row it showed before.
            holder.itemView.setOnClickListener(null);

            // Fills the ad container through the shared helper with the value 2, the same value
            // MenuAdapter passes.
            Constants.setupNativeAds(holder.llAds, context, 2);
        }else{
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());
            // getImage is used as a drawable resource id. This adapter has no asset-path branch.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));

            holder.itemView.setOnClickListener(view -> {
                // The adapter position is read when the tap happens, so a row moved since binding
                // still reports where it is now.
                mListener.onClick(view, holder.getAdapterPosition(), model);
            });

            // Locked items show the overlay. Unlocked ones hide it, which also clears the overlay
            // a recycled locked row left visible.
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
