/*
 * Reads whole files or streams into strings and writes strings or byte arrays to files, reporting
 * any I/O failure by printing its stack trace instead of throwing it. fileToString opens the file
 * and hands the stream to inputStreamToString, which reads it line by line and closes it. The two
 * write methods fall back to closeQuietly to release the stream when a write fails.
 */
package it.belvevik.File;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

/**
 * Utility class to work with files.
 */
public class FileUtils
{
    public static String fileToString(String nameFile)
    {
        File file = new File(nameFile);
        String content = null;

        // A missing file, like any read failure below, yields null rather than an exception.
        if (file.exists())
        {
            try
            {
                FileInputStream fis = new FileInputStream(file);
                content = FileUtils.inputStreamToString(fis);
                fis.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return content;
    }

    /*
     * To convert the InputStream to String we use the BufferedReader.readLine()
     * method. We iterate until the BufferedReader return null which means
     * there's no more data to read. Each line will appended to a StringBuilder
     * and returned as String.
     */
    public static String inputStreamToString(InputStream inputStream)
    {
        try
        {
            StringBuilder s = new StringBuilder();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            BufferedReader in = new BufferedReader(inputStreamReader);

            String line;

            // readLine strips line terminators and none are put back, so input "a\nb" becomes
            // "ab"; the reader decodes with the platform default charset.
            while ((line = in.readLine()) != null)
            {
                s.append(line);
            }

            String result = s.toString();
            in.close();
            inputStreamReader.close();
            // The caller's stream is closed here, so it cannot be read again afterwards.
            inputStream.close();

            return result;
        }
        catch (MalformedURLException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String removeFileExtension(String fileName)
    {
        int i = fileName.lastIndexOf('.');
        // Requiring i > 0 keeps names whose only dot is the first character, such as ".profile",
        // unchanged; "a.b.txt" gives "a.b".
        if (i > 0)
        {
            return fileName.substring(0, i);
        } else
        {
            return fileName;
        }
    }

    public static void saveBytesToFile(byte[] data, String filePath)
    {
        BufferedOutputStream bos = null;
        try
        {
            // FileOutputStream without an append flag truncates any existing file before writing.
            bos = new BufferedOutputStream(new FileOutputStream(new File(filePath)));
            bos.write(data);
            bos.flush();
            bos.close();
        } catch (IOException e)
        {
            e.printStackTrace();
            closeQuietly(bos);
        }
    }

    public static void saveFile(String textToSave, String pathSaveFile)
    {
        BufferedOutputStream bos = null;
        try
        {
            bos = new BufferedOutputStream(new FileOutputStream(new File(pathSaveFile)));
            // getBytes encodes with the platform default charset, the same charset
            // inputStreamToString decodes with.
            bos.write(textToSave.getBytes());
            bos.flush();
            bos.close();
        } catch (IOException e)
        {
            e.printStackTrace();
            closeQuietly(bos);
        }
    }

    /**
     * Closes the stream, when there is one, after a failed read or write; a failure on closing is
     * only printed.
     */
    public static void closeQuietly(Closeable stream)
    {
        if (stream != null)
        {
            try
            {
                stream.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

}
