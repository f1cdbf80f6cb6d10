/*
 * Signals data that cannot be read or decoded, passing the message or cause up to
 * WrappedException.
 */
package app.util;

/**
 * Exception for data that cannot be read, encoded or decoded
 */
@SuppressWarnings("serial")
public class DataException extends WrappedException
{
    public DataException(String msg) {super(msg);}
    public DataException(Throwable cause) {super(cause);}
}
