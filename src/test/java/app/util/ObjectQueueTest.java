/*
 * Checks that ObjectQueue hands items back in insertion order and refuses reads from an empty
 * queue by throwing DataException.
 */
package app.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectQueueTest
{
    @Test
    public void firstInFirstOut() throws DataException {
        ObjectQueue queue = new ObjectQueue();
        queue.enqueue("one");
        queue.enqueue("two");
        assertEquals(2, queue.size());
        assertEquals("one", queue.peek());
        // peek leaves the head in place, so the size stays 2.
        assertEquals(2, queue.size());
        assertEquals("one", queue.dequeue());
        assertEquals("two", queue.dequeue());
        assertEquals(0, queue.size());
    }

    @Test
    public void emptyQueueThrows() {
        ObjectQueue queue = new ObjectQueue();
        assertThrows(DataException.class, () -> queue.dequeue());
        assertThrows(DataException.class, () -> queue.peek());
    }
}
