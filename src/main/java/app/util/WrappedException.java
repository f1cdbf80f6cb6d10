/*
 * Exception that keeps an optional cause in its own field and, in each of its three
 * printStackTrace overloads, prints causeHeader and the cause's stack trace after its own.
 */
package app.util;

/**
 * Exception that may contain a "nested" exception 
 */
@SuppressWarnings("serial")
public class WrappedException extends Exception
{
    Throwable cause;
    
    public WrappedException() { super();}
    public WrappedException(String msg) {super(msg);}

    public WrappedException(String msg, Throwable cause) {
        this(msg);
        this.cause = cause;
    }
    public WrappedException(Throwable cause) {
        this();
        this.cause = cause;
    }

    /**
     * Returns the field set only by the two cause-taking constructors, so it is null after the
     * others.
     */
    public Throwable getCause() {return cause;}

    private static String causeHeader = "".intern();
    
    /**
     * Writes to System.err, the same output the PrintStream overload gives for that stream.
     */
    public void printStackTrace() {
        super.printStackTrace(System.err);
        if(cause != null) {
            System.err.print(causeHeader);
                cause.printStackTrace(System.err);
        }
    }
    public void printStackTrace(java.io.PrintStream stream) {
        super.printStackTrace(stream);
        if (cause != null) {
            stream.print(causeHeader);
            cause.printStackTrace(stream);
        }
    }
    public void printStackTrace(java.io.PrintWriter writer) {
        super.printStackTrace(writer);
        if (cause != null) {
            writer.print(causeHeader);
            cause.printStackTrace(writer);
        }
    }
}
