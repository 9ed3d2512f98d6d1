/*
 * Holds four numbers and stores them as a fixed binary record: versionCode, flags, firstSeenMillis
 * and lastSeenMillis, written and read in that order. The record is 24 big-endian bytes from
 * DataOutputStream, so readFrom and writeTo must keep the same field order and types.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileRecord {
    public final int versionCode;
    public final int flags;
    public final long firstSeenMillis;
    public final long lastSeenMillis;

    public FileRecord(int versionCode, int flags, long firstSeenMillis, long lastSeenMillis) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.firstSeenMillis = firstSeenMillis;
        this.lastSeenMillis = lastSeenMillis;
    }

    public static FileRecord readFrom(File file) throws IOException {
        // A file shorter than 24 bytes ends in an EOFException from the reads, and any trailing
        // bytes are ignored. try-with-resources closes the stream on both paths.
        try (DataInputStream reader = new DataInputStream(new FileInputStream(file))) {
            return new FileRecord(
                    reader.readInt(),
                    reader.readInt(),
                    reader.readLong(),
                    reader.readLong()
            );
        }
    }

    public void writeTo(File file) throws IOException {
        // The result of delete is ignored, and the output stream then creates or truncates the
        // file either way.
        file.delete();
        try (DataOutputStream writer = new DataOutputStream(new FileOutputStream(file))) {
            writer.writeInt(versionCode);
            writer.writeInt(flags);
            writer.writeLong(firstSeenMillis);
            writer.writeLong(lastSeenMillis);
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileRecord that = (FileRecord) o;
        return flags == that.flags &&
                firstSeenMillis == that.firstSeenMillis &&
                versionCode == that.versionCode &&
                lastSeenMillis == that.lastSeenMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, firstSeenMillis, versionCode, lastSeenMillis);
    }
}
