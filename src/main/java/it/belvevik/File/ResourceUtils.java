package it.belvevik.File;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Utility class to work with resources.
 */
public class ResourceUtils
{

    /**
     * Reassigned on every initResourcesFolder call, so it always holds the directory from the
     * latest call.
     */
    private static File mResourcesDirectory;

    /*
     * Return the filename from it's full path.
     * /file/folder/hello.pdf ---> hello.pdf
     */
    public static String getFileNameFromPath(String fullPath)
    {
        return Uri.parse(fullPath).getLastPathSegment();
    }

    /*
     * Return the path, inside the resources folder, of the desired resource
     */
    public static String getResourcePath(String url, Context ctx)
    {
        String resourcePath = null;

        // Returns null when the resources folder is unavailable or cannot be created.
        if (initResourcesFolder(ctx))
        {
            // Get the filename
            String fileName = getFileNameFromPath(removepointinFileName(url));

            // Create the path for the new file
            resourcePath = mResourcesDirectory.getPath() + File.separator + fileName;
        }

        return resourcePath;
    }


    /*
     * Init the folder where resources are stored. Create a new folder if it's
     * the first time.
     */
    private static boolean initResourcesFolder(Context ctx)
    {
        mResourcesDirectory = ctx.getExternalFilesDir(null);
        // Null while external storage is unavailable.
        if (mResourcesDirectory == null)
        {
            return false;
        }
        if (!mResourcesDirectory.exists())
        {
            // mkdir creates only the last path component; a false result makes getResourcePath
            // return null.
            if (!mResourcesDirectory.mkdir())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Every dot except the last becomes an underscore across the whole string, so "/dir/a.b.png"
     * becomes "/dir/a_b.png". A string without dots is returned unchanged.
     */
    public static String removepointinFileName(String fileName)
    {

        if (fileName.lastIndexOf('.') != -1)
        {
            try
            {
                String ext = fileName.substring(fileName.lastIndexOf('.') + 1);
                String name = (String) fileName.subSequence(0, fileName.lastIndexOf('.'));
                name = name.replace('.', '_');
                fileName = name + "." + ext;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return fileName;
    }

}
