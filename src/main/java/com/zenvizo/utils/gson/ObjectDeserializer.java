/*
 * Parses a JSON object into the requested type, unless it has a "code" field that differs from
 * BeanResponseBase.CODE_SUCCESS, in which case it parses into a BeanResponseBase instead. Both
 * paths use a fresh Gson with no registered adapters.
 */
package com.zenvizo.utils.gson;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 用户解析当code !=200 时返回error对象
 */
public class ObjectDeserializer  implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Input that is not an object, such as an array or a primitive, makes getAsJsonObject
        // throw IllegalStateException before any check runs.
        JsonObject jsonObject = json.getAsJsonObject();
        // Without a "code" field the object goes straight to the requested type.
        if(jsonObject.has("code")){
            int code = jsonObject.get("code").getAsInt();
            LogUtils.d("=========code============"+code);
            if(code != BeanResponseBase.CODE_SUCCESS){
                // The caller then gets a BeanResponseBase instead of typeOfT, so it has to check
                // the result's type.
                return new Gson().fromJson(json,BeanResponseBase.class);
            }
        }

        return new Gson().fromJson(json,typeOfT);
    }
}
