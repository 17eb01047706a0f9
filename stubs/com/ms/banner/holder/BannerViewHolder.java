package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner library's page holder (not served): makes the view of one page of a
 * {@link com.ms.banner.Banner} from that page's data.
 */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
