/*
 * Reads a PNG file's signature and IHDR chunk to obtain width, height, bit depth and color type,
 * which isPng uses to test for an 8- or 16-bit image with color type 6. checkSignature compares
 * the first 8 bytes, and readIhdr then expects a 13-byte chunk tagged IHDR and decodes its
 * big-endian fields. The fields are instance state that each isPng call overwrites.
 */
package app.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PngHeaderReader
{
   private int width = 0;
   private int height = 0;
   private byte bitDepth;
   private byte colorType;

   /**
    * Big-endian decode of four bytes: 00 00 01 2C gives 300.
    */
   private int readInt(InputStream i) throws Exception
   {
      byte[] b = new byte[4];
      i.read(b, 0, 4);
      return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16)
            | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
   }

   /**
    * Same big-endian order as readInt, but it reads from an array starting at offset.
    */
   private int readIntAt(byte[] b, int offset) throws Exception
   {
      int value = ((b[offset++] & 0xff) << 24);
      value |= ((b[offset++] & 0xff) << 16);
      value |= ((b[offset++] & 0xff) << 8);
      value |= (b[offset] & 0xff);

      return value;
   }

   private long readLong(InputStream i) throws Exception
   {
      byte[] b = new byte[8];
      i.read(b, 0, 8);
      return ((long)(b[0] & 0xff) << 56) |
           ((long)(b[1] & 0xff) << 48) |
           ((long)(b[2] & 0xff) << 40) |
           ((long)(b[3] & 0xff) << 32) |
           ((long)(b[4] & 0xff) << 24) |
           ((long)(b[5] & 0xff) << 16) |
           ((long)(b[6] & 0xff) << 8) |
           ((long)(b[7] & 0xff));
   }

   private boolean readIhdr(InputStream i) throws Exception
   {
      int chunkLen = readInt(i);
      // IHDR data must be 13 bytes long; any other length returns false without reading further.
      if (chunkLen == 13)
      {
         int chunkMagic = readInt(i);
         if (chunkMagic == 0x49484452) // "IHDR"
         {
            byte[] b = new byte[13];
            i.read(b, 0, 13);
            width = readIntAt(b, 0);
            height = readIntAt(b, 4);
            // Bytes 8 and 9 of the IHDR data; bytes 10 to 12 are not read.
            bitDepth = b[8];
            colorType = b[9];
            return true;
         }
      }

      return false;
   }

   public void checkSignature(InputStream i) throws Exception
   {
      // PNG file signature 89 50 4E 47 0D 0A 1A 0A
      if (readLong(i) != 0x89504E470D0A1A0AL)
      {
         // A file without the PNG signature returns without throwing, which leaves the cleared
         // fields unchanged, so isPng returns false.
         return;
      }

      // A PNG signature followed by no valid IHDR chunk throws, and isPng swallows the exception.
      if (readIhdr(i) == false)
         throw new IOException("NOT A VALID PNG IMAGE");
   }

   /**
    * True only for 8- or 16-bit PNG color type 6 (truecolor with alpha). Read failures are
    * swallowed. The header fields are cleared first, so failures leave bitDepth at 0 and the result
    * is false.
    */
   public boolean isPng(String filePath) {
       width = 0;
       height = 0;
       bitDepth = 0;
       colorType = 0;
       FileInputStream fis = null;
       try {
           fis = new FileInputStream(filePath);
           checkSignature(fis);
       } catch (Exception e) {
           e.toString();
       } finally {
           if(fis != null) {
               try {
                   fis.close();
               } catch (Exception e) {
               }
           }
       }

       return (bitDepth==8 || bitDepth==16) && colorType == 6;
   }

}
