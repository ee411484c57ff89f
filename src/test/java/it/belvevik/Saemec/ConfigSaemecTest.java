/*
 * Checks that ConfigSaemec reads the xml URL, derives the dat URL, and reads the version and the
 * markers in order. It also checks that a broken marker still gives an object while a broken
 * configuration throws, and that DebugLog writes under one tag.
 */
package it.belvevik.Saemec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigSaemecTest {

    @Test
    public void parsesTheConfigurationAndItsMarkersInOrder() throws Exception {
        // The version arrives as the string "7" and the second marker carries only a name.
        ConfigSaemec config = new ConfigSaemec("{\"xmlfile\":\"http://h/cards.v2.xml\",\"version\":\"7\",\"object\":["
                + "{\"name\":\"one\",\"image\":\"i1\",\"video\":\"v1\",\"descrizione\":\"d1\",\"link\":\"l1\","
                + "\"color\":\"[1,2,3,1]\",\"trace\":\"t1\",\"link_image_button\":\"b1\"},{\"name\":\"two\"}]}");

        assertEquals("http://h/cards.v2.xml", config.getXmlName());
        // The dat URL replaces only the last extension of the xml URL, so cards.v2.xml gives
        // cards.v2.dat.
        assertEquals("http://h/cards.v2.dat", config.getDatname());
        assertEquals(7, config.getVersion());
        ArrayList<SingleObjectMarker> markers = config.getMarker();
        assertEquals(2, markers.size());
        SingleObjectMarker one = markers.get(0);
        // The JSON keys map to getters as image to getImagePlay, video to getPathVideo,
        // descrizione to getDescription, trace to getUrlTrace and link_image_button to
        // getLinkImage.
        assertEquals(Arrays.asList("one", "i1", "v1", "d1", "l1", "[1,2,3,1]", "t1", "b1"),
                Arrays.asList(one.getName(), one.getImagePlay(), one.getPathVideo(), one.getDescription(),
                        one.getLink(), one.getColor(), one.getUrlTrace(), one.getLinkImage()));
        // A marker with missing fields is still added, in its place in the array.
        assertEquals("two", markers.get(1).getName());
    }

    @Test
    public void aMalformedMarkerStillGivesAnObjectWithNullFields() {
        // A marker whose JSON does not parse does not throw; its getters answer null.
        SingleObjectMarker marker = new SingleObjectMarker("{not json");
        assertNull(marker.getName());
        assertNull(marker.getImagePlay());
    }

    @Test(expected = JSONException.class)
    public void aMalformedConfigurationThrows() throws Exception {
        // Unlike a marker, a configuration that does not parse lets JSONException out of the
        // constructor.
        new ConfigSaemec("{\"xmlfile\":");
    }

    @Test
    public void debugLogWritesUnderOneTag() {
        DebugLog.LOGE("e");
        DebugLog.LOGI("i");
        // LOGE and LOGI both write under the QCAR tag.
        assertEquals(2, ShadowLog.getLogsForTag("QCAR").size());
    }
}
