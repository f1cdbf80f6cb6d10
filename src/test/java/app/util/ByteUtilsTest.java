/*
 * Unit tests that pin down ByteUtils behaviour: little-endian int and long conversion, unsigned
 * byte widening, null-aware comparison and concatenation, range copying, stream draining and a
 * gzip round trip. Each test checks results against literal arrays or a round trip, so any change
 * in byte order or null handling fails here.
 */
package app.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class ByteUtilsTest
{
    @Test
    public void intToBytesAndBack() {
        // The least significant byte comes first, so 0x01020304 becomes 4, 3, 2, 1.
        assertArrayEquals(new byte[] {4, 3, 2, 1}, ByteUtils.intToBytes(0x01020304));
        assertEquals(0x01020304, ByteUtils.bytesToInt(ByteUtils.intToBytes(0x01020304)));
        assertEquals(-2, ByteUtils.bytesToInt(ByteUtils.intToBytes(-2)));
        // A two-byte array is read as the low bytes, so {1, 2} gives 0x0201, and null gives 0.
        assertEquals(0x0201, ByteUtils.bytesToInt(new byte[] {1, 2}));
        assertEquals(0, ByteUtils.bytesToInt(null));
    }

    @Test
    public void longToBytesAndBack() {
        assertArrayEquals(new byte[] {8, 7, 6, 5, 4, 3, 2, 1}, ByteUtils.longToBytes(0x0102030405060708L));
        assertEquals(0x0102030405060708L, ByteUtils.bytesToLong(ByteUtils.longToBytes(0x0102030405060708L)));
        assertEquals(-2L, ByteUtils.bytesToLong(ByteUtils.longToBytes(-2L)));
    }

    @Test
    public void toUnsignedOfNegativeByte() {
        assertEquals(255, ByteUtils.toUnsigned((byte) -1));
        assertEquals(5, ByteUtils.toUnsigned((byte) 5));
    }

    @Test
    public void arraysEqual() {
        assertTrue(ByteUtils.arraysEqual(new byte[] {1, 2}, new byte[] {1, 2}));
        assertFalse(ByteUtils.arraysEqual(new byte[] {1, 2}, new byte[] {1, 3}));
        assertFalse(ByteUtils.arraysEqual(new byte[] {1, 2}, new byte[] {1}));
        assertTrue(ByteUtils.arraysEqual(null, null));
        assertFalse(ByteUtils.arraysEqual(new byte[] {1}, null));
    }

    @Test
    public void concat() {
        byte[] first = {1, 2};
        assertArrayEquals(new byte[] {1, 2, 3}, ByteUtils.concat(first, new byte[] {3}));
        // assertSame requires the other array itself back, not a copy, when one side is null or
        // empty.
        assertSame(first, ByteUtils.concat(null, first));
        assertSame(first, ByteUtils.concat(first, new byte[0]));
    }

    @Test
    public void copyRange() {
        assertArrayEquals(new byte[] {2, 3}, ByteUtils.copyRange(new byte[] {1, 2, 3, 4}, 1, 2));
        // Offset 3 with length 2 runs past the end of a four-byte array.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                     () -> ByteUtils.copyRange(new byte[] {1, 2, 3, 4}, 3, 2));
    }

    @Test
    public void readAllPastItsBuffer() throws IOException {
        byte[] data = new byte[300];
        // Casting i to byte wraps past 127, so the 300 bytes carry a pattern that exposes lost or
        // reordered chunks.
        for (int i = 0; i < data.length; i++) { data[i] = (byte) i; }
        assertArrayEquals(data, ByteUtils.readAll(new ByteArrayInputStream(data)));
    }

    @Test
    public void gzipAndGunzip() throws DataException {
        byte[] plain = "a line, a line, a line".getBytes();
        byte[] zipped = ByteUtils.gzip(plain);
        assertFalse(ByteUtils.arraysEqual(plain, zipped));
        assertArrayEquals(plain, ByteUtils.gunzip(zipped));
    }

    @Test
    public void gunzipOfNonGzipWrapsTheIOException() {
        DataException e = assertThrows(DataException.class,
                                       () -> ByteUtils.gunzip(new byte[] {1, 2, 3, 4}));
        // The IOException from reading non-gzip bytes must be kept as the cause.
        assertTrue(e.getCause() instanceof IOException);
    }
}
