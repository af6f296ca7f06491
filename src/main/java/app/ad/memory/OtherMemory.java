/*
 * A BaseMemory over MemoryRecord that passes its config and queue straight through, labelled
 * "Other".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class OtherMemory extends BaseMemory<MemoryRecord> {

    public OtherMemory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "Other");
    }
}
