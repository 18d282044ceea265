/*
 * Lazily creates a single ImageLoader under a lock. The first getInstance call fixes the thread
 * count and queue order, and later calls return that same instance whatever arguments they pass.
 */
package com.my.fakerti.util.loadimage.util;

/**
 * 图片加载器（单例），按线程数和队列次序创建。
 */
public class ImageLoader {

    /** 任务队列次序 */
    public enum Type {
        LIFO
    }

    private static ImageLoader instance;

    private final int threadCount;
    private final Type type;

    private ImageLoader(int threadCount, Type type) {
        this.threadCount = threadCount;
        this.type = type;
    }

    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new ImageLoader(threadCount, type);
        }
        return instance;
    }
}
