package app.core.data.remote.model;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

/** An ad info item of the ad parameters is serializable on its own, as an intent extra or an object stream carries it. */
public class AdResponseTest {

    @Test
    public void anAdInfoItemIsWrittenAndReadBack() throws Exception {
        AdResponse.QfqAdInfo info = new AdResponse.QfqAdInfo();
        info.setTitle("ad");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(info);
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("ad", ((AdResponse.QfqAdInfo) back).getTitle());
    }
}
