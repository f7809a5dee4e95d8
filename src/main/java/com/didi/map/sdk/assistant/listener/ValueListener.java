/*
 * Declares a listener for adding, removing, clearing and refreshing values, with add overloaded by
 * argument type.
 */
package com.didi.map.sdk.assistant.listener;

public interface ValueListener {

    void add(int i);

    void add(Object obj);

    void add();

    void clear();

    void add(float f);

    void add(String str);

    void refresh();

    void remove(Object obj);
}
