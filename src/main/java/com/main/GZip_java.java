/*
 * Compresses and decompresses byte arrays in memory in GZIP format; on any exception each method
 * prints it and returns null.
 */
package com.main;

public class GZip_java{
	 /** gzip 压缩。 */
    /**
     * 数据压缩
     * @param input 待压缩的字节数组
     * @return 压缩后的字节数组
     */
    public static final byte[] zip(byte[] input)
    {
        // A null input throws NullPointerException here, before the other overload's try block.
        return zip(input, 0, input.length);
    }

    /**
     * 数据压缩
     * @param input 待压缩的字节数组
     * @param off 开始的位置
     * @param len 长度
     * @return 压缩后的字节数组
     */
    public static final byte[] zip(byte[] input, int off, int len)
    {
        try
        {
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(baos);
            gzip.write(input,off,len);
            // Closing finishes the GZIP stream and writes its trailer, so baos must be read only
            // after this.
            gzip.close();
            return baos.toByteArray();
        }
        catch (Exception e)
        {
        	System.out.println("zip压缩出错"+e);
        }
        // Reached only after an exception, so callers must handle null.
        return null;
    }

    /**
     * 数据解缩
     * @param input 解缩的字节数组
     * @return 解缩后的字节数组
     */
    public static final byte[] unzip(byte[] input)
    {
        try
        {
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(input);
            java.util.zip.GZIPInputStream gunzip = new java.util.zip.GZIPInputStream(bais);
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            int     c = 0;
            // Copies one byte at a time until the GZIP stream reports end of data with -1.
            while ((c = gunzip.read()) != -1)
            {
                baos.write(c);
            }
            gunzip.close();
            return  baos.toByteArray();
        }
        catch (Exception e)
        {
        	System.out.println("zip解压缩出错"+e);
        }
        return null;
    }
}
