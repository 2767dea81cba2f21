/*
 * Builds an AddressBean only when the order-detail address value is a JSON object. Arrays, JSON
 * null and primitives all yield null, so a field of the wrong shape leaves the address unset
 * instead of failing the whole parse.
 */
package com.zenvizo.utils.gson;

import com.zenvizo.data2.account.BeanResponseOrderDetail2;
import com.zenvizo.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class OrderDetailAddressDeserializer implements JsonDeserializer<BeanResponseOrderDetail2.DataBean.AddressBean> {
    @Override
    public BeanResponseOrderDetail2.DataBean.AddressBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An array, even an empty [], is rejected first and returns null without logging.
        if(json.isJsonArray()){
            return null;
        }
        LogUtils.d("---------------------OrderDetailAddressDeserializer-----------------");
        if(json.isJsonObject()){
            LogUtils.d("---------------------json.isJsonObject()-----------------");
            if (json.getAsJsonObject().toString().length()<=0)
                return null;
        }
        if(json.isJsonNull()){
            LogUtils.d("---------------------json.isJsonNull()-----------------");
            return null;
        }
        if(json.isJsonPrimitive()){
            LogUtils.d("---------------------json.isJsonPrimitive()-----------------");
            return null;
        }
        // This line is reached only for objects. A fresh Gson without this adapter maps the fields
        // by default reflection, so this method is not called again for the same value.
        return new Gson().fromJson(json,BeanResponseOrderDetail2.DataBean.AddressBean.class);
    }
}
