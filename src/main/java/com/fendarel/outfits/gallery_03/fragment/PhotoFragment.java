/*
 * Shows a HomeModel image in a PhotoView with a close button, loading the picture from a drawable
 * resource when the url is empty and from an asset file otherwise. Only the model goes into the
 * argument bundle; the delegate is kept in a field alone. After recreation that field is empty, so
 * onViewCreated falls back to the host activity. A tap on the close button calls the delegate's
 * onClickClose.
 */
package com.fendarel.outfits.gallery_03.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.fendarel.outfits.gallery_03.PhotoDelegate;
import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Not saved in the bundle, so it survives only on the instance built with the two-argument
     * constructor.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    /**
     * Passing a null delegate here has the same effect as recreation: the activity is used
     * instead.
     */
    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        // Kept as an argument too, so a fragment recreated by the fragment manager gets it back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("model", model);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
        // A recreated fragment has no delegate of its own; the activity showing it is the delegate.
        if (delegate == null) delegate = (PhotoDelegate) requireActivity();

        // PhotoView comes from the PhotoView library and adds pinch-zoom to an ImageView, so
        // setImageDrawable works on it as on a plain image view.
        PhotoView imageView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        // The listener reads the delegate field when tapped, after the fallback above has filled
        // it.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onClickClose();
            }
        });

        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            // If the asset cannot be opened, the error is logged and the image stays blank.
            try {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException e) {
                Log.e("errorImage","= " + e.getMessage());
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

}
