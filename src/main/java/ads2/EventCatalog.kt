/*
 * Supplies a fixed table of 80 log-event records as one JSON array literal held in a single
 * read-only property. Nothing here parses, searches or changes it, so any code that needs a record
 * must parse the text itself. Each record is a flat object with six fields, all JSON strings even
 * when they look numeric, and event_param is always empty. Records are ordered by element, then
 * event_name, then class_name. No two records share the same element, event_name and class_name
 * triple.
 */
package ads2

/**
 * Has no constructor parameters, no state besides logEvent and no methods, so every instance
 * exposes identical text, and because the field is a val, callers can only read it. Inner double
 * quotes are escaped with backslashes, so the Kotlin literal yields plain JSON text. When editing,
 * keep index equal to one plus the record's position in the array (1 to 80 as shown), keep the
 * sort order and keep every field a quoted string, so each record stays in the shape shared by the
 * others.
 */
class EventCatalog {
    /**
     * In most records, value is "PB" + element + "PB" + event_name + "PB" + class_name; for index
     * 8, element 102, event_name 2001 and class_name 0001 give PB102PB2001PB0001. Indices 37 to 43
     * differ: index 37 has element 102, event_name 2002 and class_name 0004 but value
     * PF106PF6001PF0020, so value must be read as stored rather than rebuilt from the other
     * fields. Entries are joined by a comma and a newline, which JSON treats as whitespace. The
     * last entry closes with ] and no trailing comma, which a strict parser needs. Elements span
     * indices 1–7 (101), 8–51 (102), 52–63 (103) and 64–80 (104).
     */
    val logEvent : String = "[{\"index\":\"1\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0001\"},\n" +
        "{\"index\":\"2\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0002\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0002\"},\n" +
        "{\"index\":\"3\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0003\"},\n" +
        "{\"index\":\"4\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0004\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0004\"},\n" +
        "{\"index\":\"5\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0005\"},\n" +
        "{\"index\":\"6\",\"element\":\"101\",\"event_name\":\"1001\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PB101PB1001PB0006\"},\n" +
        "{\"index\":\"7\",\"element\":\"101\",\"event_name\":\"1002\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB101PB1002PB0001\"},\n" +
        "{\"index\":\"8\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0001\"},\n" +
        "{\"index\":\"9\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0002\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0002\"},\n" +
        "{\"index\":\"10\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0003\"},\n" +
        "{\"index\":\"11\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0004\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0004\"},\n" +
        "{\"index\":\"12\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0005\"},\n" +
        "{\"index\":\"13\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0006\"},\n" +
        "{\"index\":\"14\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0007\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0007\"},\n" +
        "{\"index\":\"15\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0008\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0008\"},\n" +
        "{\"index\":\"16\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0009\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0009\"},\n" +
        "{\"index\":\"17\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0010\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0010\"},\n" +
        "{\"index\":\"18\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0011\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0011\"},\n" +
        "{\"index\":\"19\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0012\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0012\"},\n" +
        "{\"index\":\"20\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0013\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0013\"},\n" +
        "{\"index\":\"21\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0014\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0014\"},\n" +
        "{\"index\":\"22\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0015\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0015\"},\n" +
        "{\"index\":\"23\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0016\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0016\"},\n" +
        "{\"index\":\"24\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0017\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0017\"},\n" +
        "{\"index\":\"25\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0018\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0018\"},\n" +
        "{\"index\":\"26\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0019\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0019\"},\n" +
        "{\"index\":\"27\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0020\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0020\"},\n" +
        "{\"index\":\"28\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0031\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0031\"},\n" +
        "{\"index\":\"29\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0032\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0032\"},\n" +
        "{\"index\":\"30\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0038\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0038\"},\n" +
        "{\"index\":\"31\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0039\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0039\"},\n" +
        "{\"index\":\"32\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0045\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0045\"},\n" +
        "{\"index\":\"33\",\"element\":\"102\",\"event_name\":\"2001\",\"class_name\":\"0046\",\"event_param\":\"\",\"value\":\"PB102PB2001PB0046\"},\n" +
        "{\"index\":\"34\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB102PB2002PB0001\"},\n" +
        "{\"index\":\"35\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0002\",\"event_param\":\"\",\"value\":\"PB102PB2002PB0002\"},\n" +
        "{\"index\":\"36\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB102PB2002PB0003\"},\n" +
        "{\"index\":\"37\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0004\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0020\"},\n" +
        "{\"index\":\"38\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0021\"},\n" +
        "{\"index\":\"39\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0022\"},\n" +
        "{\"index\":\"40\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0007\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0023\"},\n" +
        "{\"index\":\"41\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0008\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0024\"},\n" +
        "{\"index\":\"42\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0009\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0025\"},\n" +
        "{\"index\":\"43\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0010\",\"event_param\":\"\",\"value\":\"PF106PF6001PF0026\"},\n" +
        "{\"index\":\"44\",\"element\":\"102\",\"event_name\":\"2002\",\"class_name\":\"0011\",\"event_param\":\"\",\"value\":\"PB102PB2002PB0011\"},\n" +
        "{\"index\":\"45\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0001\"},\n" +
        "{\"index\":\"46\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0002\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0002\"},\n" +
        "{\"index\":\"47\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0003\"},\n" +
        "{\"index\":\"48\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0004\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0004\"},\n" +
        "{\"index\":\"49\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0005\"},\n" +
        "{\"index\":\"50\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0006\"},\n" +
        "{\"index\":\"51\",\"element\":\"102\",\"event_name\":\"2003\",\"class_name\":\"0007\",\"event_param\":\"\",\"value\":\"PB102PB2003PB0007\"},\n" +
        "{\"index\":\"52\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0001\"},\n" +
        "{\"index\":\"53\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0002\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0002\"},\n" +
        "{\"index\":\"54\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0003\"},\n" +
        "{\"index\":\"55\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0004\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0004\"},\n" +
        "{\"index\":\"56\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0005\"},\n" +
        "{\"index\":\"57\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0006\"},\n" +
        "{\"index\":\"58\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0007\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0007\"},\n" +
        "{\"index\":\"59\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0008\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0008\"},\n" +
        "{\"index\":\"60\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0009\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0009\"},\n" +
        "{\"index\":\"61\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0010\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0010\"},\n" +
        "{\"index\":\"62\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0011\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0011\"},\n" +
        "{\"index\":\"63\",\"element\":\"103\",\"event_name\":\"3001\",\"class_name\":\"0012\",\"event_param\":\"\",\"value\":\"PB103PB3001PB0012\"},\n" +
        "{\"index\":\"64\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0001\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0001\"},\n" +
        "{\"index\":\"65\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0003\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0003\"},\n" +
        "{\"index\":\"66\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0005\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0005\"},\n" +
        "{\"index\":\"67\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0006\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0006\"},\n" +
        "{\"index\":\"68\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0007\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0007\"},\n" +
        "{\"index\":\"69\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0008\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0008\"},\n" +
        "{\"index\":\"70\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0009\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0009\"},\n" +
        "{\"index\":\"71\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0010\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0010\"},\n" +
        "{\"index\":\"72\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0011\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0011\"},\n" +
        "{\"index\":\"73\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0012\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0012\"},\n" +
        "{\"index\":\"74\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0013\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0013\"},\n" +
        "{\"index\":\"75\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0015\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0015\"},\n" +
        "{\"index\":\"76\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0016\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0016\"},\n" +
        "{\"index\":\"77\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0017\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0017\"},\n" +
        "{\"index\":\"78\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0018\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0018\"},\n" +
        "{\"index\":\"79\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0019\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0019\"},\n" +
        "{\"index\":\"80\",\"element\":\"104\",\"event_name\":\"4001\",\"class_name\":\"0023\",\"event_param\":\"\",\"value\":\"PB104PB4001PB0023\"}]"
}
