package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;

/**
 * An in-memory store of one kind of ad record, fed from a queue of serialized records; the name
 * tells the stores apart.
 */
public class BaseMemory<T> {
    public final MemoryConfig config;
    public final Queue<String> queue;
    public final String name;

    public BaseMemory(MemoryConfig config, Queue<String> queue, String name) {
        this.config = config;
        this.queue = queue;
        this.name = name;
    }
}
