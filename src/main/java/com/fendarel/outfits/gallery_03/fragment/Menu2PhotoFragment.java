/*
 * Shows a single HomeModel image in a fragment, taking it from the drawable resource id when the
 * model's url is empty and from the asset at that url otherwise. The model travels in the argument
 * bundle, and onViewCreated reads it back from there after onCreateView has inflated the layout.
 */
package com.fendarel.outfits.gallery_03.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * Needed by the fragment manager for recreation; the model then comes only from the saved
     * arguments.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        // Kept as an argument too, so a fragment recreated by the fragment manager gets it back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("model", model);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException if no argument bundle was ever set.
        model = (HomeModel) requireArguments().getSerializable("model");

        ImageView imageView = view.findViewById(R.id.photoView);
        // Same source choice as the other image fragments: an empty url means a resource id, a
        // non-empty one means an asset path.
        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            try {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException e) {
                // The failure is only printed, so the image view is left without a loaded image.
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }

}
