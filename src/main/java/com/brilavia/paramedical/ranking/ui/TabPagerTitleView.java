/*
 * Serves as the title for the ranking tabs and keeps the View selected state in step with the
 * colour of ColorTransitionPagerTitleView, so the selector background follows the current tab.
 * onSelected and onDeselected snap straight to the selected or normal colour.
 */
package com.brilavia.paramedical.ranking.ui;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabPagerTitleView extends ColorTransitionPagerTitleView {
    public TabPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setSelected(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // While leaving, the colour blends from selected to normal by leavePercent but selected
        // drops to false at once; onEnter blends the other way and sets selected to true.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setSelected(false);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setSelected(true);
    }
}
