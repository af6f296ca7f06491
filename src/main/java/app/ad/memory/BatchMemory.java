/*
 * A BaseMemory over MemoryRecord that passes its config and queue straight through, labelled
 * "Batch".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class BatchMemory extends BaseMemory<MemoryRecord> {

    public BatchMemory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "Batch");
    }
}
