/*
 * Keeps a private copy of the fragments, so later changes to the caller's list have no effect
 * until setPages is called again.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab pages of MainActivity. setPages takes a new set of fragments; each fragment is keyed by
 * its identity, so a rebuilt page list replaces the old pages instead of reusing them by position.
 */
public class FragPagerAdap extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();

    public FragPagerAdap(FragmentManager fm, List<Fragment> pages) {
        // With this behaviour only the page on screen reaches RESUMED; the neighbouring pages stop
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (pages != null) {
            this.pages.addAll(pages);
        }
    }

    public void setPages(List<Fragment> pages) {
        // The caller may pass the very list it handed in before, so copy before clearing.
        List<Fragment> copy = pages == null ? new ArrayList<>() : new ArrayList<>(pages);
        this.pages.clear();
        this.pages.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        // identityHashCode keys each page by its object, so a new fragment at an old position gets
        // a new id and is created fresh.
        return System.identityHashCode(pages.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list returns POSITION_NONE and is removed. One still present
        // reports its new index; for example, a page moved from index 2 to 0 reports 0.
        int index = pages.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
