/*
 * Keeps up to capacity JsonPath entries and evicts the least recently used one when a put pushes
 * the count past that limit. Values sit in a ConcurrentHashMap while a deque records keys from
 * most to least recent. Both are changed under one ReentrantLock, so they stay consistent. Because
 * the lock is reentrant, the private helpers can lock again while put or get already hold it.
 */
package cache;

import com.jayway.jsonpath.JsonPath;

import java.util.Deque;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class LruCache implements Cache {
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<String, JsonPath> entries = new ConcurrentHashMap<>();
    // Keys ordered from most to least recently used
    private final Deque<String> order = new LinkedList<>();
    /**
     * Maximum entry count; CacheProvider passes 400.
     */
    private final int capacity;

    public LruCache(int val) {
        this.capacity = val;
    }

    private void addToFront(String key) {
        this.lock.lock();
        try {
            this.order.addFirst(key);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Removes and returns the tail key, the least recently used one.
     */
    private String removeLeast() {
        this.lock.lock();
        try {
            return this.order.removeLast();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * removeFirstOccurrence scans the deque, so each move costs time linear in the number of keys.
     */
    private void moveToFront(String key) {
        this.lock.lock();
        try {
            this.order.removeFirstOccurrence(key);
            this.order.addFirst(key);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void put(String key, JsonPath item) {
        this.lock.lock();
        try {
            // Map.put returns the previous value, so non-null means the key already existed and is
            // only moved, keeping each key once in the deque; ConcurrentHashMap rejects null keys
            // and values with NullPointerException before the deque is touched.
            if (this.entries.put(key, item) != null) {
                moveToFront(key);
            } else {
                addToFront(key);
            }
            // At most one entry is evicted per put, which is enough because each put adds at most
            // one key; with capacity 2, putting a, b, c leaves order c, b, a and evicts a.
            if (this.entries.size() > this.capacity) {
                this.entries.remove(removeLeast());
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public JsonPath get(String key) {
        this.lock.lock();
        try {
            JsonPath obj = this.entries.get(key);
            // A hit counts as a use and moves the key to the front; a miss returns null and leaves
            // the order unchanged.
            if (obj != null) {
                moveToFront(key);
            }
            return obj;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Shows the map contents, which follow hash order rather than recency.
     */
    @Override
    public String toString() {
        return this.entries.toString();
    }
}
