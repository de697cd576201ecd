/*
 * Supplies the approval list fragments and their tab titles to a ViewPager, pairing them by index,
 * so pageTitleList needs at least as many entries as approvalFragmentList.
 */
package com.brilavia.paramedical.oa.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OaApprovalListFramentAdapter extends FragmentStatePagerAdapter {

    private List<OaApprovalListFragment> approvalFragmentList;

    private String[] pageTitleList;

    public OaApprovalListFramentAdapter(
            FragmentManager fm,
            List<OaApprovalListFragment> approvalFragmentList,
            String[] pageTitleList
    ) {
        // With this behavior only the visible page reaches the resumed state, so only its onResume
        // reload runs.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.approvalFragmentList = approvalFragmentList;
        this.pageTitleList = pageTitleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's fragment instance rather than creating one.
        return approvalFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return approvalFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitleList[position];
    }
}
