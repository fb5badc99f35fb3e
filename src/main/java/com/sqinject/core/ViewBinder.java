package com.sqinject.core;

import android.view.View;

/**
 * Binds the views of one class. Each bound class {@code X} has a class {@code X$ViewBinder}
 * with a no-argument constructor that implements this interface.
 */
public interface ViewBinder<T> {
    void bindView(T target, View source);
}
