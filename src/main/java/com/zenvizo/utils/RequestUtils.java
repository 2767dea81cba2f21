/*
 * Wraps a string as an OkHttp text/plain body. The "" + str step sends a null as "null".
 */
package com.zenvizo.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {

    public static RequestBody toRequestBodyOfText(String str) {
        return RequestBody.create((MediaType.parse("text/plain")), "" + str);
    }

}
