/*
 * Decodes a reply made of two UTF strings, realUrl then ip, followed by an int port, under command
 * 119; the Response constructor decodes immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GetRealUrlAck extends AckBean {

    private Response response;

    /**
     * 真实的域名
     */
    private String realUrl;

    /**
     * 在组里时的长连接IP和端口
     */
    private String ip;

    /**
     * This is the port paired with ip, read as a four-byte int right after ip; it is 0 until
     * decoded.
     */
    private int port;

    public GetRealUrlAck() {
        command = 119;
    }

    public GetRealUrlAck(Response response) {
        command = 119;
        this.response = response;
        decode();
    }

    public void decode() {
        realUrl = response.readUTF();// 真实的域名
        ip = response.readUTF();// 在组里时的长连接IP和端口
        // The port is read last, so both strings must already have been consumed.
        port = response.readInt();
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

}
