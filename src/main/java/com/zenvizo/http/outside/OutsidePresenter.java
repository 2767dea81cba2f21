/*
 * Sends login, registration, verification-code, banner, payment and password-reset requests
 * through the CommonMode Retrofit interface. Each request carries a code chosen by the caller and
 * goes to the inherited startConnect. The first three methods return the Call that startConnect
 * gives back, and the rest discard it.
 */
package com.zenvizo.http.outside;

import com.zenvizo.data.outside.BeanRequestLogin;
import com.zenvizo.data.outside.BeanRequestRegister;
import com.zenvizo.http.CommonMode;
import com.zenvizo.http.CommonPresenter;

import java.util.Map;

import retrofit2.Call;

public class OutsidePresenter extends CommonPresenter {

    /**
     * A CommonMode instance created with the presenter, which every method uses to reach the
     * Retrofit interface.
     */
    private CommonMode mode = new CommonMode();

    public Call login(BeanRequestLogin beanRequestLogin ,int requestCode){
        return startConnect(mode.getRetrofitInterface().Login(beanRequestLogin),requestCode);
    }
    public Call register(BeanRequestRegister beanRequestRegister ,int requestCode){
        return startConnect(mode.getRetrofitInterface().Register(beanRequestRegister),requestCode);
    }
    public Call sendEmailVerifyCode(String email,String type,int requestCode){
        return startConnect(mode.getRetrofitInterface().SendEmailCode(email,type),requestCode);
    }
    public void getAreaCode(int requestCode){
        startConnect(mode.getRetrofitInterface().getAreaCode(),requestCode);
    }
    public void getThirdLoginList(int requestCode){
        startConnect(mode.getRetrofitInterface().getThirdLoginList(),requestCode);
    }
    public void sendPhoneVerifyCode(String type,String phone,String pzone,int requestCode){
        startConnect(mode.getRetrofitInterface().getVerifyCodePhone(type,phone,pzone),requestCode);
    }
    public void getAppBanner(int requestCode){
        startConnect(mode.getRetrofitInterface().getAppBanner(),requestCode);
    }
    public void stripePayNow(String orderId,int requestCode){
        startConnect(mode.getRetrofitInterface().stripePayNow(orderId),requestCode);
    }
    public void forgetPssd(Map<String,String> params,int requestCode){
        startConnect(mode.getRetrofitInterface().forgetPassword(params),requestCode);
    }
    /**
     * A map-based counterpart of the fixed-field login above; the params map goes to thirdLogin
     * without change.
     */
    public void thirdLogin(Map<String,String> params,int requestCode){
        startConnect(mode.getRetrofitInterface().thirdLogin(params),requestCode);
    }

}
