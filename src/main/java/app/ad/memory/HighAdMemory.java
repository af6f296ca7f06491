/*
 * A BaseMemory over MemoryRecord that passes the config and queue straight through under the name
 * "HighAd".
 */
package app.ad.memory;

import java.util.Queue;

import config.MemoryConfig;
import record.MemoryRecord;

public class HighAdMemory extends BaseMemory<MemoryRecord> {

    public HighAdMemory(MemoryConfig cfg, Queue<String> queue) {
        super(cfg, queue, "HighAd");
    }
}
