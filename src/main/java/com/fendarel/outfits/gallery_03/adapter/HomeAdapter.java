/*
 * Binds HomeModel items into list rows. Each row shows either an ad container or a card with a
 * name label, an image and a lock overlay. One layout holds both parts and binding switches their
 * visibility per item, so each branch must reset whatever a recycled row carries from its previous
 * item. The image comes from a drawable resource when the item's url is empty, otherwise from a
 * file in the app's assets. Taps on card rows go to the constructor's listener.
 */
package com.fendarel.outfits.gallery_03.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.constants.Constants;
import com.fendarel.outfits.gallery_03.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    /**
     * Each field is looked up directly in the row view. An id absent from item_home leaves its
     * field null.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder{
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.overlayView) RelativeLayout overlayView;
        @BindView(R.id.llAds) LinearLayout llAds;
        @BindView(R.id.cardView) CardView cardView;
        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            ivImage = v.findViewById(R.id.ivImage);
            overlayView = v.findViewById(R.id.overlayView);
            llAds = v.findViewById(R.id.llAds);
            cardView = v.findViewById(R.id.cardView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument.
        final HomeModel model = getItem(holder.getAdapterPosition());

        if(model.isAds()){
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // A recycled holder drops the click listener of the row it showed before.
            holder.itemView.setOnClickListener(null);
            // Fills the ad container through the shared helper with the value 1 for this adapter.
            Constants.setupNativeAds(holder.llAds, context,1);
        }else{
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the label; a recycled card of a named entry shows it again.
            holder.tvName.setVisibility(model.getName().equals("") ? View.GONE : View.VISIBLE);

            holder.tvName.setText(model.getName());

            // An empty url means a drawable resource id from getImage. Any other url is opened as
            // an asset path, for example "a/b.png" under the assets folder.
            if(model.getUrl().equals("")){
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
            }
            else{
                try {
                    InputStream inputStream = context.getAssets().open(model.getUrl());
                    holder.ivImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                    inputStream.close();
                }
                catch(IOException ex) {
                    // On a failed asset open, binding stops here, so this row's click listener and
                    // overlay are not set in this pass.
                    return;
                }
            }

            holder.itemView.setOnClickListener(view -> {
                // The position is read at tap time, so it reflects moves made after the row was
                // bound.
                mListener.onClick(view, holder.getAdapterPosition(), model);
            });

            // The overlay covers items that are not unlocked and is hidden for unlocked ones.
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
        void onClick(View view, int position, HomeModel model);
    }
}
