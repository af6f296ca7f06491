/*
 * Serializes session infos and JaCoCo execution data to a stream as tagged binary records after a
 * five-byte header. The constructor writes the header, so every writer's output begins with it.
 * flush forwards to the stream, which this class never closes.
 */
package session.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jacoco.core.data.ExecutionData;
import org.jacoco.core.internal.data.CompactDataOutput;

public class SessionLogWriter implements SessionInfoListener, SessionListener {
    public static final char MAGIC = '\uc0c0';
    public static final byte VERSION = 1;
    public static final char HEADER_SUFFIX = '\u1007';
    public static final byte TAG_SESSION_INFO = 16;
    public static final byte TAG_SESSION = 17;
    public final CompactDataOutput output;

    public SessionLogWriter(OutputStream os) throws IOException {
        this.output = new CompactDataOutput(os);
        this.writeHeader();
    }

    public static final byte[] getHeaderBytes() {
        // A throwaway writer over a memory stream captures just the header: one byte and two
        // chars, five bytes in all. The memory stream cannot throw IOException, hence the
        // AssertionError.
        OutputStream os = new ByteArrayOutputStream();

        try {
            new SessionLogWriter(os);
        } catch (IOException e) {
            throw new AssertionError(e);
        }

        return ((ByteArrayOutputStream)os).toByteArray();
    }

    @Override
    public void accept(SessionInfo sessionInfo) {
        try {
            // Record layout: tag 16, the id as modified UTF-8, then start and end as 8-byte longs.
            this.output.writeByte(16);
            this.output.writeUTF(sessionInfo.getId());
            this.output.writeLong(sessionInfo.getStartTime());
            this.output.writeLong(sessionInfo.getEndTime());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void accept(ExecutionData session) {
        // Entries with no probe hit are skipped entirely. IOException is wrapped because the
        // listener methods cannot throw checked exceptions.
        if (session.hasHits()) {
            try {
                this.output.writeByte(17);
                this.output.writeLong(session.getId());
                this.output.writeUTF(session.getName());
                this.output.writeBooleanArray(session.getProbes());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    public void flush() throws IOException {
        this.output.flush();
    }

    public final void writeHeader() throws IOException {
        this.output.writeByte(1);
        this.output.writeChar(49344);
        this.output.writeChar(4103);
    }
}
