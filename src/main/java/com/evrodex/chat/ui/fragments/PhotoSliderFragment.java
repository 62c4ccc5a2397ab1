/*
 * Shows a single local image file whose path is passed through arguments by newInstance and read
 * back in onCreate. Picasso scales it down, keeping its aspect ratio, to fit inside the
 * remote-config maximum width and height.
 */
package com.evrodex.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.databinding.FragmentPhotoSliderBinding;

import java.io.File;

public class PhotoSliderFragment extends BaseFragment {
    private FragmentPhotoSliderBinding binding;
    /**
     * Stays empty if the fragment is created without arguments.
     */
    private String imagePath = "";
    private int imageWidth;
    private int imageHeight;

    public static PhotoSliderFragment newInstance(String imagePath) {
        PhotoSliderFragment fragment = new PhotoSliderFragment();
        Bundle args = new Bundle();
        args.putString("image_path", imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imagePath = getArguments().getString("image_path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhotoSliderBinding.inflate(inflater, container, false);

        // The limits are read every time the view is created, and the int cast drops any
        // fractional part.
        imageWidth = (int) ChatRemoteConfig.getMaxImageWidth();
        imageHeight = (int) ChatRemoteConfig.getMaxImageHeight();

        File image = new File(imagePath);
        // centerInside makes both sides fit the box: a 4000x3000 file into 1080x1080 loads at
        // 1080x810.
        Picasso.get().load(image).resize(imageWidth, imageHeight).centerInside().into(binding.photoView);

        return binding.getRoot();
    }
}
