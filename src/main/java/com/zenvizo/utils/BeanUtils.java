/*
 * Copies field values by name from one BeanRequestCommon object to another through reflection. It
 * reads every field declared directly on the source class into a map, then writes each same-named
 * field declared on the target class.
 */
package com.zenvizo.utils;

import com.zenvizo.data.outside.BeanRequestCommon;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BeanUtils {
    public static <T extends BeanRequestCommon> void copy(BeanRequestCommon source, T target) {
        Class clasz = source.getClass();
        Map map = new HashMap<String, Object>();
        // getDeclaredFields leaves out inherited fields, so fields from superclasses are neither
        // read nor written.
        Field[] fields = clasz.getDeclaredFields();
        for (Field field : fields) {
            try {
                // A field that cannot be read prints a stack trace and is left out of the map, so
                // the target keeps its own value for it.
                map.put(field.getName(), field.get(source));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        Class newClasz = target.getClass();
        Field[] fields1 = newClasz.getDeclaredFields();
        for (Field field : fields1) {
            if (map.containsKey(field.getName())) {
                try {
                    field.set(target, map.get(field.getName()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
