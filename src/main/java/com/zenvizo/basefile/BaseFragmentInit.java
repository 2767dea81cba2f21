/*
 * Two hooks a fragment supplies; BaseFragment calls both while creating its view.
 */
package com.zenvizo.basefile;

public interface BaseFragmentInit {
    int getLayoutId();

    void init();
}
