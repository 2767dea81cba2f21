/*
 * Builds the category-list call for one language code through CommonMode2 and passes it, with the
 * caller's request code, to inherited startConnect.
 */
package com.zenvizo.http.category;

import com.zenvizo.http.CommonMode2;
import com.zenvizo.http.CommonPresenter2;

import retrofit2.Call;

public class CategoryPresenter2 extends CommonPresenter2 {

    private CommonMode2 mode = new CommonMode2();

    public Call getCategoryList(String languageCode,int requestCode){
        return startConnect(mode.getRetrofitInterface().getCategoryList(languageCode),requestCode);
    }

}
