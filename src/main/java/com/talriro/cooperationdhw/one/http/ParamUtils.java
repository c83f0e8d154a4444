/*
 * Builds request parameter maps; each call returns a new HashMap that the caller may add to.
 */
package com.talriro.cooperationdhw.one.http;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {

    /**
     * The quote list of one quote type asks for that type as its service.
     */
    public static Map<String, String> getHqItemParams(String hqType) {
        Map<String, String> params = new HashMap<>();
        params.put("service", hqType);
        return params;
    }
}
