/*
 * Builds the category-list call from the CommonMode Retrofit interface and hands it, with the
 * caller's request code, to startConnect.
 */
package com.zenvizo.http.category;

import com.zenvizo.http.CommonMode;
import com.zenvizo.http.CommonPresenter;

import retrofit2.Call;

public class CategoryPresenter extends CommonPresenter{

    private CommonMode mode = new CommonMode();

    public Call getCategoryList(int requestCode){
        return startConnect(mode.getRetrofitInterface().getCategoryList(),requestCode);
    }


}
