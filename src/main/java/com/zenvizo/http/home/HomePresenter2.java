/*
 * Issues product, catalogue, collection, cart, checkout and account calls through the CommonMode2
 * Retrofit interface, each tagged with a fixed request code rather than one supplied by the
 * caller. Seven methods share the getHomeProductList endpoint and differ in the status key and
 * value they give HttpParams2.ParamsHomeCategory, in its last argument and in their code. Only
 * getCommentList returns the Call from startConnect; every other method discards it. The mode
 * field is the only state the methods share.
 */
package com.zenvizo.http.home;

import com.zenvizo.data2.HttpParams2;
import com.zenvizo.http.CommonMode2;
import com.zenvizo.http.CommonPresenter2;

import java.util.Map;

import retrofit2.Call;

public class HomePresenter2 extends CommonPresenter2 {

    private CommonMode2 mode = new CommonMode2();

    /**
     * This is the only status list that forwards a language code as the fifth ParamsHomeCategory
     * argument; the sibling lists pass null there, or an empty string in getGussLikeProduct.
     */
    public void getHomeDiscountList(String status_value,String languageCode){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("sales_status",status_value,"","",languageCode)),1025);
    }
    public void getHomeHotSaleList(String status_value){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("good_status",status_value,"","",null)),1026);
    }
    public void getHomeFeatureList(String status_value){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("featured_status",status_value,"","",null)),1027);
    }
    public void getLimitTimeDiscountList(String timesValue){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("times_status",timesValue,"","",null)),1102);
    }
    public void getNewProductList(String status_value){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("new_status",status_value,"","",null)),1103);
    }
    public void getGussLikeList(String likeValue){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("like_status",likeValue,"","",null)),1104);
    }
    /**
     * Search reuses the getCategoryProduct endpoint with parameters built by ParamsSearchProduct,
     * but it answers under code 1028 rather than the 1033 that getCategoryProduct uses.
     */
    public void searchProduct(String keyWord,int page){
        startConnect(mode.getRetrofitInterface().getCategoryProduct(HttpParams2.ParamsSearchProduct(keyWord,page)),1028);
    }
    public void goodsDetail(String productId,String skuId){
        startConnect(mode.getRetrofitInterface().goodsDetail(productId,skuId),1029);
    }
    public void addCollection(String productId){
        startConnect(mode.getRetrofitInterface().addCollection(productId),1019);
    }
    /**
     * Uses the same addCollection endpoint as the single-product version; only the request code
     * differs, 1038 here versus 1019 there.
     */
    public void addCollectionMulti(String productIds){
        startConnect(mode.getRetrofitInterface().addCollection(productIds),1038);
    }
    public void deleteCollection(String productId){
        startConnect(mode.getRetrofitInterface().deleteCollection(productId),1020);
    }
    public Call getCommentList(String productId,int page){
        return startConnect(mode.getRetrofitInterface().getCommentList(productId,page),1030);
    }
    public void getHomeBanner(){
        startConnect(mode.getRetrofitInterface().getHomeBanner(),1031);
    }
    public void getNextCategory(String categoryId,String categoryName,String languageCode){
        startConnect(mode.getRetrofitInterface().getNextCategory(categoryId,categoryName,languageCode),1032);
    }
    public void getCategoryProduct(Map<String,String> params){
        startConnect(mode.getRetrofitInterface().getCategoryProduct(params),1033);
    }
    public void getProductAttrList(String productId){
        startConnect(mode.getRetrofitInterface().getProductAttrList(productId),1034);
    }
    public void addToCart(Map<String,String> params){
        startConnect(mode.getRetrofitInterface().addToCart(params),1035);
    }
    public void getBrand(String languageCode,String categoryId){
        startConnect(mode.getRetrofitInterface().getBrandList(languageCode),1036);
    }
    /**
     * Takes Object values, unlike the String maps of getCategoryProduct and addToCart, and hands
     * the map to checkout as it is.
     */
    public void checkout(Map<String,Object> params){
        startConnect(mode.getRetrofitInterface().checkout(params),1043);
    }
    public void getHomeCategory(String sort){
        startConnect(mode.getRetrofitInterface().getHomeCategory(sort),1062);
    }
    public void sharePlatform(String languageCode){
        startConnect(mode.getRetrofitInterface().getSharePlatForm(languageCode),1091);
    }
    /**
     * Uses the same like_status key as getGussLikeList, but with a category id as the value, an
     * empty string instead of null as the last argument, and code 1101 instead of 1104.
     */
    public void getGussLikeProduct(String categoryId){
        startConnect(mode.getRetrofitInterface().getHomeProductList(HttpParams2.ParamsHomeCategory("like_status",categoryId,"","","")),1101);
    }
    public void getDiscountActionDetail(int activityId){
        startConnect(mode.getRetrofitInterface().getDiscountActionDetail(activityId),1107);
    }
    public void setEmail(String emailAddress){
        startConnect(mode.getRetrofitInterface().setEmail(emailAddress),1108);
    }
}
