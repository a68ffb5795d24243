package com.solvitor.commonlib.util;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * A method without parameters declared by the class or a superclass; null when there is none.
     */
    public static Method getMethod(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
