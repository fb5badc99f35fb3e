/*
 * Turns a string into a compact encoded form and back: json2ZipString stores the string's bytes as
 * a single entry of an in-memory ZIP archive and passes the archive bytes to Atwbase.encode, and
 * zipString2Json runs Atwbase.decode and then unzips the first entry back into a string. Both
 * directions use the platform default charset. compress and decompress return null for null input
 * or on IOException.
 */
package com.sq.sdk.tool.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class SqZipString {

    public static String json2ZipString(String str) {
        byte[] bytes = compress(str);
        return Atwbase.encode(bytes);
    }

    public static String zipString2Json(String str) {
        byte[] bytes = Atwbase.decode(str);
        String json = decompress(bytes);
        return json;
    }

    final static byte[] compress(String str) {
        if (null == str) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        ZipOutputStream zos = null;

        try {
            baos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(baos);
            // The entry name has no meaning on the reading side; decompress ignores names and
            // reads whichever entry comes first.
            ZipEntry entry = new ZipEntry("0");
            zos.putNextEntry(entry);
            zos.write(str.getBytes());
            zos.closeEntry();

            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                }
            }

            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    final static String decompress(byte[] b) {
        if (b == null) {
            return null;
        }

        ByteArrayInputStream bais = null;
        ZipInputStream zis = null;
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            bais = new ByteArrayInputStream(b);
            zis = new ZipInputStream(bais);
            // The returned entry is ignored; if the bytes hold no ZIP entry this gives null, the
            // following read then returns -1 at once, and the result is an empty string rather
            // than null.
            zis.getNextEntry();

            int count;
            byte data[] = new byte[1024];
            // Copies the entry in chunks of up to 1024 bytes; a 2500-byte entry might arrive as
            // 1024, 1024 and 452 bytes, and read returns -1 at the end of that entry only.
            while ((count = zis.read(data)) != -1) {
                baos.write(data, 0, count);
            }

            // A corrupt archive raises a ZipException, an IOException, so the catch below returns
            // null.
            return baos.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                }
            }

            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                }
            }

            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
