/*
 * Displays one picture file and offers two actions: sharing it through a FileProvider URI and
 * copying it into the app's pictures folder. An Audience Network native ad loads as well, and its
 * result goes to PictureViewerNativeAdListener. The picture path arrives as the "path" extra and
 * is kept in a final local that both button listeners read. Whether downloading is offered depends
 * on the status type stored through StatusUtils.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads.listeners.PictureViewerNativeAdListener;
import app.status.utils.StatusPaths;

import com.facebook.ads.NativeAd;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Shows the picture given in the "path" extra, with share and download buttons and a native ad.
 */
public class AdPictureViewerActivity extends AppCompatActivity {

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_viewer_ad);

        // When the extra is missing, the image view is left empty.
        final String path = getIntent().getStringExtra("path");
        ImageView imageView = findViewById(R.id.picture);
        if (path != null) {
            imageView.setImageURI(Uri.parse(path));
        }

        Button downloadButton = findViewById(R.id.download_picture);
        Button shareButton = findViewById(R.id.picture_share);

        // As in the video viewer, saved, received and sent pictures are not downloaded again.
        String type = StatusUtils.getStatusType(this);
        // The comparison is exact and case-sensitive. Example: "WhatsAppStatus" shows the button,
        // while "WhatsAppSavedStatus" hides it and keeps its space.
        if (type.equals("WhatsAppSavedStatus") || type.equals("WhatsAppReceivedStatus") || type.equals("WhatsAppSENTStatus")) {
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        // Copies the picture into the saved pictures folder, which the saved lists show.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The copy keeps the original file name inside picturesPath. On an IOException
                    // only the stack trace is printed and no toast appears.
                    FileUtils.copyFileToDirectory(new File(path), new File(StatusPaths.picturesPath));
                    Toast.makeText(AdPictureViewerActivity.this, "Downloaded", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The read grant lets the receiving app open the content URI built on the next
                // line.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".provider", so a FileProvider must be
                // declared with that authority. Example: package com.example gives
                // com.example.provider.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(AdPictureViewerActivity.this, getPackageName() + ".provider", new File(path)));
                startActivity(Intent.createChooser(intent, "Share Image Using"));
            }
        });

        // The ad is kept in a public field of this activity, the same activity handed to the
        // listener.
        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new PictureViewerNativeAdListener(this))
                .build());
    }
}
