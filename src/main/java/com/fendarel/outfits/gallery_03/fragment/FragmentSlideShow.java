/*
 * Shows one slide image for a HomeModel: if the model's url is empty the image comes from its
 * drawable resource id, otherwise from the asset file at that url path. The constructor puts
 * model, position and translation flag into the argument bundle as well as the fields, and
 * onViewCreated reads all three back from the bundle, so the bundle values are the ones used.
 * onCreateView inflates the layout first; onViewCreated then finds the image view, optionally
 * shifts the whole view sideways, and loads the image.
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

import com.fendarel.outfits.gallery_03.R;
import com.fendarel.outfits.gallery_03.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * The fragment manager needs a public no-argument constructor to recreate the fragment; such
     * an instance relies on the bundle set when the slide was first built.
     */
    public FragmentSlideShow() {
    }

    public FragmentSlideShow(HomeModel model, int position, boolean setTranslation) {
        this.model = model;
        this.position = position;
        this.setTranslation = setTranslation;
        // Kept as arguments too, so a slide recreated by the fragment manager gets them back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("model", model);
        arguments.putInt("position", position);
        arguments.putBoolean("setTranslation", setTranslation);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set, so an instance
        // built with the empty constructor and never given arguments fails here.
        model = (HomeModel) requireArguments().getSerializable("model");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");

        ImageView ivImage = view.findViewById(R.id.ivImage);

        // Once laid out, shifts the view left by its own width times position. For example, a
        // width of 1080 at position 2 gives a translationX of -2160, and position 0 leaves the view
        // in place.
        if (setTranslation) view.post(() -> view.setTranslationX(view.getWidth() * (-1) * position));
        // An empty url selects the drawable path; any other value is taken as a path inside the
        // app's assets folder.
        if (model.getUrl().equals("")) {
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            try {
                // Drawable.createFromStream decodes the whole stream before the stream is closed.
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                ivImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException e) {
                // On an I/O failure only a log line is written and the image view keeps whatever
                // drawable the layout gave it.
                Log.e("errorImage","= " + e.getMessage());
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }

}
