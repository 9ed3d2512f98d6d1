/*
 * Classifies a lifecycle observer class by how its callbacks are dispatched and caches the answer
 * per class. callbackTypeOf first looks for a generated adapter class whose constructor takes the
 * observer. It then falls back to scanning for LifecycleEventHandler-annotated methods, and
 * finally merges the adapter constructors of ObserverMarker supertypes. typeCache and handlerCache
 * are shared static maps. Every type-2 result also stores its constructor list in handlerCache,
 * which the supertype walk reads back after recursing.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class LifecycleObserverInfo {

    /**
     * Maps an observer class to its boxed callback type, so each class is classified once.
     */
    public static final HashMap typeCache = new HashMap();
    /**
     * Maps a class to the adapter constructors found for it or merged from its supertypes; it is
     * written only for type-2 classes.
     */
    public static final HashMap handlerCache = new HashMap();

    public static void instantiateAdapter(Constructor constructor, Object object) {
        try {
            constructor.newInstance(object);
            // The created instance is never of the expected adapter type.
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            // Reflection failures are rethrown unchecked so callers need not declare them.
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Returns 1 for reflective callbacks and 2 for generated adapters.
    public static int callbackTypeOf(Class cls) {
        // A cached answer short-circuits everything below, including the recursive supertype walk.
        Integer num = (Integer) typeCache.get(cls);
        int i = 1;
        if (num != null) {
            return num.intValue();
        }
        // Anonymous and local classes have no canonical name, so no adapter name can be built for
        // them; they go straight to type 1.
        if (cls.getCanonicalName() == null) {
            typeCache.put(cls, 1);
            return 1;
        }
        Constructor declaredConstructor;
        try {
            Package pkg = cls.getPackage();
            String canonicalName = pkg != null ? pkg.getName() : "";
            String canonicalName2 = cls.getCanonicalName();
            if (canonicalName.length() != 0) {
                int length = canonicalName.length();
                // Strips the package prefix and its dot, leaving only the nested-class path.
                canonicalName2 = canonicalName2.substring(length + 1);
            }
            // Example: for Inner nested in Outer in package com.a, the canonical name
            // com.a.Outer.Inner becomes Outer.Inner, then Outer_Inner_LifecycleAdapter, and the
            // package is prefixed again next.
            String concat = StringsKt.replace(canonicalName2, ".", "_", false) + "_LifecycleAdapter";
            if (canonicalName.length() != 0) {
                concat = canonicalName + "." + concat;
            }
            // The adapter must declare a constructor taking the observer class itself. A missing
            // adapter class is the normal fallback case, but an adapter without that constructor
            // is an error.
            declaredConstructor = Class.forName(concat).getDeclaredConstructor(cls);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            declaredConstructor = null;
        } catch (NoSuchMethodException e2) {
            throw new RuntimeException(e2);
        }
        if (declaredConstructor != null) {
            // The single constructor is stored so subclasses can inherit it through handlerCache.
            handlerCache.put(cls, CollectionsKt.listOf(declaredConstructor));
            typeCache.put(cls, 2);
            return 2;
        }
        ObserverMethodCache methodCache = ObserverMethodCache.instance;
        // Shared per-class memo of whether annotated methods exist; only the negative result is
        // written here.
        Boolean bool = (Boolean) methodCache.hasLifecycleMethodMap.get(cls);
        boolean booleanValue;
        if (bool == null) {
            Method[] declaredMethods;
            try {
                // getDeclaredMethods resolves every method signature, so one unavailable
                // referenced class fails the whole scan.
                declaredMethods = cls.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
            }
            booleanValue = false;
            for (Method method : declaredMethods) {
                // One annotated method is enough; createInfo then receives all declared methods.
                if (method.getAnnotation(LifecycleEventHandler.class) != null) {
                    methodCache.createInfo(cls, declaredMethods);
                    booleanValue = true;
                    break;
                }
            }
            if (!booleanValue) {
                methodCache.hasLifecycleMethodMap.put(cls, Boolean.FALSE);
            }
        } else {
            booleanValue = bool;
        }
        // Annotated classes stay type 1 and skip the supertype walk.
        if (!booleanValue) {
            Class superclass = cls.getSuperclass();
            ArrayList arrayList = null;
            // Only supertypes marked as observers take part, and a single reflective supertype
            // forces the whole class to type 1.
            if (superclass != null && ObserverMarker.class.isAssignableFrom(superclass)) {
                if (callbackTypeOf(superclass) == 1) {
                    typeCache.put(cls, 1);
                    return 1;
                }
                // Copying keeps the superclass's cached list unchanged when interface constructors
                // are appended below.
                arrayList = new ArrayList((Collection) handlerCache.get(superclass));
            }
            for (Class cls2 : cls.getInterfaces()) {
                if (cls2 != null && ObserverMarker.class.isAssignableFrom(cls2)) {
                    if (callbackTypeOf(cls2) == 1) {
                        typeCache.put(cls, 1);
                        return 1;
                    }
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    Object obj = handlerCache.get(cls2);
                    arrayList.addAll((Collection) obj);
                }
            }
            // With no observer supertypes arrayList stays null and the class falls back to type 1.
            if (arrayList != null) {
                handlerCache.put(cls, arrayList);
                i = 2;
            }
        }
        typeCache.put(cls, Integer.valueOf(i));
        return i;
    }
}
