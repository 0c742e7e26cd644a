/*
 * Flattens a programme's dimensions into one map from each param's ProECode to its value. Null
 * lists are skipped, so a programme without dimensions gives an empty map.
 */
package com.welretor.ecs.util;

import com.welretor.ecs.model.Programme;

import java.util.HashMap;

/**
 * Converts models into the flat parameter maps the server takes.
 */
public class ConvertUtil {

    /**
     * Every parameter of the programme's dimensions as code to value.
     */
    public static HashMap<String, String> convertParamValueMap(Programme programme) {
        HashMap<String, String> map = new HashMap<>();
        if (programme.getDimensions() == null) return map;
        for (Programme.DimensionsBean dimension : programme.getDimensions()) {
            if (dimension.getParams() == null) continue;
            for (Programme.DimensionsBean.ParamsBean param : dimension.getParams()) {
                // A code repeated across dimensions keeps the value met last.
                map.put(param.getProECode(), param.getValue());
            }
        }
        return map;
    }
}
