/*
 * Shows one image from a URL full screen. `startIntent` launches this activity with the URL in an
 * extra. `onCreate` reads the URL back and loads it into the image view with Picasso. A tap on the
 * image finishes the activity.
 */
package com.talvomex.worker.ui.common.full_screen_image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.talvomex.worker.R

class FullScreenImageActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_IMAGE_URL = "image_url"

        fun startIntent(context: Context, url: String) {
            val intent = Intent(context, FullScreenImageActivity::class.java)
            // The extra key is private to this class, so `startIntent` is the only way shown to
            // pass the URL.
            intent.putExtra(EXTRA_IMAGE_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        val imageView = findViewById<ImageView>(R.id.imageFullScreen)
        imageView.setOnClickListener { finish() }
        // Picasso loads in the background, so the view can stay empty until the download finishes.
        Picasso.with(this).load(intent.getStringExtra(EXTRA_IMAGE_URL)).into(imageView)
    }
}
