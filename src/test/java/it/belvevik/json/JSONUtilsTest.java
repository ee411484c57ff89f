/*
 * Checks JSONUtils on colour arrays, arrays and objects turned into Java strings, lists and maps,
 * and on null or empty input.
 */
package it.belvevik.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {

    @Test
    public void colourFromRgbaAndZeroFromMalformedInput() {
        // The order is red, green, blue, alpha, with alpha as a fraction: 0.5 becomes 127.
        assertEquals(Color.argb(127, 255, 0, 0), JSONUtils.getColorFromJson("[255,0,0,0.5]", null));
        // Fewer than four values, or text that is not an array, gives colour 0.
        assertEquals(0, JSONUtils.getColorFromJson("[255,0,0]", null));
        assertEquals(0, JSONUtils.getColorFromJson("red", null));
    }

    @Test
    public void arraysAndObjectsToJavaValues() throws Exception {
        // Array elements become strings, so 1 becomes "1".
        assertArrayEquals(new String[] {"a", "1"}, JSONUtils.jsonArrayStringToArray("[\"a\",1]"));
        assertEquals(Arrays.asList("a", "1"), JSONUtils.jsonArrayStringToList("[\"a\",1]"));

        List<HashMap<String, String>> maps = JSONUtils.jsonArrayStringToMap("[{\"k\":\"v\"},{\"n\":[1,2]}]");
        assertEquals("v", maps.get(0).get("k"));
        // Nested arrays and objects are kept as their JSON text.
        assertEquals("[1,2]", maps.get(1).get("n"));
        assertEquals("{\"x\":1}", JSONUtils.jsonStringToMap("{\"o\":{\"x\":1}}").get("o"));
    }

    @Test
    public void nullOrEmptyInputGivesNull() throws Exception {
        // Null and empty strings both give null rather than an empty result.
        assertNull(JSONUtils.jsonArrayStringToArray(null));
        assertNull(JSONUtils.jsonArrayStringToList(""));
        assertNull(JSONUtils.jsonArrayStringToMap(""));
        assertNull(JSONUtils.jsonStringToMap(null));
    }
}
