package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utility methods for working with byte arrays, etc.
 */
public class ByteUtils
{

    /**
     * Convert an integer value to a 4-element (32 bit) byte array
     */
    public static byte[] intToBytes(int i)
    {
        byte[] ret = new byte[4];
        int mask = 0x00FF;
        for (int j = 0; j < 4; j++)
        {
            ret[j] = (byte) ((i >> j * 8) & mask);
        }
        return ret;
    }

    /**
     * Convert a byte array value to an integer
     * The array is expected to be 4 bytes (32 bits) in length, but it can be either shorter or longer.
     */
    public static int bytesToInt(byte[] bytes)
    {
        int sum = 0;
        int max = 4;
        int mask = 0xFF;
        if (bytes == null) { bytes = new byte[] {}; }
        if (bytes.length < max) { max = bytes.length; }
        for (int i = 0; i < max; i++)
        {
            sum += (bytes[i] & mask) << (i * 8);
        }
        return sum;
    }

    /**
     * Convert a long value to an 8-element (64 bit) byte array
     */
    public static byte[] longToBytes(long l)
    {
        byte[] ret = new byte[8];
        long mask = 0x00FFL;
        for (int j = 0; j < 8; j++)
        {
            ret[j] = (byte) ((l >> j * 8) & mask);
        }
        return ret;
    }

    /**
     * Convert a byte array to a long value.
     * The array is expected to be 8 bytes (64 bits) in length, but it can be either shorter or longer.
     */
    public static long bytesToLong(byte[] bytes)
    {
        long sum = 0;
        int max = 8;
        long mask = 0xFF;
        if (bytes == null) { bytes = new byte[] {}; }
        if (bytes.length < max) { max = bytes.length; }
        for (int i = 0; i < max; i++)
        {
            sum += (bytes[i] & mask) << (i * 8);
        }
        return sum;
    }
    
    /**
     * Take a byte and interpret it as an unsigned value
     */
    public static int toUnsigned(byte b) {
        int ret = b;
        if(ret < 0) {ret = ret + 256;}
        return ret;
    }
    

    /**
     * Determine whether two byte arrays are equal
     */
    public static boolean arraysEqual(byte[] oneArray, byte[] theOtherArray)
    {
        if (oneArray == null && theOtherArray == null) { return true; }
        if (oneArray == null || theOtherArray == null) { return false; }

        if (oneArray.length != theOtherArray.length) { return false; }

        boolean ret = true;
        for (int i = 0; i < oneArray.length && ret; i++)
        {
            if (oneArray[i] != theOtherArray[i])
            {
                ret = false;
            }
        }
        return ret;
    }
    
    /**
     * Concatenate two byte arrays. If one array is null or empty, the non-empty array is returned.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if(first == null && second == null) {return null;}
        if(first == null || first.length == 0) {return second;}
        if(second == null || second.length == 0) {return first;}
        byte[] ret = new byte[first.length+second.length];
        System.arraycopy(first, 0, ret, 0, first.length);
        System.arraycopy(second, 0, ret, first.length, second.length);
        return ret;
    }
    
    private static String indexErrorMessage = "".intern();
    
    /**
     * Copy a subarray out of a byte array
     * @param source The byte array to read data from
     * @param start The starting index for the subarray
     * @param length The length of the subarray
     */
    public static byte[] copyRange(byte[] source, int start, int length) throws ArrayIndexOutOfBoundsException{
        if(start+length > source.length || length < 0) {
            throw new ArrayIndexOutOfBoundsException(indexErrorMessage);
        }
        byte[] ret = new byte[length];
        System.arraycopy(source, start, ret, 0, ret.length);
        return ret;
    }
    
    /**
     * Read all the data from an input stream
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[128];
        int bytesRead = 0;
        while(in.available() >= 0 && bytesRead >= 0) {
            bytesRead = in.read(buffer, 0, buffer.length);
            if(bytesRead >= 1) {
                out.write(buffer, 0, bytesRead);
            }
        }
        return out.toByteArray();
    }
    
    /**
     * Encode an array of bytes with GZIP compression
     */
    public static byte[] gzip(byte[] plainBytes) throws DataException {
        byte[] zippedData = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipper = new GZIPOutputStream(out);
            gzipper.write(plainBytes, 0, plainBytes.length);
            gzipper.finish();
            gzipper.close();
            out.close();
            zippedData = out.toByteArray();
        }catch(IOException e) {
            throw new DataException(e);
        }
        return zippedData;
    }
    
    /**
     * Decode an array of bytes with GZIP compression
     */
    public static byte[] gunzip(byte[] zippedBytes) throws DataException {
        byte[] plainData = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(zippedBytes);
            GZIPInputStream gunzipper = new GZIPInputStream(in);
            try {
                plainData = readAll(new BufferedInputStream(gunzipper));
            }finally {
                gunzipper.close();
            }
            in.close();
        }catch(IOException e) {
            throw new DataException(e);
        }
        return plainData;
    }
}
