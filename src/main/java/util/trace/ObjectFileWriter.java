/*
 * Serializes one object to a file with Java serialization and reports success as a Boolean instead
 * of throwing.
 */
package util.trace;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ObjectFileWriter {

    public static Boolean writeObject(String filePath, Object object) {
        Boolean result = false;
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(filePath));
            objectOutputStream.writeObject(object);
            // result becomes true only after writeObject returns; any IOException, including
            // FileNotFoundException for a missing directory, leaves it false and is only printed.
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Flush and close run whether or not the write succeeded, and a failure here is
            // printed without changing result.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.flush();
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
