/*
 * Builds a fixed set of category rows in memory and shows them in a vertical list through
 * AdapterCategoryChild, which draws each row's sub-items as a three-column grid. init builds the
 * rows first, then gives the bound RecyclerView a linear layout, the adapter and spacing.
 * setCengji is never called on the adapter, so it keeps its default level of 0.
 */
package com.zenvizo.teayitea.category;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.data2.category.BeanCategoryChild2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationLinearVertical;
import com.zenvizo.teayitea.category.adapter.AdapterCategoryChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows three fixed category rows, each with nine sub-items, built locally as the beans that
 * AdapterCategoryChild shows, named with the app name and without images.
 */
public class FragmentCategoryChild extends BaseFragment {
    /**
     * Assigned from the layout by FragmentCategoryChild_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.recycleview) RecyclerView recycleview;

    private List<BeanCategoryChild2> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_category_child;
    }

    @Override
    public void init() {
        initList();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Because the level stays at 0, the adapter hides every row's arrow and never applies the
        // open state.
        recycleview.setAdapter(new AdapterCategoryChild(list, getActivity()));
        // getDimension returns pixels as a float, and the cast truncates it, so 15.75 becomes 15.
        int spaceTop = (int) getResources().getDimension(R.dimen.dp_15);
        int space = (int) getResources().getDimension(R.dimen.dp_10);
        recycleview.addItemDecoration(new DecorationLinearVertical(spaceTop, space, space));
    }



    /**
     * Appends to list without clearing it, so each call adds three more rows. Each row holds nine
     * sub-items, which the child adapter lays out as three grid rows of three.
     */
    private void initList() {
        for (int i=0;i<3;i++){
            BeanCategoryChild2 categoryChild = new BeanCategoryChild2();
            categoryChild.setName(getString(R.string.app_name));
            List<BeanCategoryChild2> data = new ArrayList<>();
            for (int j=0;j<9;j++){
                BeanCategoryChild2 beanData = new BeanCategoryChild2();
                beanData.setName(getString(R.string.app_name));
                data.add(beanData);
            }
            categoryChild.setList(data);
            list.add(categoryChild);
        }
    }
}
