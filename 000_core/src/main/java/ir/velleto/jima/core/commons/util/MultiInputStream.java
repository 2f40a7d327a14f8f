package ir.velleto.jima.core.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Reads its parts one after another, as one stream. available() is the sum of the parts', so a
 * stream of parts whose sizes are known tells its whole size.
 */
public class MultiInputStream extends InputStream {
    private final Deque<InputStream> inputStreams;

    public MultiInputStream(InputStream... inputStreams) {
        this.inputStreams = new ArrayDeque<>(Arrays.asList(inputStreams));
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) == -1 ? -1 : b[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0)
            return 0;
        // A finished part is closed and dropped; -1 only once every part is finished.
        while (!inputStreams.isEmpty()) {
            int read = inputStreams.peek().read(b, off, len);
            if (read != -1)
                return read;
            inputStreams.poll().close();
        }
        return -1;
    }

    @Override
    public int available() throws IOException {
        int available = 0;
        for (InputStream inputStream : inputStreams)
            available += inputStream.available();
        return available;
    }

    @Override
    public void close() throws IOException {
        while (!inputStreams.isEmpty())
            inputStreams.poll().close();
    }
}
