/*
 * Fragment base that inflates getLayoutId() without attaching it to the container and binds views
 * with ButterKnife. It then calls init() and the optional three-argument init before returning the
 * view.
 */
package com.zenvizo.basefile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseFragment extends BaseLazyFragment implements BaseFragmentInit {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayout(inflater,container,false);
        ButterKnife.bind(this,view);
        // Both hooks run after binding, so bound views are usable. They also run before
        // onViewCreated triggers the first-show callbacks.
        init();
        init(inflater,container,savedInstanceState);
        return view;
    }

    private View getLayout(LayoutInflater inflater,ViewGroup container,boolean attachToRoot){
        return inflater.inflate(getLayoutId(),container,attachToRoot);
    }

    public void init(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){}
}
