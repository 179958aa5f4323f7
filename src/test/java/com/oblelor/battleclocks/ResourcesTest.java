/*
 * Runs the aapt tool on target/program.apk and checks its text output: badging must show the label
 * and icon, and the resources dump must list every generated R id.
 */
package com.oblelor.battleclocks;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {

    private static String dump(String what) throws Exception {
        // Reads only standard output, so aapt must be on the path and the APK already built.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/program.apk").start().getInputStream().readAllBytes());
    }

    @Test
    public void appNamesItselfFromItsResources() throws Exception {
        assertTrue(dump("badging").contains("label='Program' icon='res/mipmap/app_icon.png'"));
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        String dump = dump("resources").replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type != R.styleable.class) {
                for (Field field : type.getFields()) {
                    // For example, value 0x7f020001 in field icon of class drawable gives
                    // "0x7f020001 com_oblelor_battleclocks:drawable/icon:".
                    String id = String.format("0x%08x com_oblelor_battleclocks:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                    assertTrue(id, dump.contains(id));
                }
            }
        }
    }
}
