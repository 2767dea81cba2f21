/*
 * Wraps home-screen, product, collection and cart endpoints of the CommonMode Retrofit interface.
 * Each method builds one Call from its arguments and passes it to the inherited startConnect
 * together with a request code the caller chooses. Methods declared to return Call hand back
 * whatever startConnect returns, while the void ones drop it. The only state the methods share is
 * the mode field.
 */
package com.zenvizo.http.home;

import com.zenvizo.data.home.BeanRequestProductComment;
import com.zenvizo.data.home.BeanRequestProductInfo;
import com.zenvizo.http.CommonMode;
import com.zenvizo.http.CommonPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomePresenter extends CommonPresenter{

    /**
     * Each presenter creates its own CommonMode when it is built, and every method fetches its
     * Retrofit interface from this one instance.
     */
    private CommonMode mode = new CommonMode();
    public Call getLableList(int requestCode){
        return startConnect(mode.getRetrofitInterface().getLableList(),requestCode);
    }
    public Call getProductList(Map<String,String> params , int requestCode){
        return startConnect(mode.getRetrofitInterface().getProductList(params),requestCode);
    }
    /**
     * The page index is sent as text: a pageIndex of 3 becomes the string "3" through string
     * concatenation, while HttpUrl is passed on unchanged.
     */
    public Call getProductList(String HttpUrl,int pageIndex , int requestCode){
        return startConnect(mode.getRetrofitInterface().getProductList(HttpUrl,""+pageIndex),requestCode);
    }
    public Call getProductInfo(BeanRequestProductInfo product, int requestCode){
        return startConnect(mode.getRetrofitInterface().getProductInfo(product),requestCode);
    }
    public Call getProductComment(BeanRequestProductComment comment, int requestCode){
        return startConnect(mode.getRetrofitInterface().getProductComment(comment),requestCode);
    }
    public Call AddCollection(List<String> productIds, int requestCode){
        return startConnect(mode.getRetrofitInterface().AddCollection(productIds),requestCode);
    }
    public Call DeleteCollection(List<String> productIds, int requestCode){
        return startConnect(mode.getRetrofitInterface().DeleteCollection(productIds),requestCode);
    }
    public Call getSkuinfo(String productId,List<String> typeValue, int requestCode){
        return startConnect(mode.getRetrofitInterface().getSkuinfo(productId,typeValue),requestCode);
    }
    public Call getBanner(String position,   int requestCode){
        return startConnect(mode.getRetrofitInterface().getBanner(position),requestCode);
    }
    /**
     * Unlike the Call-returning methods, this method and the next two discard what startConnect
     * returns, so their callers get no handle to the request.
     */
    public void getShareList(   int requestCode){
        startConnect(mode.getRetrofitInterface().getShareList(),requestCode);
    }
    public void getAppointCategoryList(String categoryId,int requestCode){
        startConnect(mode.getRetrofitInterface().appointCategoryList(categoryId),requestCode);
    }
    /**
     * num arrives already as a string, and all four values go to AddToCart in the same order they
     * are received.
     */
    public void addToCart(String productId,String skuId,String num, String cartNames, int requestCode){
        startConnect(mode.getRetrofitInterface().AddToCart(productId, skuId, num, cartNames),requestCode);
    }
    public Call addOrDerpProduct(Map<String, String> params, int requestCode){
        return startConnect(mode.getRetrofitInterface().addOrDerpProduct(params),requestCode);
    }
    public Call getHomeCategory(   int requestCode){
        return startConnect(mode.getRetrofitInterface().getHomeCategory(),requestCode);
    }
    public Call getChooseCondotion(String brandId,   int requestCode){
        return startConnect(mode.getRetrofitInterface().getChooseCondition(brandId),requestCode);
    }
}
