/*
 * Lazily creates and caches one instance per class with that class's no-argument constructor. A
 * lock-free lookup runs first, and a second lookup inside a lock on the Class object keeps
 * concurrent first calls from building two instances. remove and clear drop cached entries, so the
 * next get builds a fresh instance.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class SingletonPool {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<Class<?>, Object>();

    /**
     * 得到类的单例实例(是全局的) 动态泛型 可以直接返回对应类型的值
     */
    public static <T> T get(Class<T> cls) {
        T result;
        if ((result = (T) instances.get(cls)) != null) {
            return result;
        }
        synchronized (cls) {
            Object obj;
            // Another thread may have created the instance while this one waited for the lock.
            if ((obj = instances.get(cls)) != null) {
                return (T) obj;
            }
            try {
                Constructor<T> constructor = cls.getDeclaredConstructor();
                // Lets classes with private constructors be created too.
                constructor.setAccessible(true);
                obj = constructor.newInstance();
                instances.put(cls, obj);
            } catch (Exception e) {
                // Nothing is cached on failure, so every later call tries the construction again.
                return null;
            }
            return (T) obj;
        }
    }

    /**
     * 移除某一个类的单例
     */
    public static void remove(Class<?> cls) {
        instances.remove(cls);
    }

    /**
     * 清除所有缓存的单例
     */
    public static void clear() {
        instances.clear();
    }
}
