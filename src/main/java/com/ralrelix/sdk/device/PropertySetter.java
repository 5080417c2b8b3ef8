/*
 * Looks up single-argument setter methods by property name and invokes them on an object.
 * findSetter builds the setter name and scans a list of the target class's set-prefixed methods,
 * built once. It returns the first method whose parameter type accepts the given class.
 * applyProperty calls it with the value's runtime class, retries once with the primitive or boxed
 * counterpart, and invokes any match on the given object.
 */
package com.ralrelix.sdk.device;

import com.ralrelix.proguard.Keep;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.reflect.ClassCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class PropertySetter {
    public static final LoggerWrapper logger = new LoggerWrapper(PropertySetter.class.getName());
    public final Class targetClass;
    /**
     * Null until the first findSetter call fills it.
     */
    public ArrayList setterCache;

    public PropertySetter(Class cls) {
        targetClass = cls;
        ClassCache.register(cls);
    }

    public final Method findSetter(Class cls, String str) {
        // Example: "color" becomes "setColor"; an empty name gives just "set".
        String str2 = "set" + (str.length() != 0 ? Character.toUpperCase(str.charAt(0)) + str.substring(1) : str);
        Class cls2 = targetClass;
        synchronized (this) {
            // The list is built only on the first call, while holding the instance lock.
            if (setterCache == null) {
                setterCache = new ArrayList();
                // Walks up the hierarchy but stops before Object. A subclass's setters are listed
                // before its superclass's, so they match first.
                while (cls2 != Object.class) {
                    for (Method method : cls2.getDeclaredMethods()) {
                        if (method.getName().startsWith("set")) {
                            setterCache.add(method);
                        }
                    }
                    cls2 = cls2.getSuperclass();
                }
            }
        }
        Iterator it = setterCache.iterator();
        while (it.hasNext()) {
            Method method2 = (Method) it.next();
            String name = method2.getName();
            // The parameter must be the value's class or a supertype of it; for example, an Object
            // parameter accepts any value.
            if (method2.getParameterTypes().length == 1 && str2.equals(name) && method2.getParameterTypes()[0].isAssignableFrom(cls)) {
                // Lets private and protected setters be invoked too.
                method2.setAccessible(true);
                return method2;
            }
        }
        return null;
    }

    public final void applyProperty(Keep keep, String str, Object obj) {
        // A null value is ignored and no setter is looked up.
        if (obj == null) {
            return;
        }
        Method findSetter = findSetter(obj.getClass(), str);
        if (findSetter == null) {
            // Retry with the primitive or boxed counterpart of the value's type.
            Class cls = Integer.class;
            Class cls2 = obj.getClass();
            // Example: an Integer value with no setX(Integer) is retried as int.class, so
            // setX(int) is found.
            if (cls2 == Integer.class) {
                cls = int.class;
            } else if (cls2 != int.class) {
                cls = Long.class;
                if (cls2 == Long.class) {
                    cls = long.class;
                } else if (cls2 != long.class) {
                    cls = Boolean.class;
                    if (cls2 == Boolean.class) {
                        cls = boolean.class;
                    } else if (cls2 != boolean.class) {
                        cls = Double.class;
                        if (cls2 == Double.class) {
                            cls = double.class;
                        } else if (cls2 != double.class) {
                            cls = Float.class;
                            if (cls2 == Float.class) {
                                cls = float.class;
                            } else if (cls2 != float.class) {
                                // Any other type, such as String, gets no retry.
                                cls = null;
                            }
                        }
                    }
                }
            }
            if (cls != null) {
                findSetter = findSetter(cls, str);
            }
        }
        if (findSetter != null) {
            try {
                // An exception from the setter is caught here and is not passed on to the caller.
                findSetter.invoke(keep, obj);
            } catch (Exception unused) {
                logger.getClass();
            }
        } else {
            logger.getClass();
        }
    }
}
