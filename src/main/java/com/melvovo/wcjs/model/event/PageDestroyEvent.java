/*
 * Records which page class was destroyed, as a Class reference given at construction.
 */
package com.melvovo.wcjs.model.event;

public class PageDestroyEvent {
    public Class<?> pageClass;

    public PageDestroyEvent(Class<?> pageClass) {
        this.pageClass = pageClass;
    }
}
