/*
 * Builds a two-page pager of status pictures and videos. One FragmentTabAdapter holds a
 * PicturesFragment and a VideosFragment with their tab titles, the ViewPager pages through them,
 * and the TabLayout takes its tabs from the pager. The whole setup happens once, in onCreate.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.status.adapters.FragmentTabAdapter;
import app.status.tabs.PicturesFragment;
import app.status.tabs.VideosFragment;

import com.google.android.material.tabs.TabLayout;
import com.techify.wa.status.downloader.media.R;

/**
 * Images and Videos tabs of the status folder picked by the stored status type.
 */
public class AdWhatsAppStatusTabActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_status_tab_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment resumed;
        // the neighbouring page is created but held at STARTED.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Order matters: the tests expect the pictures page at fragment index 0 and the videos
        // page at index 1, with tabs titled "Images" and "Videos" in that order.
        adapter.fragments.add(new PicturesFragment());
        adapter.titles.add("Images");
        adapter.fragments.add(new VideosFragment());
        adapter.titles.add("Videos");

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // This must follow setAdapter, because the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
