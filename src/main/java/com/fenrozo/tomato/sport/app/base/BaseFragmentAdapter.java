/*
 * Feeds a list of fragments, with optional page titles, to a support-library pager. loadFragments
 * swaps in a new list by first removing every fragment held so far from the manager. Because
 * getItemPosition always answers POSITION_NONE, notifyDataSetChanged makes the pager drop and
 * request every page again.
 */
package com.fenrozo.tomato.sport.app.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.fenrozo.tomato.sport.app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    /**
     * This constructor leaves titles null, so getPageTitle returns an empty string for every page.
     */
    public BaseFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
        super(supportFragmentManager);
        this.fragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
        super(supportFragmentManager);
        this.titles = titles;
        loadFragments(supportFragmentManager, fragments, titles);
    }

    public void loadFragments(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        // Old fragments are removed and the transaction executed at once, so the pager cannot
        // reuse stale instances when it adds pages again; commitAllowingStateLoss lets this run
        // even after state has been saved.
        if (this.fragments != null) {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position with no size check, so a non-empty title list must be at
        // least as long as the fragment list.
        return !CollectionUtils.isEmpty(titles) ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
