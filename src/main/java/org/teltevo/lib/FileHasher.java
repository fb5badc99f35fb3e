/*
 * Computes an uppercase hexadecimal MD5 digest of a file's contents. getFileMd5 reads the file in
 * 8 KB chunks and passes the 16-byte digest to toHexString, which gives a 32-character string. It
 * returns null instead if the digest setup, the open or a read fails.
 */
package org.teltevo.lib;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileHasher
{
    private static final char HEX_DIGITS[] =
            {
                    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
            };

    public static String getFileMd5(File file) {
        int byteCount;
        String val = "";
        MessageDigest messagedigest = null;
        FileInputStream fileinputstream = null;
        try
        {
            messagedigest = MessageDigest.getInstance("MD5");
            fileinputstream = new FileInputStream(file);
            byte[] bs = new byte[8192];
            // Each chunk is hashed with the count that read returned, so a short final read adds
            // no stale buffer bytes.
            while((byteCount = fileinputstream.read(bs)) != -1)
                messagedigest.update(bs, 0, byteCount);

            val = toHexString(messagedigest.digest());
        }
        catch(Exception exception)
        {
            Log.e("xgame-log", exception.toString());
            val = null;
        }finally {
            try{
                if(fileinputstream != null)
                {
                    fileinputstream.close();
                }
            }catch (Exception e){
                Log.e("xgame-log", e.toString());
            }
        }
        return val;
    }

    public static String toHexString(byte byte0[])
    {
        StringBuilder stringbuilder = new StringBuilder(byte0.length * 2);
        for(int i = 0; i < byte0.length; i++)
        {
            // Shift binds tighter than &, so this is (b >> 4) & 0xf, which masks off sign
            // extension. Byte 0xAB (-85) shifts to -6, masks to 10 and appends 'A', then the low
            // nibble 11 appends 'B'.
            stringbuilder.append(HEX_DIGITS[byte0[i] >> 4 & 0xf]);
            stringbuilder.append(HEX_DIGITS[byte0[i] & 0xf]);
        }

        return stringbuilder.toString();
    }
}
