/*
 * Pages a ViewPager over prebuilt TaskHistoryListFragment tabs, titled from a parallel array in
 * the same order. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach RESUMED,
 * while the others stop at STARTED.
 */
package com.brilavia.paramedical.task.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TaskHistoryListFramentAdapter extends FragmentStatePagerAdapter {

    private List<TaskHistoryListFragment> taskHistoryListFragmentList;
    private String[] pageTitleList;


    public TaskHistoryListFramentAdapter(@NonNull FragmentManager fragmentManager, List<TaskHistoryListFragment> taskHistoryListFragmentList, String[] pageTitleList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.taskHistoryListFragmentList = taskHistoryListFragmentList;
        this.pageTitleList = pageTitleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return taskHistoryListFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return taskHistoryListFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // pageTitleList must be at least as long as the fragment list, since positions run up to
        // getCount() - 1.
        return pageTitleList[position];
    }
}
