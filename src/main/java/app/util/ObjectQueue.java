/*
 * Holds objects first in, first out in a Vector: enqueue appends at the tail, while dequeue and
 * peek read the head, all three synchronized on the queue.
 */
package app.util;

import java.util.Vector;

public class ObjectQueue
{
    protected Vector items = new Vector();

    public int size() {
        return items.size();
    }

    public synchronized void enqueue(Object o)
    {
        items.addElement(o);
    }

    public synchronized Object dequeue() throws DataException
    {
        // An empty queue throws DataException rather than returning null.
        if (size() <= 0) { throw new DataException(emptyQueueMessage); }
        Object ret = items.elementAt(0);
        items.removeElementAt(0);
        return ret;
    }

    public synchronized Object peek() throws DataException
    {
        if (size() <= 0) { throw new DataException(emptyQueueMessage); }
        return items.elementAt(0);
    }
    
    private static String emptyQueueMessage = "".intern();
}
