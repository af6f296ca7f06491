/*
 * A BaseMemory over MemoryRecord that passes the config and queue straight through under the name
 * "AdEventMemory".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class AdEventMemory extends BaseMemory<MemoryRecord> {

    public AdEventMemory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "AdEventMemory");
    }
}
