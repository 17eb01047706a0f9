package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a banner library (not served): a pager of pages made by a holder from a list,
 * started at a chosen page. It does not play by itself: pages change only when the user swipes.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private List<?> pages = new ArrayList<>();
    private BannerViewHolder holder;
    private int startPage;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The page shown when the banner starts. */
    public Banner setCurrentPage(int page) {
        startPage = page;
        return this;
    }

    /** The pages' data and the holder that makes each page's view. */
    public Banner setPages(List<?> pages, BannerViewHolder holder) {
        this.pages = pages;
        this.holder = holder;
        return this;
    }

    /** How many pages on each side of the current one are kept made. */
    public Banner setOffscreenPageLimit(int count) {
        pager.setOffscreenPageLimit(count);
        return this;
    }

    /** The page indicator's style; this stand-in draws no indicator. */
    public Banner setBannerStyle(int style) {
        return this;
    }

    /** Shows the pages, at the start page. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = holder.createView(container.getContext(), position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPage, false);
        return this;
    }

    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.setOnPageChangeListener(listener);
    }
}
