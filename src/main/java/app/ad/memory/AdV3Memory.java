/*
 * A BaseMemory over MemoryRecord that passes the config and queue straight through under the name
 * "AdV3Memory".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class AdV3Memory extends BaseMemory<MemoryRecord> {

    public AdV3Memory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "AdV3Memory");
    }
}
