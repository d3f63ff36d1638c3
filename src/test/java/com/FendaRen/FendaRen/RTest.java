/*
 * Checks that every constant in R's nested classes equals the resource ID that aapt2 assigns when
 * it compiles and links the app's resources.
 */
package com.FendaRen.FendaRen;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void idsMatchLinkedResources() throws Exception {
        String link = "aapt2 compile --dir src/main/res -o target/res.zip && aapt2 link"
                + " -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml"
                + " -o target/app.ap_ --output-text-symbols target/R.txt target/res.zip";
        // A nonzero aapt2 exit fails the test before R.txt is read.
        assertEquals(0, new ProcessBuilder("sh", "-c", link).inheritIO().start().waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        // Each field must equal a whole R.txt line. Integer.toHexString writes lowercase hex
        // without leading zeros. A mismatch reports the field name.
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field f : type.getDeclaredFields())
                assertTrue(f.getName(), symbols.contains("int " + type.getSimpleName() + " "
                        + f.getName() + " 0x" + Integer.toHexString(f.getInt(null))));
    }
}
