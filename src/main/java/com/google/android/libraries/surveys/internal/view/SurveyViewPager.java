package com.google.android.libraries.surveys.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The pager of a survey's question pages; one page per question. */
public class SurveyViewPager extends ViewPager {

    /** A question page whose question text can be replaced. */
    public interface QuestionPage {
        void applyText(String text);
    }

    public SurveyViewPager(Context context) {
        super(context);
    }

    public SurveyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page shown now, null while the pager has no adapter. */
    public QuestionPage currentFragment() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        return (QuestionPage) adapter.instantiateItem(this, getCurrentItem());
    }
}
