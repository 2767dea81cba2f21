/*
 * Fragment that supplies the frag_newschat layout to BaseFragment and does no setup of its own in
 * init.
 */
package com.zenvizo.teayitea.cart;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.teayitea.R;

public class FragmentNewsChat extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.frag_newschat;
    }

    @Override
    public void init() {

    }
}
