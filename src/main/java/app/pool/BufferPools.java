package app.pool;

import app.ranges.LimitedQueue;

public abstract class BufferPools {
    /**
     * A single queue shared by the whole process, created when this class loads.
     */
    public static final LimitedQueue POOL = new LimitedQueue(128, 3);
}
