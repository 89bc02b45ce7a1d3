/*
 * Loads a remote image into one full-screen view. onCreate sets the chatlib_activity_image layout,
 * then passes the intent's URL string to Glide, which fetches and draws it asynchronously.
 */
package com.taltaza.chat;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the image of the "ImageURL" extra full screen.
 */
public class ImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or fullImageView would come back null.
        setContentView(R.layout.chatlib_activity_image);

        ImageView fullImageView = findViewById(R.id.fullImageView);
        Glide.with(this).load(getIntent().getStringExtra("ImageURL")).into(fullImageView);
    }
}
