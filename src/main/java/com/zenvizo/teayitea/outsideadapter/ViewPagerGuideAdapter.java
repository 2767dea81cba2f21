/*
 * Pages through a fixed list of pre-built views. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key. isViewFromObject can therefore compare
 * by identity, and destroyItem removes the view again.
 */
package com.zenvizo.teayitea.outsideadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerGuideAdapter extends PagerAdapter{
    private List<View> list;
    public ViewPagerGuideAdapter(List<View> list)
    {
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object==view;
    }
}
