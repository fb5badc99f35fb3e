package com.sqinject.core;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the view binding: finds the {@code $ViewBinder} class generated beside a class
 * and lets it bind the target's fields and click handlers to the views under a source view.
 */
public final class SqInject {
    private static final String BINDER_SUFFIX = "$ViewBinder";
    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new HashMap<>();

    private SqInject() {
    }

    /**
     * Binds a view that is its own source, with the binder of the target's own class.
     */
    public static void bindView(Object target, View source) {
        bindView(target, target.getClass(), source);
    }

    /**
     * Binds with the binder of {@code cls}, not of the target's runtime class, so a subclass can
     * bind the views declared by its parent.
     */
    public static void bindView(Object target, Class<?> cls, View source) {
        findBinder(cls).bindView(target, source);
    }

    @SuppressWarnings("unchecked")
    private static ViewBinder<Object> findBinder(Class<?> cls) {
        synchronized (BINDERS) {
            ViewBinder<Object> binder = BINDERS.get(cls);
            if (binder == null) {
                String name = cls.getName() + BINDER_SUFFIX;
                try {
                    Class<?> binderClass = Class.forName(name, true, cls.getClassLoader());
                    binder = (ViewBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("No view binder " + name + " for " + cls.getName(), e);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalStateException("Unable to create view binder " + name, e);
                }
                BINDERS.put(cls, binder);
            }
            return binder;
        }
    }
}
