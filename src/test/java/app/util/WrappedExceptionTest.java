/*
 * Checks that WrappedException keeps its own message and cause, and that both printStackTrace
 * overloads print the cause's class and message along with the outer message.
 */
package app.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class WrappedExceptionTest
{
    /**
     * JUnit 4 builds a new test instance for each method, so each test gets fresh exceptions.
     */
    private final IllegalStateException cause = new IllegalStateException("inner trouble");
    private final WrappedException wrapped = new WrappedException("outer trouble", cause);

    @Test
    public void carriesMessageAndCause() {
        assertEquals("outer trouble", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());
    }

    @Test
    public void printStackTraceShowsTheCause() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes the printed trace visible in the byte buffer before it is read.
        wrapped.printStackTrace(new PrintStream(bytes, true));
        assertTrue(bytes.toString().contains("outer trouble"));
        assertTrue(bytes.toString().contains("IllegalStateException: inner trouble"));

        StringWriter text = new StringWriter();
        wrapped.printStackTrace(new PrintWriter(text, true));
        assertTrue(text.toString().contains("outer trouble"));
        assertTrue(text.toString().contains("IllegalStateException: inner trouble"));
    }
}
