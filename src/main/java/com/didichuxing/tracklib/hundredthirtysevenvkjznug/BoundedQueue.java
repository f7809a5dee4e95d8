package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps at most capacity elements in insertion order, evicting the oldest first and reporting each
 * eviction to the optional listener. A capacity below 1 sets no bound.
 */
public class BoundedQueue<T> {

    private Deque<T> elements;
    private OverflowListener<T> overflowListener;
    private int capacity = Integer.MAX_VALUE;

    public BoundedQueue(int capacity) {
        elements = new LinkedList<>();
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, OverflowListener<T> listener) {
        this(capacity);
        // A null listener is ignored, so evictions then go unreported.
        if (listener != null) {
            overflowListener = listener;
        }
    }

    public void add(T element) {
        // Nulls are rejected, which lets drain treat a null peek as an empty queue.
        if (element == null)
            return;

        // Evict the oldest elements until there is room for the new one
        while (elements.size() >= capacity) {
            T first = elements.poll();
            if (overflowListener != null) {
                // Called once per evicted element, before the new element is appended.
                overflowListener.onEvict(first);
            }
        }
        elements.add(element);
    }

    /**
     * Removes every element and returns them oldest first; snapshot copies without removing.
     */
    public List<T> drain() {
        List<T> snapshot = new ArrayList<>(elements.size());
        while (elements.peek() != null) {
            snapshot.add(elements.poll());
        }
        return snapshot;
    }

    public T peek() {
        return elements.peek();
    }

    public T peekLast() {
        return elements.peekLast();
    }

    public T poll() {
        return elements.pollFirst();
    }

    public void clear() {
        elements.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(elements);
    }

    public int size() {
        return elements.size();
    }

    public interface OverflowListener<T> {
        void onEvict(T obj);
    }

}
