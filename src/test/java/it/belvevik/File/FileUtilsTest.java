/*
 * Checks FileUtils writing and reading text and bytes, its extension stripping, and how
 * ResourceUtils turns a URL into a path under the external files folder.
 */
package it.belvevik.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void savesTextAndBytesAndReadsThemBackWithoutLineBreaks() {
        String path = new File(ctx.getCacheDir(), "t.txt").getPath();
        FileUtils.saveFile("a\nb\n", path);
        // Reading joins the lines, so both "\n" and "\r\n" breaks vanish.
        assertEquals("ab", FileUtils.fileToString(path));
        FileUtils.saveBytesToFile("c\r\nd".getBytes(), path);
        assertEquals("cd", FileUtils.fileToString(path));
        // A file that does not exist reads as null, not as an empty string.
        assertNull(FileUtils.fileToString(path + ".missing"));
    }

    @Test
    public void removeFileExtensionDropsOnlyTheLastAndKeepsALeadingDot() {
        // Only the last extension is removed, and a name whose only dot leads it is kept whole.
        assertEquals("a.tar", FileUtils.removeFileExtension("a.tar.gz"));
        assertEquals(".config", FileUtils.removeFileExtension(".config"));
    }

    @Test
    public void aUrlMapsToItsFileInTheResourcesFolder() {
        // The last URL segment keeps its final extension, its other dots become underscores, and
        // it lands in getExternalFilesDir(null): card.front.v2.png becomes card_front_v2.png.
        assertEquals(new File(ctx.getExternalFilesDir(null), "card_front_v2.png").getPath(),
                ResourceUtils.getResourcePath("http://host/dir/card.front.v2.png", ctx));
    }
}
