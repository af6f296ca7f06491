package record;

/**
 * One record kept in an ad record store.
 */
public class MemoryRecord {
}
