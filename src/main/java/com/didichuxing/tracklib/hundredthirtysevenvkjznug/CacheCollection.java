/*
 * Keeps a time-windowed cache of timestamped samples in a concurrent queue. add accepts an item
 * only if it is not too soon after the last accepted item, held in latest, and, when deduplication
 * is on, not at the same timestamp. It then appends the item, passes the queue and window to
 * TrackerUtils.trimQueue, and records the item as latest. Readers copy, drain, filter by time
 * range or take the newest n, and none of these change latest.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import com.didichuxing.tracklib.model.TimestampedData;
import com.didichuxing.tracklib.util.TrackLogger;
import com.didichuxing.tracklib.util.TrackerUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedData> {
    private static final String TAG = "CacheCollection";
    private Queue<T> items = new ConcurrentLinkedQueue<>();
    private T latest;
    private long minIntervalMillis = 0;
    /**
     * When true, isNewTimestamp accepts every timestamp, so duplicates are kept; the one-argument
     * constructor leaves it true.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean skipDedupe = true;
    private long windowMillis;


    public CacheCollection(long windowMillis) {
        this(windowMillis, true);
    }

    public CacheCollection(long windowMillis, boolean skipDedupe) {
        this.windowMillis = windowMillis;
        this.skipDedupe = skipDedupe;
    }

    public void add(T t) {
        if (t == null)
            return;
        // Both checks compare against latest, which clear and drainAll do not reset, so after a
        // drain the next item is still measured against the last accepted one.
        if (passesMinInterval(t) && isNewTimestamp(t)) {
            items.add(t);
            TrackerUtils.trimQueue(items, windowMillis);
            this.latest = t;
        }
    }

    private boolean isNewTimestamp(T t) {
        return skipDedupe || latest == null || t.getTimeStamp() != latest.getTimeStamp();
    }

    /**
     * With minIntervalMillis 1000 and latest at 5000, an item at 5600 is rejected and one at 6000
     * passes; one at 5000 or 4000 also passes, because only a positive gap is checked.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean passesMinInterval(T t) {
        if (minIntervalMillis > 0 && latest != null) {
            long interval = t.getTimeStamp() - latest.getTimeStamp();
            if (interval > 0 && interval < minIntervalMillis) {
                return false;
            }
        }
        return true;
    }

    public void setSkipDedupe(boolean skipDedupe) {
        this.skipDedupe = skipDedupe;
    }

    public List<T> snapshot() {
        return new ArrayList<T>(items);
    }

    public List<T> drainAll() {
        List<T> cur = new LinkedList<>();
        T item;
        while ((item = items.poll()) != null) {
            cur.add(item);
        }
        return cur;
    }

    public void clear() {
        items.clear();
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    public void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public T peek() {
        return items.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLatest() {
        return latest;
    }

    /**
     * The head is compared with System.currentTimeMillis, so item timestamps must be epoch
     * milliseconds for the result to hold; an empty queue gives false.
     */
    public boolean isHeadOlderThan(long interval) {
        T head = peek();
        if (head != null) {
            long current = System.currentTimeMillis();
            long headTime = head.getTimeStamp();
            return current - headTime >= interval;
        }
        return false;
    }

    public List<T> getInRange(long start, long end) {
        TrackLogger.log("[CacheCollection]"
                + " startMillis: " + start
                + " endMillis: " + end
                + " size: " + items.size());
        List<T> list = new LinkedList<T>();
        // The range is half-open: start 1000 and end 2000 include 1000 but not 2000. Nonpositive
        // bounds, or an end not after start, give an empty list.
        if (start <= 0 || end <= 0 || end <= start) {
            return list;
        }
        for (T item : items) {
            if (item.getTimeStamp() >= start && item.getTimeStamp() < end) {
                list.add(item);
            }
        }
        return list;
    }

    public List<T> getLast(int n) {
        List<T> list = new ArrayList<>(n);
        // With 5 items and n 2, skip is 3, so the 4th and 5th (newest) items are returned. An n
        // above the size returns everything, and a negative n makes the ArrayList constructor
        // throw.
        int i = 0, skip = items.size() - n;
        if (skip < 0) {
            skip = 0;
        }
        for (T item : items) {
            if (++i <= skip) {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
