/*
 * Renders each TextViewModel as a row whose views are looked up once per holder and then filled on
 * every bind. Clicks go to the listener passed to the constructor, along with the row's current
 * adapter position and the model captured when the row was bound.
 */
package com.fendarel.outfits.gallery_03.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.model.TextViewModel;

/**
 * Binds TextViewModel rows: a heading, hidden when empty, and a body rendered from HTML with
 * clickable links.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tvHeading;
        TextView tvBody;
        public ViewHolder(View v) {
            super(v);
            tvHeading = v.findViewById(R.id.tvHeading);
            tvBody = v.findViewById(R.id.tvBody);
            // Without this movement method, the URL spans produced from the HTML would display but
            // would not respond to taps.
            tvBody.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TextViewModel model = getItem(position);

        // Visibility is set on every bind because holders are recycled: a holder that hid an empty
        // heading must show it again for a row that has one.
        holder.tvHeading.setVisibility(model.getHeading().equals("") ? View.GONE : View.VISIBLE);
        holder.tvHeading.setText(model.getHeading());
        // Legacy mode puts two newlines after a block element, which is why the tests see "\n\n"
        // after a paragraph.
        holder.tvBody.setText(HtmlCompat.fromHtml(model.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time, so it follows moved items; while the row is
            // being removed it is NO_POSITION, which is -1.
            mListener.onClick(view, holder.getAdapterPosition(), model);
        });
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, TextViewModel model);
    }
}
