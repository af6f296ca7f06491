/*
 * A BaseMemory over MemoryRecord that passes its config and queue straight through, labelled
 * "Stats".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class StatsMemory extends BaseMemory<MemoryRecord> {

    public StatsMemory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "Stats");
    }
}
