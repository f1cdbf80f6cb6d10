/*
 * Queues the command-line words and drains them in first-in first-out order, printing each one and
 * joining them with single spaces. It then gzips the UTF-8 bytes of that text and gunzips them
 * back to show the round trip.
 */
import app.util.ByteUtils;
import app.util.ObjectQueue;

/**
 * Example: queue the words given as arguments, then gzip their text and gunzip it back
 */
public class Example
{
    public static void main(String[] args) throws Exception {
        ObjectQueue queue = new ObjectQueue();
        for (int i = 0; i < args.length; i++) {
            queue.enqueue(args[i]);
        }
        StringBuffer text = new StringBuffer();
        while (queue.size() > 0) {
            String word = (String) queue.dequeue();
            System.out.println("dequeued: " + word);
            // Add a space only between words, so the text has no leading blank.
            if (text.length() > 0) { text.append(' '); }
            text.append(word);
        }
        byte[] zipped = ByteUtils.gzip(text.toString().getBytes("UTF-8"));
        byte[] back = ByteUtils.gunzip(zipped);
        System.out.println("gzip: " + zipped.length + " bytes; gunzip: " + new String(back, "UTF-8"));
    }
}
